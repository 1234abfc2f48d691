/*
 * Exposes the ten views of the activity_themes layout as final fields and supplies static
 * factories for a binding. The views include a ViewPager2 with a DotsIndicator, three image
 * buttons, a button, a toolbar and a banner container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.activity_themes. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so a subclass passes in the
 * views it located.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.appodeal.ads.BannerView;
import com.dravanix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityThemesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final AppCompatImageButton ibNext;

  @NonNull
  public final AppCompatImageButton ibPrev;

  @NonNull
  public final AppCompatImageButton ibProBanner;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters run in alphabetical field order, which the subclass follows when it casts its
   * slots. _localFieldCount goes to the base class as the number of observable fields.
   */
  protected ActivityThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BannerView appodealBannerView, AppCompatButton btnChoose,
      DotsIndicator dotsIndicator, FrameLayout flBanner, AppCompatImageButton ibNext,
      AppCompatImageButton ibPrev, AppCompatImageButton ibProBanner, MaterialToolbar topAppBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appodealBannerView = appodealBannerView;
    this.btnChoose = btnChoose;
    this.dotsIndicator = dotsIndicator;
    this.flBanner = flBanner;
    this.ibNext = ibNext;
    this.ibPrev = ibPrev;
    this.ibProBanner = ibProBanner;
    this.topAppBar = topAppBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, R.layout.activity_themes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view comes back detached and without
    // container layout parameters.
    return ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, R.layout.activity_themes, null, false, component);
  }

  public static ActivityThemesBinding bind(@NonNull View view) {
    // Uses the default component via the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_themes, since the result is cast to this
    // layout's binding type.
    return (ActivityThemesBinding)bind(component, view, R.layout.activity_themes);
  }
}
