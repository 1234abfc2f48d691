/*
 * Abstract binding for fragment_driver_list that exposes its ConstraintLayout root and the drivers
 * RecyclerView as public final fields. It declares no bindable variables. The inflate and bind
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, and those pass the fragment_driver_list layout ID to ViewDataBinding.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanix.R;

public abstract class FragmentDriverListBinding extends ViewDataBinding {
  /**
   * Public field for the ConstraintLayout; FragmentDriverListBindingImpl fills it from slot 0 of
   * its bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvDrivers;

  /**
   * The root parameter is the ConstraintLayout stored in the field, separate from _root, which
   * goes to ViewDataBinding.
   */
  protected FragmentDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView rvDrivers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvDrivers = rvDrivers;
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_driver_list through ViewDataBinding with the given parent and attach flag.
    return ViewDataBinding.<FragmentDriverListBinding>inflateInternal(inflater, R.layout.fragment_driver_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentDriverListBinding>inflateInternal(inflater, R.layout.fragment_driver_list, null, false, component);
  }

  public static FragmentDriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for the fragment_driver_list layout; view is
    // expected to be that layout's root.
    return (FragmentDriverListBinding)bind(component, view, R.layout.fragment_driver_list);
  }
}
