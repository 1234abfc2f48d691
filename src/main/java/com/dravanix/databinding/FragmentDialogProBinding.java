/*
 * Abstract binding for fragment_dialog_pro that exposes nine views as public final fields: the
 * button, the close button and seven text views. It declares no bindable variables. The shorter
 * inflate and bind overloads use DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout ID to ViewDataBinding. FragmentDialogProBindingImpl fills the fields
 * from its bindings array.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDialogProBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPro;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFeature1;

  @NonNull
  public final AppCompatTextView tvFeature2;

  @NonNull
  public final AppCompatTextView tvFeature3;

  @NonNull
  public final AppCompatTextView tvFeature4;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given; FragmentDialogProBindingImpl supplies them in this parameter order,
   * cast from its bindings array, and passes 0 for _localFieldCount.
   */
  protected FragmentDialogProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPro, AppCompatImageButton ibClose, AppCompatTextView tvCancel,
      AppCompatTextView tvDescription, AppCompatTextView tvFeature1, AppCompatTextView tvFeature2,
      AppCompatTextView tvFeature3, AppCompatTextView tvFeature4, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPro = btnPro;
    this.ibClose = ibClose;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_dialog_pro layout ID, parent and attach flag straight to
    // ViewDataBinding, which inflates and binds in one step.
    return ViewDataBinding.<FragmentDialogProBinding>inflateInternal(inflater, R.layout.fragment_dialog_pro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentDialogProBinding>inflateInternal(inflater, R.layout.fragment_dialog_pro, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of a fragment_dialog_pro layout,
   * using the default component.
   */
  public static FragmentDialogProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogProBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the fragment_dialog_pro layout.
    return (FragmentDialogProBinding)bind(component, view, R.layout.fragment_dialog_pro);
  }
}
