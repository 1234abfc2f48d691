/*
 * Stand-in for the RxBilling wrapper of Play Billing (com.jalvivo.rxbilling), which no registry
 * serves; written from the callers in src/main. It talks to the billing stand-in.
 */
package com.jalvivo.rxbilling.connection;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class BillingClientFactory {
    private final Context context;
    private final FlowableTransformer<BillingClient, BillingClient> transformer;

    public BillingClientFactory(Context context) {
        this(context, upstream -> upstream);
    }

    public BillingClientFactory(Context context, FlowableTransformer<BillingClient, BillingClient> transformer) {
        this.context = context;
        this.transformer = transformer;
    }

    /** Emits the connected client and listens for purchase updates until cancelled. */
    public Flowable<BillingClient> createBillingFlowable(BillingClient.PurchasesUpdatedListener listener) {
        return Flowable.<BillingClient>create(emitter -> {
            BillingClient client = BillingClient.getInstance(context);
            client.addPurchasesUpdatedListener(listener);
            emitter.setCancellable(() -> client.removePurchasesUpdatedListener(listener));
            emitter.onNext(client);
        }, BackpressureStrategy.LATEST).compose(transformer);
    }
}
