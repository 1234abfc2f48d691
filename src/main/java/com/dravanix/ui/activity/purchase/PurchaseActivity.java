/*
 * Shows the subscription paywall. It logs the opening, builds an RxBilling client whose connection
 * is tied to this activity's lifecycle, and has the presenter load details for the week, year and
 * month subscriptions. When details arrive they are cached by SKU and turned into price labels,
 * and each buy button passes the cached details for its SKU to the presenter. A successful
 * purchase update marks the user as pro, saves that, logs the plan and closes the screen. Billing
 * errors show a snackbar whose action also closes it.
 */
package com.dravanix.ui.activity.purchase;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dravanix.App;
import com.dravanix.R;
import com.dravanix.analytics.AnalyticsEvent;
import com.dravanix.analytics.FlurryAnalytics;
import com.dravanix.billing.BillingHelper;
import com.dravanix.billing.BillingPresenter;
import com.dravanix.databinding.ActivityPurchaseBinding;
import com.jalvivo.rxbilling.client.PurchasesUpdate;
import com.jalvivo.rxbilling.client.RxBillingImpl;
import com.jalvivo.rxbilling.connection.BillingClientFactory;
import com.jalvivo.rxbilling.connection.RepeatConnectionTransformer;
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager;
import com.google.android.material.snackbar.Snackbar;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseActivity extends AppCompatActivity implements BillingPresenter.BillingView {

    private ActivityPurchaseBinding binding;

    private BillingPresenter billingPresenter;
    /**
     * Filled only by onGetSubscribeSku. A buy tap before that gets null from this map and passes
     * null to buy.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlurryAnalytics.sendEvent(AnalyticsEvent.PURCHASE_ACTIVITY_OPENED);
        // The binding is set before init uses it, and the presenter is created and started before
        // init sends it the SKU request.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        RxBillingImpl billingClient = new RxBillingImpl(new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer()));
        // The manager observes this activity and uses the same client as the presenter.
        getLifecycle().addObserver(new BillingConnectionManager<>(billingClient));
        billingPresenter = new BillingPresenter(this, billingClient);
        billingPresenter.onCreate();
        init();
    }

    private void init() {
        // Requests all three subscription SKUs in one call; the answer comes back through
        // onGetSubscribeSku.
        List<String> list = new ArrayList<>();
        list.add(BillingHelper.SUBSCRIBE_WEEK);
        list.add(BillingHelper.SUBSCRIBE_YEAR);
        list.add(BillingHelper.SUBSCRIBE_MONTH);
        billingPresenter.loadSubscribeSku(list);
        binding.ibClose.setOnClickListener(v -> finish());
        binding.flStart.setOnClickListener(v -> onBuyClicked(BillingHelper.SUBSCRIBE_WEEK, AnalyticsEvent.PURCHASE_ACTIVITY_CLICK_WEEK));
        binding.flSuper.setOnClickListener(v -> onBuyClicked(BillingHelper.SUBSCRIBE_YEAR, AnalyticsEvent.PURCHASE_ACTIVITY_CLICK_YEAR));
        binding.flBasic.setOnClickListener(v -> onBuyClicked(BillingHelper.SUBSCRIBE_MONTH, AnalyticsEvent.PURCHASE_ACTIVITY_CLICK_MONTH));
    }

    private void onBuyClicked(String sku, String eventName) {
        // The click event is logged after buy returns, whatever the presenter does with the
        // details.
        billingPresenter.buy(skuDetailsMap.get(sku), this);
        FlurryAnalytics.sendEvent(eventName);
    }

    @Override
    protected void onDestroy() {
        billingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBuyLoadSuccess() {

    }

    @Override
    public void onGetSubscribeSku(List<SkuDetails> list) {
        binding.flProgressBar.setVisibility(View.GONE);
        // SKUs are matched case-insensitively. Any other SKU is still cached but sets no label.
        for (SkuDetails details : list) {
            skuDetailsMap.put(details.getSku(), details);
            // Converts micros to units: 4990000 becomes 4.99. The currency code is lowercased and
            // prefixed with a space, so USD is shown as usd after the price.
            float price = (float) (details.getPriceAmountMicros() * 1.0F / Math.pow(10, 6));
            String currency = " " + details.getPriceCurrencyCode().toLowerCase();
            if (details.getSku().equalsIgnoreCase(BillingHelper.SUBSCRIBE_WEEK)) {
                // %.2f uses the default locale, so the decimal separator may be a comma, as in
                // 4,99.
                binding.tvWeekPrice.setText(String.format("%.2f", price) + currency + " " + getString(R.string.week));
                setOldPrice(binding.tvWeekOldPrice, price, currency + " " + getString(R.string.week));
            } else if (details.getSku().equalsIgnoreCase(BillingHelper.SUBSCRIBE_YEAR)) {
                binding.tvYear.setText(String.format("%.2f", price) + currency + "/" + getString(R.string.year));
                setOldPrice(binding.tvYearOld, price, currency + "/" + getString(R.string.year));
                // The year plan's per-week figure divides by 52: 49.99 gives 0.96.
                binding.tvYearPerWeek.setText(String.format("%.2f", price / 52) + currency + " " + getString(R.string.week));
            } else if (details.getSku().equalsIgnoreCase(BillingHelper.SUBSCRIBE_MONTH)) {
                binding.tvMonth.setText(String.format("%.2f", price) + currency + "/" + getString(R.string.month));
                setOldPrice(binding.tvMonthOld, price, currency + "/" + getString(R.string.month));
                // The month plan's per-week figure divides by 4: 9.99 gives 2.50.
                binding.tvMonthPerWeek.setText(String.format("%.2f", price / 4) + currency + " " + getString(R.string.week));
            }
        }
        // Built after the loop, so the legal text is set again each time this callback runs. The
        // three link strings fill the resource's placeholders in order.
        String bottomText = getString(R.string.purchase_bottom_text, "https://app-legal.example/PrivacyPolicy.php",
                "https://app-legal.example/terms.php", "https://support.google.com/googlenews/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en");
        createLinkString(binding.tvBottomText, bottomText);
    }

    private void setOldPrice(TextView textView, float price, String suffix) {
        // The struck-through price is double the real one: 4.99 shows as 9.98.
        textView.setText(String.format("%.2f", price * 100 / 50) + suffix);
        // The bitwise OR keeps the view's existing paint flags and adds strike-through.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void createLinkString(AutoLinkTextView autolinkTextview, String value) {
        autolinkTextview.addAutoLinkMode(MODE_URL.INSTANCE);
        // Only the displayed text of each URL changes. The terms and privacy links get titles, and
        // any other URL shows Cancel.
        autolinkTextview.attachUrlProcessor(s -> {
            if (s.equalsIgnoreCase("https://app-legal.example/terms.php")) {
                return "Terms and Conditions";
            } else if (s.equalsIgnoreCase("https://app-legal.example/PrivacyPolicy.php")) {
                return "Privacy Policy";
            } else {
                return "Cancel";
            }
        });

        autolinkTextview.addSpan(MODE_URL.INSTANCE, new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        autolinkTextview.setUrlModeColor(ContextCompat.getColor(this, R.color.url_color));
        autolinkTextview.setText(value);

        autolinkTextview.onAutoLinkClick(autoLinkItem -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // getOriginalText gives the URL as it was before the processor replaced its text, so
            // the actual page opens.
            intent.setData(Uri.parse(autoLinkItem.getOriginalText()));
            startActivity(intent);
            // Returning null satisfies the Kotlin function type, whose result is Unit.
            return null;
        });
    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // The indefinite snackbar stays up until it is dismissed, and its action closes the
        // activity.
        Snackbar.make(binding.getRoot(), R.string.error_internet, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white)).setAction(R.string.back, v -> {
                    finish();
                }).show();
    }

    @Override
    public void onUpdate(PurchasesUpdate update) {
        // 0 is the billing "OK" response code
        if (update.getCode() == 0) {
            // finish does not leave the loop, so with several purchases each one is saved and
            // logged. userInfo returns the shared cached object, so setProBuy and save act on the
            // same instance.
            for (Purchase purchase : update.getPurchases()) {
                App.userInfo().setProBuy(true);
                App.userInfo().save();
                sendSuccessBuyEvent(purchase.getSku());
                finish();
            }
        }
    }

    private void sendSuccessBuyEvent(String sku) {
        // An unrecognized SKU logs nothing.
        if (BillingHelper.SUBSCRIBE_WEEK.equalsIgnoreCase(sku)) {
            FlurryAnalytics.sendEvent(AnalyticsEvent.PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK);
        } else if (BillingHelper.SUBSCRIBE_YEAR.equalsIgnoreCase(sku)) {
            FlurryAnalytics.sendEvent(AnalyticsEvent.PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR);
        } else if (BillingHelper.SUBSCRIBE_MONTH.equalsIgnoreCase(sku)) {
            FlurryAnalytics.sendEvent(AnalyticsEvent.PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH);
        }
    }

    @Override
    public void onUpdateError(Throwable throwable) {

    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> list) {

    }
}
