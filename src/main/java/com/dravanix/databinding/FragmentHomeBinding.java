/*
 * Exposes the home layout's three CardViews and builds bindings from an inflater or from an
 * already inflated view. The inflate overloads funnel into inflateInternal with
 * R.layout.fragment_home, and the component defaults to DataBindingUtil.getDefaultComponent().
 * bind goes through the base bind and casts the result. The concrete subclass fills the fields
 * once in the constructor, and they are never reassigned.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBluetooth;

  @NonNull
  public final CardView cvUsb;

  @NonNull
  public final CardView cvWifi;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBluetooth, CardView cvUsb, CardView cvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBluetooth = cvBluetooth;
    this.cvUsb = cvUsb;
    this.cvWifi = cvWifi;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than the default lets a caller supply its own binding adapters for this
   * view.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
