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
import com.jalvivo.rxbilling.connection.BillingClientFactory;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;

public class RxBillingImpl implements RxBilling {
    private final PublishProcessor<PurchasesUpdate> updates = PublishProcessor.create();
    private final Flowable<BillingClient> connection;

    public RxBillingImpl(BillingClientFactory factory) {
        // One shared connection for everything subscribed to it
        connection = factory
                .createBillingFlowable((code, purchases) -> updates.onNext(new PurchasesUpdate(code, purchases)))
                .replay(1)
                .refCount();
    }

    @Override
    public Flowable<BillingClient> connect() {
        return connection;
    }

    @Override
    public Flowable<PurchasesUpdate> observeUpdates() {
        return updates;
    }

    @Override
    public Single<List<SkuDetails>> getSkuDetails(SkuDetailsParams params) {
        return connection.firstOrError().map(client -> client.querySkuDetails(params));
    }

    @Override
    public Single<List<Purchase>> getPurchases(String skuType) {
        return connection.firstOrError().map(client -> client.queryPurchases(skuType));
    }

    @Override
    public Completable launchFlow(Activity activity, BillingFlowParams params) {
        return connection.firstOrError().doOnSuccess(client -> client.launchBillingFlow(params)).ignoreElement();
    }
}
