/*
 * Dispatches lifecycle events to the BillingConnectionManager held in mReceiver: callMethods
 * returns at once on the onAny pass and ignores every event other than start and stop. With a
 * MethodCallsLogger, each call runs only if approveCall accepts its name and call type, so a
 * method already called for this event is skipped; without a logger it calls straight through.
 */
package com.jalvivo.rxbilling.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START and ON_STOP to the connect and disconnect methods of BillingConnectionManager.
 */
public class BillingConnectionManager_LifecycleAdapter implements GeneratedAdapter {

    final BillingConnectionManager mReceiver;

    BillingConnectionManager_LifecycleAdapter(BillingConnectionManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("connect", 1)) {
                mReceiver.connect();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("disconnect", 1)) {
                mReceiver.disconnect();
            }
        }
    }
}
