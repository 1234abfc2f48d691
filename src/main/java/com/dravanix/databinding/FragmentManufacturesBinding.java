/*
 * Exposes the manufactures layout's single RecyclerView. Bindings are created by inflating
 * R.layout.fragment_manufactures or by binding an existing view. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or the base bind. bind casts the base result to this type.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanix.R;

public abstract class FragmentManufacturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvManufactures;

  /**
   * The RecyclerView is stored as final, so an instance always refers to the list in the layout it
   * was built from.
   */
  protected FragmentManufacturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvManufactures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvManufactures = rvManufactures;
  }

  @NonNull
  public static FragmentManufacturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManufacturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManufacturesBinding>inflateInternal(inflater, R.layout.fragment_manufactures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManufacturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManufacturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManufacturesBinding>inflateInternal(inflater, R.layout.fragment_manufactures, null, false, component);
  }

  public static FragmentManufacturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManufacturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManufacturesBinding)bind(component, view, R.layout.fragment_manufactures);
  }
}
