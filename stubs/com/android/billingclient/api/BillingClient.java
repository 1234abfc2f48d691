/*
 * Stand-in for Google Play Billing 3.x (com.android.billingclient.api), which is not served
 * (billing 4+ dropped Purchase.getSku()); written from the callers in src/main.
 */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The store of this machine: it holds its products and purchases in memory and starts with none
 * for each application, so it answers "not paid"; a launched purchase flow buys nothing. Only a
 * test's own call adds a product, a purchase or a purchase update.
 */
public final class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    private static BillingClient instance;

    private final Context application;
    private final List<SkuDetails> products = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private final List<PurchasesUpdatedListener> listeners = new ArrayList<>();
    private final List<BillingFlowParams> launchedFlows = new ArrayList<>();

    private BillingClient(Context application) {
        this.application = application;
    }

    /** One store per running application. */
    public static synchronized BillingClient getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new BillingClient(application);
        }
        return instance;
    }

    public synchronized List<SkuDetails> querySkuDetails(SkuDetailsParams params) {
        List<SkuDetails> result = new ArrayList<>();
        for (SkuDetails details : products) {
            if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                result.add(details);
            }
        }
        return result;
    }

    public synchronized List<Purchase> queryPurchases(String skuType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getSkuType().equals(skuType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    /** Nothing can be bought here: the flow is remembered and ends without a purchase. */
    public synchronized void launchBillingFlow(BillingFlowParams params) {
        // Only records the flow, unlike Play Billing, whose launchBillingFlow opens the store's
        // purchase screen.
        launchedFlows.add(params);
    }

    public synchronized void addPurchasesUpdatedListener(PurchasesUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void removePurchasesUpdatedListener(PurchasesUpdatedListener listener) {
        listeners.remove(listener);
    }

    // For tests only.
    public synchronized void addProduct(SkuDetails details) {
        products.add(details);
    }

    // For tests only.
    public synchronized void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    // For tests only.
    public synchronized List<BillingFlowParams> getLaunchedFlows() {
        return new ArrayList<>(launchedFlows);
    }

    // For tests only: what the store reports after a purchase flow.
    public void sendPurchasesUpdate(int responseCode, List<Purchase> updated) {
        List<PurchasesUpdatedListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (PurchasesUpdatedListener listener : current) {
            listener.onPurchasesUpdated(responseCode, updated);
        }
    }
}
