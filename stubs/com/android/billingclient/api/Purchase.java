/*
 * Stand-in for Google Play Billing 3.x (com.android.billingclient.api), which is not served
 * (billing 4+ dropped Purchase.getSku()); written from the callers in src/main.
 */
package com.android.billingclient.api;

public final class Purchase {
    private final String sku;
    private final String skuType;

    public Purchase(String sku, String skuType) {
        this.sku = sku;
        this.skuType = skuType;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return skuType;
    }
}
