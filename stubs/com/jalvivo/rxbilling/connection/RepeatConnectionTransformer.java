/*
 * Stand-in for the RxBilling wrapper of Play Billing (com.jalvivo.rxbilling), which no registry
 * serves; written from the callers in src/main. It talks to the billing stand-in.
 */
package com.jalvivo.rxbilling.connection;

import com.android.billingclient.api.BillingClient;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

/** Connects again when the connection fails, a few times before giving up. */
public class RepeatConnectionTransformer implements FlowableTransformer<BillingClient, BillingClient> {
    private static final int RETRIES = 3;

    @Override
    public Publisher<BillingClient> apply(Flowable<BillingClient> upstream) {
        return upstream.retry(RETRIES);
    }
}
