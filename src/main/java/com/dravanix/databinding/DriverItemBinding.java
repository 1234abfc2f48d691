/*
 * Abstract data binding for the driver_item layout that exposes the share button and the open
 * image, and holds one bindable DriversItem. The shorter inflate and bind overloads forward to the
 * deprecated ones with DataBindingUtil's default component. Those pass the driver_item layout ID
 * to ViewDataBinding. A concrete subclass such as DriverItemBindingImpl supplies setDriver and
 * writes the driver's data into the views.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;
import com.dravanix.model.DriversItem;

public abstract class DriverItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibShare;

  @NonNull
  public final AppCompatImageView ivOpen;

  /**
   * Current driver, or null. Written by setDriver in DriverItemBindingImpl and read by getDriver
   * and by that class's binding pass.
   */
  @Bindable
  protected DriversItem mDriver;

  protected DriverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibShare, AppCompatImageView ivOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibShare = ibShare;
    this.ivOpen = ivOpen;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed.
   */
  public abstract void setDriver(@Nullable DriversItem driver);

  @Nullable
  public DriversItem getDriver() {
    return mDriver;
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; ViewDataBinding inflates driver_item and returns a
    // binding for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.driver_item, root, attachToRoot, component);
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.driver_item, null, false, component);
  }

  @NonNull
  public static DriverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for the driver_item layout; view is expected
    // to be that layout's root.
    return (DriverItemBinding)bind(component, view, R.layout.driver_item);
  }
}
