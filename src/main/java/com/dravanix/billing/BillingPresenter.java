/*
 * Runs Google Play Billing calls through RxBilling and hands each result to a BillingView.
 * onCreate must run first, since it creates the disposable container that every later call adds
 * to. onDestroy disposes it, which cancels update listening and any pending request.
 */
package com.dravanix.billing;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.jalvivo.rxbilling.client.PurchasesUpdate;
import com.jalvivo.rxbilling.client.RxBilling;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BillingPresenter {
    public static final int PAY_RESULT_REQUEST = 433;
    private final BillingView billingView;
    private final RxBilling rxBilling;
    private CompositeDisposable compositeDisposable;

    public BillingPresenter(BillingView billingView, RxBilling rxBilling) {
        this.billingView = billingView;
        this.rxBilling = rxBilling;
    }

    /**
     * No schedulers are set here, unlike the other calls, so purchase updates arrive on whatever
     * thread RxBilling emits them.
     */
    public void onCreate() {
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(rxBilling.observeUpdates()
                .subscribe(billingView::onUpdate, billingView::onUpdateError)
        );
    }

    /**
     * Queries run on the io scheduler and report on the main thread. SUBS here and INAPP in
     * loadPurchaseSku pick the product type the ids are looked up as.
     */
    public void loadSubscribeSku(List<String> skuList) {
        compositeDisposable.add(rxBilling.getSkuDetails(SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(billingView::onGetSubscribeSku, billingView::onErrorBilling));
    }

    public void loadPurchaseSku(List<String> skuList) {
        compositeDisposable.add(rxBilling.getSkuDetails(SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(billingView::onGetPurchaseSku, billingView::onErrorBilling));
    }

    public void buy(SkuDetails sku, FragmentActivity activity) {
        // A null or empty id returns without starting a flow or calling the view.
        if (sku == null || sku.getSku().isEmpty()) {
            return;
        }
        // Launch errors go to onErrorBilling, the same callback that both sku queries use.
        compositeDisposable.add(rxBilling.launchFlow(activity, BillingFlowParams.newBuilder()
                .setSkuDetails(sku)
                .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(billingView::onBuyLoadSuccess, billingView::onErrorBilling));
    }

    public void onDestroy() {
        // Once disposed, RxJava disposes anything added later, so calls after onDestroy do nothing
        // until onCreate makes a new container.
        compositeDisposable.dispose();
    }

    /**
     * Callbacks for a screen, each handling the result or error of one presenter call.
     */
    public interface BillingView {
        void onGetSubscribeSku(List<SkuDetails> skuDetails);

        void onGetPurchaseSku(List<SkuDetails> skuDetails);

        void onBuyLoadSuccess();

        void onErrorBilling(Throwable throwable);

        void onUpdate(PurchasesUpdate purchases);

        void onUpdateError(Throwable throwable);
    }
}
