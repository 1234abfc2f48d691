/*
 * Exposes the sixteen views of the activity_purchase layout as final fields: three CardViews, a
 * FrameLayout, an image button, a LinearLayout, nine TextViews and an AutoLinkTextView. It also
 * supplies static factories that create a binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_purchase, and each bind overload reaches
 * ViewDataBinding.bind with the same layout. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor means a subclass supplies the
 * located views.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;

import io.github.armcha.autolink.AutoLinkTextView;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView flBasic;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final CardView flStart;

  @NonNull
  public final CardView flSuper;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AutoLinkTextView tvBottomText;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthOld;

  @NonNull
  public final TextView tvMonthPerWeek;

  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvWeekOldPrice;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearOld;

  @NonNull
  public final TextView tvYearPerWeek;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass its views in
   * that order. _localFieldCount is handed to the base class as the number of observable fields to
   * track.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flBasic, FrameLayout flProgressBar, CardView flStart, CardView flSuper,
      AppCompatImageButton ibClose, LinearLayout llRoot, AutoLinkTextView tvBottomText,
      TextView tvMonth, TextView tvMonthOld, TextView tvMonthPerWeek, TextView tvTopInfo,
      TextView tvWeekOldPrice, TextView tvWeekPrice, TextView tvYear, TextView tvYearOld,
      TextView tvYearPerWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBasic = flBasic;
    this.flProgressBar = flProgressBar;
    this.flStart = flStart;
    this.flSuper = flSuper;
    this.ibClose = ibClose;
    this.llRoot = llRoot;
    this.tvBottomText = tvBottomText;
    this.tvMonth = tvMonth;
    this.tvMonthOld = tvMonthOld;
    this.tvMonthPerWeek = tvMonthPerWeek;
    this.tvTopInfo = tvTopInfo;
    this.tvWeekOldPrice = tvWeekOldPrice;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYear = tvYear;
    this.tvYearOld = tvYearOld;
    this.tvYearPerWeek = tvYearPerWeek;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false lends layout parameters
    // without adding the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the inflated root detached and without container
    // layout parameters.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_purchase, so that binding it against
    // that layout yields this type.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
