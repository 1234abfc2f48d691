/*
 * Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry serves; written from the
 * callers in src/main. It serves no ad: loads fail, nothing can be shown.
 */
package com.appodeal.ads;

import android.content.Context;
import android.view.View;

public interface NativeAd {
    String getTitle();

    String getDescription();

    String getCallToAction();

    float getRating();

    String getAgeRestrictions();

    View getProviderView(Context context);
}
