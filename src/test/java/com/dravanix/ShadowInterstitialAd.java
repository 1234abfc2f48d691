/*
 * A Robolectric shadow whose loadAd loads nothing and instead appends the real InterstitialAd
 * (through @RealObject) and its request to two static lists, so the same index in both belongs to
 * one call. Nothing in this class clears the lists.
 */
package com.dravanix;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/** Records the AdMob interstitials asked to load and their requests, and loads nothing. */
@Implements(InterstitialAd.class)
public class ShadowInterstitialAd {
    public static final List<InterstitialAd> ads = new ArrayList<>();
    public static final List<AdRequest> requests = new ArrayList<>();

    @RealObject
    private InterstitialAd realAd;

    @Implementation
    protected void loadAd(AdRequest request) {
        ads.add(realAd);
        requests.add(request);
    }
}
