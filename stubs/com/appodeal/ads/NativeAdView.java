/*
 * Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry serves; written from the
 * callers in src/main. It serves no ad: loads fail, nothing can be shown.
 */
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the views of a native ad; with no ad ever served, registerView has nothing to track. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK binds this view to the title.
     */
    public void setTitleView(View view) {
    }

    public void setDescriptionView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setNativeMediaView(NativeMediaView view) {
    }

    public void setNativeIconView(NativeIconView view) {
    }

    public void setProviderView(View view) {
    }

    public void setRatingView(View view) {
    }

    public void registerView(NativeAd nativeAd) {
    }
}
