/*
 * Stand-in for the RxBilling wrapper of Play Billing (com.jalvivo.rxbilling), which no registry
 * serves; written from the callers in src/main. It talks to the billing stand-in.
 */
package com.jalvivo.rxbilling.client;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class PurchasesUpdate {
    private final int code;
    private final List<Purchase> purchases;

    public PurchasesUpdate(int code, List<Purchase> purchases) {
        this.code = code;
        this.purchases = purchases;
    }

    /** The billing response code: 0 is OK. */
    public int getCode() {
        return code;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }
}
