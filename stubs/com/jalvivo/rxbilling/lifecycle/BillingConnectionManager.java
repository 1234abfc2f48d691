/*
 * Stand-in for the RxBilling wrapper of Play Billing (com.jalvivo.rxbilling), which no registry
 * serves; written from the callers in src/main. It talks to the billing stand-in.
 */
package com.jalvivo.rxbilling.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvivo.rxbilling.client.RxBilling;

import io.reactivex.disposables.Disposable;

/** Keeps the billing connection open from ON_START to ON_STOP (see BillingConnectionManager_LifecycleAdapter). */
public class BillingConnectionManager<T extends RxBilling> implements LifecycleObserver {
    private final T billing;
    private Disposable connection;

    public BillingConnectionManager(T billing) {
        this.billing = billing;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void connect() {
        connection = billing.connect().subscribe(client -> { }, error -> { });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void disconnect() {
        if (connection != null) {
            connection.dispose();
        }
    }
}
