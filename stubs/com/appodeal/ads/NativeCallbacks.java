/*
 * Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry serves; written from the
 * callers in src/main. It serves no ad: loads fail, nothing can be shown.
 */
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();

    void onNativeFailedToLoad();

    void onNativeShown(NativeAd nativeAd);

    void onNativeShowFailed(NativeAd nativeAd);

    void onNativeClicked(NativeAd nativeAd);

    void onNativeExpired();
}
