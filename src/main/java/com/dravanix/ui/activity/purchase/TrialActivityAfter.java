/*
 * Shows a yearly subscription offer for one SKU, picked by TrialABController from the intent's AB
 * extras, and hands the purchase to BillingPresenter. onCreate builds the billing client, ties its
 * connection to the activity lifecycle and asks the presenter for that SKU. The presenter answers
 * in onGetSubscribeSku, which stores the matching SkuDetails and fills the price texts and the
 * legal links. Both buy buttons pass the stored SkuDetails back to the presenter, and onUpdate
 * marks the user pro and closes the screen once a purchase comes through. Back is disabled, so the
 * close button, the error snackbar's action and a successful purchase are what end the screen.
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
import com.dravanix.databinding.ActivityTrialAfterBinding;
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

public class TrialActivityAfter extends AppCompatActivity implements BillingPresenter.BillingView {

    public static final String PURCHASE_ID = "PURCHASE_ID";

    private BillingPresenter billingPresenter;

    private SkuDetails skuDetails;

    private ActivityTrialAfterBinding binding;

    private TrialABController trialABController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras default to 0 when absent; the controller built from them supplies the SKU,
        // the discount and the analytics events sent from this screen.
        int abOpenType = getIntent().getIntExtra("TRIAL_AB_OPEN_TYPE", 0);
        int abIndex = getIntent().getIntExtra("TRIAL_AB_INDEX", 0);
        trialABController = new TrialABController(abOpenType, abIndex);
        trialABController.sendOpenEvent();

        binding = ActivityTrialAfterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Through BillingConnectionManager_LifecycleAdapter, the observer added next connects the
        // billing client on ON_START and disconnects it on ON_STOP.
        RxBillingImpl rxBilling = new RxBillingImpl(new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer()));
        getLifecycle().addObserver(new BillingConnectionManager<>(rxBilling));
        billingPresenter = new BillingPresenter(this, rxBilling);
        billingPresenter.onCreate();
        init();
    }

    private void init() {

        List<String> skuList = new ArrayList<>();
        skuList.add(trialABController.getSku());
        // One SKU is requested; the answer arrives in onGetSubscribeSku.
        billingPresenter.loadSubscribeSku(skuList);

        binding.ibClose.setOnClickListener(view -> {
            finish();
            trialABController.sendCloseEvent();
        });

        binding.buttonBuy.setOnClickListener(__ -> onBuyClicked());
        binding.buttonFreeTrial.setOnClickListener(__ -> onBuyClicked());
    }

    private void onBuyClicked() {
        // skuDetails stays null until onGetSubscribeSku finds the controller's SKU, and it is
        // passed on as it stands.
        billingPresenter.buy(skuDetails, this);
        trialABController.sendClickBuyEvent();
    }

    @Override
    protected void onDestroy() {
        billingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // disable back pressed
    }

    @Override
    public void onGetSubscribeSku(List<SkuDetails> skuDetailsList) {
        // The progress overlay hides whatever the list holds; if no entry matches the SKU,
        // ignoring case, the price texts stay unset.
        binding.flProgressBar.setVisibility(View.GONE);
        for (SkuDetails skuDetails : skuDetailsList) {
            if (skuDetails.getSku().equalsIgnoreCase(trialABController.getSku())) {
                this.skuDetails = skuDetails;
                // Converts micros to currency units, e.g. 29990000 becomes 29.99.
                float price = (float) (skuDetails.getPriceAmountMicros() * 1f / Math.pow(10, 6));
                binding.tvPrice.setText(String.format("%.2f", price) + " " + this.skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + getPeriod());
                // Dividing the yearly price by 52 gives the weekly figure: 29.99 / 52 shows as
                // 0.58.
                binding.tvPricePerWeek.setText(String.format("%.2f", price / getMultiplier()) + " " + this.skuDetails.getPriceCurrencyCode().toLowerCase() + " " + getResources().getString(R.string.week));
                // The struck-through price is price * 100 / discount, so with a discount value of
                // 50 a price of 29.99 shows as 59.98.
                String oldPriceString = String.format("%.2f", price * 100 / trialABController.getDiscount()) + " " + this.skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + getPeriod();
                binding.tvOldPrice.setText(oldPriceString);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The already formatted price text and the three URLs are the format arguments of
                // trial_bottom_text.
                String additionInfo = getResources().getString(R.string.trial_bottom_text, binding.tvPrice.getText(), "https://legal.example/PrivacyPolicy.php", "https://legal.example/terms.php", "https://support.google.com/googlenews/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en");
                createLinkString(binding.tvBottomInfo, additionInfo);
            }
        }
    }

    private void createLinkString(AutoLinkTextView tvBottomInfo, String additionInfo) {
        tvBottomInfo.addAutoLinkMode(MODE_URL.INSTANCE);
        // Sets the visible label for each URL; anything other than the terms and privacy pages,
        // such as the help page above, reads Cancel.
        tvBottomInfo.attachUrlProcessor(url -> {
            if (url.equalsIgnoreCase("https://legal.example/terms.php")) {
                return "Terms and Conditions";
            } else if (url.equalsIgnoreCase("https://legal.example/PrivacyPolicy.php")) {
                return "Privacy Policy";
            } else {
                return "Cancel";
            }
        });
        tvBottomInfo.addSpan(MODE_URL.INSTANCE, new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        // Links keep the body text colour, so only the underline marks them.
        tvBottomInfo.setUrlModeColor(tvBottomInfo.getCurrentTextColor());
        tvBottomInfo.setText(additionInfo);
        // A click opens the URL itself rather than its label; the null return only satisfies the
        // listener's type.
        tvBottomInfo.onAutoLinkClick(item -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getOriginalText()));
            startActivity(browserIntent);
            return null;
        });
    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> skuDetailsList) {

    }

    @Override
    public void onBuyLoadSuccess() {

    }

    private String getPeriod() {
        return getResources().getString(R.string.year);
    }

    private float getMultiplier() {
        return 52.0f;
    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // With back disabled, the indefinite snackbar's Back action is the way out after a billing
        // error.
        Snackbar.make(binding.flRoot, R.string.error_internet, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white))
                .setAction(R.string.back, view -> finish())
                .show();
    }

    @Override
    public void onUpdate(PurchasesUpdate purchasesUpdate) {
        // 0 is the billing OK response code
        if (purchasesUpdate.getCode() == 0) {
            // Each purchase in an OK update sets pro, sends the success event, saves and finishes;
            // an OK update with an empty list leaves the screen open.
            for (Purchase p : purchasesUpdate.getPurchases()) {
                App.userInfo().setProBuy(true);
                trialABController.sendSuccessBuyEvent();
                App.userInfo().save();
                finish();
            }
        }
    }

    @Override
    public void onUpdateError(Throwable throwable) {

    }
}
