/*
 * Holds the inflated tutorial-screen layout with typed references to its start button, logo image
 * and greeting text. The inflate overloads create the tree and hand it to bind. bind finds each of
 * the three children once and either returns the holder or throws, naming the first child it could
 * not find.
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

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBegin;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvHello;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBegin, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvHello) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.ivLogo = ivLogo;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like passing a null parent and false, so the returned root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params, while attaching is done
    // separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    // Lookups run in the order btnBegin, ivLogo, tvHello. id is updated before each search, so the
    // error below reports exactly the child that failed.
    missingId: {
      id = R.id.btnBegin;
      MaterialButton btnBegin = rootView.findViewById(id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvHello;
      AppCompatTextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree does not start with a
      // ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, btnBegin, ivLogo, tvHello);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
