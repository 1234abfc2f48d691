/*
 * Static entry points for subscription status and for opening the purchase, trial and offer
 * screens. Status comes from App.userInfo(), and trial screens get an A/B variant index from App,
 * defaulted on first use. It also keeps the SKU ids, the list of trial ids, and a case-insensitive
 * check of an id against purchases.
 */
package com.dravanix.billing;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.dravanix.App;
import com.dravanix.ui.activity.purchase.OfferActivity;
import com.dravanix.ui.activity.purchase.PurchaseActivity;
import com.dravanix.ui.activity.purchase.TrialActivity;
import com.dravanix.ui.activity.purchase.TrialActivityAfter;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {

    /**
     * Product id strings, which isActive compares against Purchase.getSku() ignoring case.
     */
    public static final String SUBSCRIBE_MONTH = "subscribe_month";
    public static final String SUBSCRIBE_WEEK = "subscribe_week";
    public static final String SUBSCRIBE_YEAR = "subscribe_year";
    public static final String SUBSCRIBE_YEAR_TRIAL = "subscribe_year_trial";
    public static final String SUBSCRIBE_YEAR_TRIAL_1_BEFORE = "subscribe_year_trial_1_before";
    public static final String SUBSCRIBE_YEAR_TRIAL_1_AFTER = "subscribe_year_trial_1_after";


    public static final String SUBSCRIBE_YEAR_TRIAL_2_BEFORE = "subscribe_year_trial_2_before";
    public static final String SUBSCRIBE_YEAR_TRIAL_3_BEFORE = "subscribe_year_trial_3_before";
    public static final String SUBSCRIBE_YEAR_TRIAL_4_BEFORE = "subscribe_year_trial_4_before";
    public static final String SUBSCRIBE_YEAR_TRIAL_5_BEFORE = "subscribe_year_trial_5_before";
    public static final String SUBSCRIBE_YEAR_TRIAL_2_AFTER = "subscribe_year_trial_2_after";
    public static final String SUBSCRIBE_YEAR_TRIAL_3_AFTER = "subscribe_year_trial_3_after";
    public static final String SUBSCRIBE_YEAR_TRIAL_4_AFTER = "subscribe_year_trial_4_after";
    public static final String SUBSCRIBE_YEAR_TRIAL_5_AFTER = "subscribe_year_trial_5_after";

    public static final String SUBSCRIBE_OFFER = "subscribe_offer";

    /**
     * Values for flagWhereOpened in openTrialOffer. Only BEFORE_TUTOR is tested, so any other
     * value opens the after screen.
     */
    public static final int BEFORE_TUTOR = 0;
    public static final int AFTER_TUTOR = 1;

    public static final String TRIAL_AB_OPEN_TYPE = "TRIAL_AB_OPEN_TYPE";//from where opened
    public static final String TRIAL_AB_INDEX = "TRIAL_AB_INDEX";//which variant

    /**
     * Reads the pro flag from App.userInfo() on every call instead of caching it.
     */
    public static boolean isSubscriber() {
        return App.userInfo().getProBuy();
    }

    public static void makePurchase(Context context) {
        // A null context returns quietly instead of failing when the Intent is built.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, PurchaseActivity.class));
    }

    public static void openTrialOffer(Context context, int flagWhereOpened) {

        // -1 marks an unset index; the first call fixes it at 1, and an index that is already set
        // passes through unchanged.
        if (App.getTrialIndex() == -1) {
            App.setTrialIndex(1);
        }


        int trialIndex = App.getTrialIndex();
        Intent intent;
        if (flagWhereOpened == BEFORE_TUTOR) {
            intent = new Intent(context, TrialActivity.class);
        } else {
            intent = new Intent(context, TrialActivityAfter.class);
        }
        // Both extras go with the intent so the opened screen can read the open type and the
        // variant.
        intent.putExtra(TRIAL_AB_OPEN_TYPE, flagWhereOpened);
        intent.putExtra(TRIAL_AB_INDEX, trialIndex);
        context.startActivity(intent);
    }

    public static void openOffer(Context context) {
        // The offer is marked shown and saved only if startActivity returns. Any exception,
        // including from a null context, is swallowed and leaves the flag unset.
        try {
            context.startActivity(new Intent(context, OfferActivity.class));
            App.userInfo().setOfferShow(true);
            App.userInfo().save();
        } catch (Exception e) {
        }
    }

    /**
     * Double-brace initialisation builds an anonymous ArrayList subclass holding the plain trial
     * id plus ten before and after variants. The list is public and mutable.
     */
    public static List<String> TRIAL_PURCHASES_LIST = new ArrayList<String>() {{
        add(SUBSCRIBE_YEAR_TRIAL);
        add(SUBSCRIBE_YEAR_TRIAL_1_BEFORE);
        add(SUBSCRIBE_YEAR_TRIAL_2_BEFORE);
        add(SUBSCRIBE_YEAR_TRIAL_3_BEFORE);
        add(SUBSCRIBE_YEAR_TRIAL_4_BEFORE);
        add(SUBSCRIBE_YEAR_TRIAL_5_BEFORE);
        add(SUBSCRIBE_YEAR_TRIAL_1_AFTER);
        add(SUBSCRIBE_YEAR_TRIAL_2_AFTER);
        add(SUBSCRIBE_YEAR_TRIAL_3_AFTER);
        add(SUBSCRIBE_YEAR_TRIAL_4_AFTER);
        add(SUBSCRIBE_YEAR_TRIAL_5_AFTER);
    }};

    /**
     * Returns true on the first purchase whose SKU matches the id, ignoring case. An empty list
     * gives false and a null list throws.
     */
    public static boolean isActive(String purchaseToCheck, List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchaseToCheck.equalsIgnoreCase(purchase.getSku())) {
                return true;
            }
        }
        return false;
    }
}
