/*
 * Fetches the user's subscription purchases through RxBilling and hands the result or the error to
 * a view callback. onCreate must run before getHistorySubscribe, because the request's disposable
 * goes into the composite created there; otherwise the call throws a NullPointerException. The
 * query runs on the io scheduler and results arrive on the main thread.
 */
package com.dravanix.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.jalvivo.rxbilling.client.RxBilling;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BillingHistory {
    private final BillingHistoryView billingHistoryView;
    private final RxBilling rxBilling;
    private CompositeDisposable compositeDisposable;

    public BillingHistory(BillingHistoryView billingHistoryView, RxBilling rxBilling) {
        this.billingHistoryView = billingHistoryView;
        this.rxBilling = rxBilling;
    }

    public void onCreate() {
        compositeDisposable = new CompositeDisposable();
    }

    // Подписки пользователя: восстановление покупки при запуске
    public void getHistorySubscribe() {
        compositeDisposable.add(rxBilling.getPurchases(BillingClient.SkuType.SUBS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(billingHistoryView::onGetHistorySubscribe, billingHistoryView::onErrorBilling));
    }

    /**
     * Callbacks are invoked on the main thread, and only onGetHistorySubscribe and onErrorBilling
     * are wired by getHistorySubscribe.
     */
    public interface BillingHistoryView {
        void onGetHistorySubscribe(List<Purchase> purchases);

        void onGetHistoryPurchase(List<Purchase> purchases);

        void onErrorBilling(Throwable throwable);
    }
}
