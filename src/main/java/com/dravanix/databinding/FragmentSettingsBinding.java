/*
 * Exposes the settings layout's personalization checkbox, its LinearLayout container and five
 * CardViews, and builds bindings from an inflater or an existing view. The non-deprecated
 * overloads add DataBindingUtil's default component and call the deprecated ones. Those use
 * inflateInternal with R.layout.fragment_settings, or the base bind followed by a cast. The
 * concrete subclass fills all seven final view fields once in the constructor.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPersonalize;

  @NonNull
  public final CardView cvPP;

  @NonNull
  public final CardView cvRateApp;

  @NonNull
  public final CardView cvSite;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final CardView cvTerms;

  @NonNull
  public final LinearLayout llPersonalizeAd;

  /**
   * Parameters come in alphabetical field order, which the subclass matches when it reads its
   * slots. The local field count is passed straight through to the base class.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbPersonalize, CardView cvPP, CardView cvRateApp, CardView cvSite,
      CardView cvSupport, CardView cvTerms, LinearLayout llPersonalizeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPersonalize = cbPersonalize;
    this.cvPP = cvPP;
    this.cvRateApp = cvRateApp;
    this.cvSite = cvSite;
    this.cvSupport = cvSupport;
    this.cvTerms = cvTerms;
    this.llPersonalizeAd = llPersonalizeAd;
  }

  /**
   * With attachToRoot true the layout is added to root. When root is not null it also supplies
   * layout parameters, whether or not the layout is attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds views already inflated from the settings layout, using the default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
