/*
 * Holds direct references to the views of the activity_offer layout, each found once by id.
 * inflate builds the view tree and passes it to bind. bind checks each required view in turn and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The root view is kept privately and returned by getRoot. It is also exposed as flRoot, so both
 * refer to the same FrameLayout.
 */
package com.dravanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dravanix.R;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonBuy;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AutoLinkTextView tvBottomInfo;

  @NonNull
  public final AppCompatTextView tvCloseText;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null.
   */
  private ActivityOfferBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton buttonBuy,
      @NonNull FrameLayout flProgressBar, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageButton ibClose, @NonNull AutoLinkTextView tvBottomInfo,
      @NonNull AppCompatTextView tvCloseText, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePerWeek) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.ibClose = ibClose;
    this.tvBottomInfo = tvBottomInfo;
    this.tvCloseText = tvCloseText;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPricePerWeek = tvPricePerWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent only supplies layout parameters
    // here and the explicit addView below does the attaching. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Labeled block: any failed lookup jumps past the return straight to the error path after the
    // block.
    missingId: {
      id = R.id.buttonBuy;
      AppCompatButton buttonBuy = rootView.findViewById(id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = rootView.findViewById(id);
      if (flProgressBar == null) {
        break missingId;
      }

      // Uses the root itself rather than searching for a child. This cast, and the one at
      // construction, throw ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ibClose;
      AppCompatImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      AutoLinkTextView tvBottomInfo = rootView.findViewById(id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvCloseText;
      AppCompatTextView tvCloseText = rootView.findViewById(id);
      if (tvCloseText == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeek;
      TextView tvPricePerWeek = rootView.findViewById(id);
      if (tvPricePerWeek == null) {
        break missingId;
      }

      return new ActivityOfferBinding((FrameLayout) rootView, buttonBuy, flProgressBar, flRoot,
          ibClose, tvBottomInfo, tvCloseText, tvOldPrice, tvPrice, tvPricePerWeek);
    }
    // Example: if tvPrice is absent, id still equals R.id.tvPrice at the break, so the exception
    // message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
