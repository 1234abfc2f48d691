/*
 * Shows a single subscription offer and lets the user buy it. onCreate builds a billing client
 * whose connection follows the activity lifecycle, gives it to BillingPresenter, and asks for
 * details of one product id. The presenter answers through the BillingView methods. When the
 * matching details arrive, the price texts are filled in and the details are kept for the buy
 * button. An OK purchase update marks the user as pro, saves that, and closes the screen.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dravanix.App;
import com.dravanix.R;
import com.dravanix.billing.BillingPresenter;
import com.dravanix.databinding.ActivityOfferBinding;
import com.jalvivo.rxbilling.client.PurchasesUpdate;
import com.jalvivo.rxbilling.client.RxBillingImpl;
import com.jalvivo.rxbilling.connection.BillingClientFactory;
import com.jalvivo.rxbilling.connection.RepeatConnectionTransformer;
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager;
import com.google.android.material.snackbar.Snackbar;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

public class OfferActivity extends AppCompatActivity implements BillingPresenter.BillingView {

    private ActivityOfferBinding binding;

    private BillingPresenter billingPresenter;
    private String purchaseId;
    private SkuDetails skuDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is the only product id the screen loads, and it is matched case-insensitively when
        // details come back.
        purchaseId = "subscribe_offer";
        RxBillingImpl billingClient = new RxBillingImpl(new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer()));
        // The observer ties the client's connection to this activity's lifecycle events.
        getLifecycle().addObserver(new BillingConnectionManager<>(billingClient));
        billingPresenter = new BillingPresenter(this, billingClient);
        billingPresenter.onCreate();
        init();
    }

    private void init() {
        List<String> list = new ArrayList<>();
        list.add(purchaseId);
        billingPresenter.loadSubscribeSku(list);
        binding.ibClose.setOnClickListener(v -> finish());
        binding.buttonBuy.setOnClickListener(v -> onBuyClicked());
    }

    private void onBuyClicked() {
        // skuDetails stays null until onGetSubscribeSku has matched the product id, so a click
        // passes whatever has loaded by that time.
        billingPresenter.buy(skuDetails, this);
    }

    @Override
    public void onBackPressed() {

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
        // The progress overlay is hidden as soon as any list arrives, even one with no matching
        // item.
        binding.flProgressBar.setVisibility(View.GONE);
        for (SkuDetails details : list) {
            if (details.getSku().equalsIgnoreCase(purchaseId)) {
                skuDetails = details;
                // Converts micros to units, so 29990000 micros becomes 29.99.
                float newPrice = (float) (details.getPriceAmountMicros() * 1.0F / Math.pow(10, 6));
                binding.tvPrice.setText(String.format("%.2f", newPrice) + " " + skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + getPeriod());
                // The weekly figure divides the yearly price by 52, so 29.99 shows as 0.58.
                binding.tvPricePerWeek.setText(String.format("%.2f", newPrice / getMultiplier()) + " " + skuDetails.getPriceCurrencyCode().toLowerCase() + " " + getResources().getString(R.string.week));

                // The struck-through old price is twice the real one (times 100, over 50), so
                // 29.99 shows as 59.98.
                String oldPrice = (String.format("%.2f", newPrice * 100 / 50) + " " + skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + getPeriod());
                binding.tvOldPrice.setText(oldPrice);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The formatted price and a help-page URL fill the placeholders of the trial text.
                // createLinkString then turns URLs in that text into links.
                String bottomInfo = getString(R.string.free_days_trial_then_year_automatically_cancel_anytime_year_offer, String.format("%.2f", newPrice) + " " + skuDetails.getPriceCurrencyCode().toLowerCase(), "https://support.google.com/googlenews/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en");
                createLinkString(binding.tvBottomInfo, bottomInfo);
            }
        }
    }

    /**
     * Shows URLs in the text as labelled links instead of raw addresses: two fixed URLs get their
     * page names and any other URL is labelled "Cancel". Tapping a link opens its URL with an
     * ACTION_VIEW intent.
     */
    private void createLinkString(AutoLinkTextView autolinkTextview, String value) {
        autolinkTextview.addAutoLinkMode(MODE_URL.INSTANCE);
        autolinkTextview.attachUrlProcessor(s -> {
            if (s.equalsIgnoreCase("https://legal-pages.example/terms.php")) {
                return "Terms and Conditions";
            } else if (s.equalsIgnoreCase("https://legal-pages.example/PrivacyPolicy.php")) {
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
            // getOriginalText returns the real URL, not the label that the processor substituted.
            intent.setData(Uri.parse(autoLinkItem.getOriginalText()));
            startActivity(intent);
            return null;
        });
    }

    private String getPeriod() {
        return getResources().getString(R.string.year);
    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // The indefinite length keeps the message visible until the user taps Back, which closes
        // the screen.
        Snackbar.make(binding.flRoot, R.string.error_internet, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white)).setAction(R.string.back, v -> {
                    finish();
                }).show();
    }

    @Override
    public void onUpdate(PurchasesUpdate update) {
        // 0 is the billing "OK" response code
        if (update.getCode() == 0) {
            // Any purchase in an OK update grants pro, and the flag is saved before the screen
            // closes.
            for (Purchase purchase : update.getPurchases()) {
                App.userInfo().setProBuy(true);
                App.userInfo().save();
                finish();
            }
        }
    }

    @Override
    public void onUpdateError(Throwable throwable) {

    }

    private float getMultiplier() {
        // Weeks per year, used to turn the yearly price into a weekly one.
        return 52;
    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> list) {

    }
}
