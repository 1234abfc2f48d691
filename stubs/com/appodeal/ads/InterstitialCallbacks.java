/*
 * Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry serves; written from the
 * callers in src/main. It serves no ad: loads fail, nothing can be shown.
 */
package com.appodeal.ads;

public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
