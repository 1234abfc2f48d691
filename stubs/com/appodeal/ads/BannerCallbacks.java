/*
 * Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry serves; written from the
 * callers in src/main. It serves no ad: loads fail, nothing can be shown.
 */
package com.appodeal.ads;

public interface BannerCallbacks {
    void onBannerLoaded(int height, boolean isPrecache);

    void onBannerFailedToLoad();

    void onBannerShown();

    void onBannerShowFailed();

    void onBannerClicked();

    void onBannerExpired();
}
