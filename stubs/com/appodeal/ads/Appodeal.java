/*
 * Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry serves; written from the
 * callers in src/main. It serves no ad: loads fail, nothing can be shown.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;
    public static final int REWARDED_VIDEO = 4;
    public static final int NATIVE = 8;

    private static int manualCacheTypes;
    private static InterstitialCallbacks interstitialCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static NativeCallbacks nativeCallbacks;

    private Appodeal() {
    }

    /** Starts loading the given types, except those whose auto cache is off; every load fails. */
    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        failToLoad(adTypes & ~manualCacheTypes);
    }

    public static void cache(Activity activity, int adTypes) {
        failToLoad(adTypes);
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
        manualCacheTypes = autoCache ? manualCacheTypes & ~adTypes : manualCacheTypes | adTypes;
    }

    public static boolean canShow(int adType) {
        // Always false in this stub, whereas the real SDK returns true once an ad of that type is
        // ready.
        return false;
    }

    public static boolean isLoaded(int adType) {
        return false;
    }

    public static boolean show(Activity activity, int adType) {
        // Shows nothing and returns false, unlike the real SDK, which shows a ready ad and returns
        // true.
        return false;
    }

    public static List<NativeAd> getNativeAds(int count) {
        // Always an empty list, unlike the real SDK, which hands out loaded native ads.
        return new ArrayList<>();
    }

    public static void setTesting(boolean testing) {
    }

    public static void setBannerViewId(int bannerViewId) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    // Reported on the main thread, to the callbacks set for each type by then
    private static void failToLoad(final int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & BANNER_VIEW) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerFailedToLoad();
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
            if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
                nativeCallbacks.onNativeFailedToLoad();
            }
        });
    }
}
