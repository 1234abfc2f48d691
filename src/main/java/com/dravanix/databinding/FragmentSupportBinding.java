/*
 * Holds the inflated support-screen layout together with direct references to its two buttons,
 * logo image and two text views, so callers do not have to look them up again. Both inflate
 * overloads build the view tree and pass it to bind. bind can also wrap a tree that was inflated
 * elsewhere. It finds each child once and returns the holder, or throws if any child is absent.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravanix.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final MaterialButton btnWrite;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHello;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnHome,
      @NonNull MaterialButton btnWrite, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvHello) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnWrite = btnWrite;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params that fit it, but attaching is
    // left to the next step, which adds the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    // Lookups run in the order btnHome, btnWrite, ivLogo, tvDescription, tvHello, and id always
    // holds the one just tried. If only tvDescription is absent, the message names that id even
    // though the first three were found.
    missingId: {
      id = R.id.btnHome;
      MaterialButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnWrite;
      MaterialButton btnWrite = rootView.findViewById(id);
      if (btnWrite == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHello;
      AppCompatTextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentSupportBinding((ConstraintLayout) rootView, btnHome, btnWrite, ivLogo,
          tvDescription, tvHello);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
