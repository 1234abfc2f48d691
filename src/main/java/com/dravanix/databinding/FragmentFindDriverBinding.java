/*
 * Gives typed access to the find-driver layout's button and text field, and creates instances from
 * a LayoutInflater or from an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_find_driver, and the overloads without a component pass DataBindingUtil's
 * default component. bind does the same through the base class's bind and casts the result. The
 * concrete subclass FragmentFindDriverBindingImpl maps the views and fills the two fields.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentFindDriverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final AppCompatEditText etManufacture;

  /**
   * The two views are final and set once here. The local field count tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentFindDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFind, AppCompatEditText etManufacture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFind = btnFind;
    this.etManufacture = etManufacture;
  }

  @NonNull
  public static FragmentFindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindDriverBinding>inflateInternal(inflater, R.layout.fragment_find_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached, so the caller adds the root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentFindDriverBinding>inflateInternal(inflater, R.layout.fragment_find_driver, null, false, component);
  }

  public static FragmentFindDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindDriverBinding)bind(component, view, R.layout.fragment_find_driver);
  }
}
