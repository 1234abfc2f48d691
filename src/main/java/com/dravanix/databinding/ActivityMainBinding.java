/*
 * Exposes six views of the activity_main layout as final fields and offers static factories that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and every bind overload ends in ViewDataBinding.bind with that same
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor is protected, so instances come from a subclass that passes in the views it has
 * already located.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.appodeal.ads.BannerView;
import com.dravanix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final AppCompatImageButton ibProBanner;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Stores each view exactly as passed. Parameters run in alphabetical order of field name, and a
   * subclass must supply them in that order. _localFieldCount goes to the base class as the number
   * of observable fields to track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BannerView appodealBannerView, FrameLayout flBanner,
      AppCompatImageButton ibProBanner, FragmentContainerView navHostFragment,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appodealBannerView = appodealBannerView;
    this.flBanner = flBanner;
    this.ibProBanner = ibProBanner;
    this.navHostFragment = navHostFragment;
    this.topAppBar = topAppBar;
  }

  /**
   * Adds the default component and delegates to the deprecated four-argument overload.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These are LayoutInflater's rules. A non-null root with attachToRoot false lends layout
    // parameters to the inflated view but does not add it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root comes back detached and has no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main, so that binding it against that
    // layout id yields this layout's binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
