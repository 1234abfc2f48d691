/*
 * Shows one trial subscription offer whose SKU, events and discount come from a TrialABController
 * built from two Intent extras. On create it reports the open event, inflates the binding, ties a
 * billing client to the activity lifecycle and asks the presenter for the single SKU. The
 * presenter answers through the BillingView callbacks. When matching SkuDetails arrive, the prices
 * and bottom legal text are filled in, and from then on both buy buttons pass those details to the
 * presenter. A successful purchase update marks the user as pro, saves that and closes the screen.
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

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dravanix.App;
import com.dravanix.R;
import com.dravanix.billing.BillingPresenter;
import com.dravanix.databinding.ActivityTrialBinding;
import com.jalvivo.rxbilling.client.PurchasesUpdate;
import com.jalvivo.rxbilling.client.RxBillingImpl;
import com.jalvivo.rxbilling.connection.BillingClientFactory;
import com.jalvivo.rxbilling.connection.RepeatConnectionTransformer;
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager;
import com.google.android.material.snackbar.Snackbar;

import io.github.armcha.autolink.AutoLinkItem;
import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TrialActivity extends AppCompatActivity implements BillingPresenter.BillingView {
    private BillingPresenter billingPresenter;
    private ActivityTrialBinding binding;
    private SkuDetails skuDetails;
    private TrialABController trialABController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0, which selects subscribe_year_trial_1_before. The controller
        // must exist before the open event and before init reads its SKU.
        trialABController = new TrialABController(getIntent().getIntExtra("TRIAL_AB_OPEN_TYPE", 0), getIntent().getIntExtra("TRIAL_AB_INDEX", 0));
        trialABController.sendOpenEvent();
        binding = ActivityTrialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final RxBillingImpl client = new RxBillingImpl(new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer()));
        getLifecycle().addObserver(new BillingConnectionManager<>(client));
        // The presenter is created and started before init, because init immediately calls
        // loadSubscribeSku on it.
        billingPresenter = new BillingPresenter(this, client);
        billingPresenter.onCreate();
        init();
    }

    private void init() {
        final List<String> skuList = new ArrayList<>();
        // If the controller has no SKU, this list holds a single null, and onGetSubscribeSku then
        // matches nothing because equalsIgnoreCase(null) is false.
        skuList.add(trialABController.getSku());
        billingPresenter.loadSubscribeSku(skuList);
        binding.ibClose.setOnClickListener(view -> {
            // finish only schedules the close, so the close event below is still sent.
            finish();
            trialABController.sendCloseEvent();
        });
        binding.buttonBuy.setOnClickListener(view -> onBuyClicked());
        binding.buttonFreeTrial.setOnClickListener(view -> onBuyClicked());
    }

    private void onBuyClicked(){
        // skuDetails stays null until onGetSubscribeSku finds a match, and it is passed on as it
        // is. Both buttons share this path, so either one sends the click-buy event.
        billingPresenter.buy(skuDetails, this);
        trialABController.sendClickBuyEvent();
    }


    @Override
    protected void onDestroy() {
        billingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGetSubscribeSku(List<SkuDetails> list) {
        // The progress overlay is hidden even when no entry matches, which leaves the price views
        // unset.
        binding.flProgressBar.setVisibility(View.GONE);
        for (SkuDetails details : list) {
            if (details.getSku().equalsIgnoreCase(trialABController.getSku())) {
                skuDetails = details;
                // Converts micros to units: 29990000 / 10^6 = 29.99.
                final float priceValue = (float) (details.getPriceAmountMicros() * 1f / Math.pow(10, 6));
                // String.format without a Locale uses the default one, so the decimal separator
                // can be a comma.
                binding.tvPrice.setText(String.format("%.2f", priceValue) + " " + skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + getPeriod());
                // Per-week figure: 29.99 / 52 = 0.5767, shown as 0.58.
                binding.tvPricePerWeek.setText(String.format("%.2f", priceValue / getMultiplier()) + " " + skuDetails.getPriceCurrencyCode().toLowerCase() + " "
                        + getResources().getString(R.string.week));
                // Struck-through price: with discount 75, 29.99 * 100 / 75 = 39.99; with 70 it is
                // 42.84.
                final String oldPrice = String.format("%.2f", priceValue * 100 / trialABController.getDiscount()) + " " + skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + getPeriod();
                binding.tvOldPrice.setText(oldPrice);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The bottom text embeds the already formatted price plus three URLs, which
                // createLinkString then relabels.
                final String bottomInfo = getResources().getString(R.string.trial_bottom_text, binding.tvPrice.getText(),
                        "https://app-legal.example/PrivacyPolicy.php",
                        "https://app-legal.example/terms.php", "https://support.google.com/googlenews/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en");
                createLinkString(binding.tvBottomInfo, bottomInfo);
            }
        }
    }

    private void createLinkString(AutoLinkTextView linkString, String text) {
        linkString.addAutoLinkMode(MODE_URL.INSTANCE);
        // Replaces each URL's shown text: the terms and privacy URLs get their labels, and any
        // other URL, such as the third one in the bottom text, shows as Cancel.
        linkString.attachUrlProcessor(new Function1<String, String>() {
            @Override
            public String invoke(String url) {
                if (url.equalsIgnoreCase("https://app-legal.example/terms.php")) {
                    return "Terms and Conditions";
                } else if (url.equalsIgnoreCase("https://app-legal.example/PrivacyPolicy.php")) {
                    return "Privacy Policy";
                }
                return "Cancel";
            }
        });
        linkString.addSpan(MODE_URL.INSTANCE, new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        final int textColor = linkString.getCurrentTextColor();
        // Links take the view's own text colour, so only the underline span sets them apart.
        linkString.setUrlModeColor(textColor);
        linkString.setText(text);
        linkString.onAutoLinkClick(new Function1<AutoLinkItem, Unit>() {
            @Override
            public Unit invoke(AutoLinkItem autoLinkItem) {
                // Opens the URL as it was before relabelling, not the displayed label.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(autoLinkItem.getOriginalText()));
                startActivity(intent);
                return null;
            }
        });
    }

    private String getPeriod() {
        // Always returns the year string, whatever the controller's index-based period is.
        return getResources().getString(R.string.year);
    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // Any billing error shows the same indefinite message, and its action finishes the
        // activity.
        Snackbar.make(binding.flRoot, R.string.error_internet, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white))
                .setAction(R.string.back, view -> finish())
                .show();
    }

    @Override
    public void onBuyLoadSuccess() {

    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> list) {
    }

    @Override
    public void onUpdate(PurchasesUpdate purchasesUpdate) {
        // 0 is the Play Billing OK response code; other codes, or an empty purchase list, leave
        // the screen open.
        if (purchasesUpdate.getCode() == 0) {
            // Runs once per purchase, so several purchases in one update send several success
            // events and call finish each time.
            for (Purchase purchase : purchasesUpdate.getPurchases()) {
                App.userInfo().setProBuy(true);
                trialABController.sendSuccessBuyEvent();
                App.userInfo().save();
                finish();
            }
        }
    }

    /**
     * Weeks per year, which turns the yearly price from getPeriod into a per-week figure.
     */
    private float getMultiplier(){
        return 52f;
    }

    @Override
    public void onUpdateError(Throwable throwable) {

    }

    /**
     * The body is empty and does not call super, so the back key does nothing. Only the close
     * button, the error action or a successful purchase leave the screen.
     */
    @Override
    public void onBackPressed() {
    }
}
