/*
 * Stand-in for the RxBilling wrapper of Play Billing (com.jalvivo.rxbilling), which no registry
 * serves; written from the callers in src/main. It talks to the billing stand-in.
 */
package com.jalvivo.rxbilling.client;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface RxBilling {
    /** Stays connected while subscribed. */
    Flowable<BillingClient> connect();

    Flowable<PurchasesUpdate> observeUpdates();

    Single<List<SkuDetails>> getSkuDetails(SkuDetailsParams params);

    Single<List<Purchase>> getPurchases(String skuType);

    Completable launchFlow(Activity activity, BillingFlowParams params);
}
