/*
 * Declares the typed data-binding class for the manufacture list item, which carries one bindable
 * DevsItem. The concrete subclass supplies setManufacture and the refresh logic. Every static
 * inflate and bind overload ends in the shared ViewDataBinding helpers with the manufacture_item
 * layout, using the default binding component unless one is passed.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;
import com.dravanix.model.DevsItem;

public abstract class ManufactureItemBinding extends ViewDataBinding {
  @Bindable
  protected DevsItem mManufacture;

  protected ManufactureItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, which may be null, and schedule a rebind so the view reflects
   * it.
   */
  public abstract void setManufacture(@Nullable DevsItem manufacture);

  @Nullable
  public DevsItem getManufacture() {
    return mManufacture;
  }

  @NonNull
  public static ManufactureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManufactureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManufactureItemBinding>inflateInternal(inflater, R.layout.manufacture_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManufactureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManufactureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManufactureItemBinding>inflateInternal(inflater, R.layout.manufacture_item, null, false, component);
  }

  public static ManufactureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManufactureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper creates the binding registered for manufacture_item, and the cast assumes that
    // binding is this type.
    return (ManufactureItemBinding)bind(component, view, R.layout.manufacture_item);
  }
}
