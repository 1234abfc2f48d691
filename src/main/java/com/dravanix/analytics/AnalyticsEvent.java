/*
 * Holds the event-name strings for analytics on the trial offer screens and the purchase screen.
 * Trial-offer names come as a base form plus five numbered variants, each split into before and
 * after, matching the numbering of the trial SKU ids in BillingHelper. Purchase-screen names are
 * split by subscription period.
 */
package com.dravanix.analytics;

public class AnalyticsEvent {

    /**
     * Unlike the base names further down, these numbered names are not final, so any code may
     * reassign them at runtime. Field names write SUCCESSBUY while the value keeps success_buy, so
     * search by value when tracing an event.
     */
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_1_AFTER = "trial_offer_screen_success_buy_1_after";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_1_BEFORE = "trial_offer_screen_success_buy_1_before";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_2_AFTER = "trial_offer_screen_success_buy_2_after";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_2_BEFORE = "trial_offer_screen_success_buy_2_before";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_3_AFTER = "trial_offer_screen_success_buy_3_after";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_3_BEFORE = "trial_offer_screen_success_buy_3_before";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_4_AFTER = "trial_offer_screen_success_buy_4_after";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_4_BEFORE = "trial_offer_screen_success_buy_4_before";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_5_AFTER = "trial_offer_screen_success_buy_5_after";
    public static String TRIAL_OFFER_SCREEN_SUCCESSBUY_5_BEFORE = "trial_offer_screen_success_buy_5_before";

    /**
     * Each value is the CLICK_BUY_TRIAL_OFFER_SCREEN string plus _<n>_<before|after>; for example,
     * trial_offer_screen_clickbuy with n 3 and after gives trial_offer_screen_clickbuy_3_after.
     */
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_1_AFTER = "trial_offer_screen_clickbuy_1_after";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_1_BEFORE = "trial_offer_screen_clickbuy_1_before";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_2_AFTER = "trial_offer_screen_clickbuy_2_after";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_2_BEFORE = "trial_offer_screen_clickbuy_2_before";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_3_AFTER = "trial_offer_screen_clickbuy_3_after";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_3_BEFORE = "trial_offer_screen_clickbuy_3_before";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_4_AFTER = "trial_offer_screen_clickbuy_4_after";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_4_BEFORE = "trial_offer_screen_clickbuy_4_before";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_5_AFTER = "trial_offer_screen_clickbuy_5_after";
    public static String TRIAL_OFFER_SCREEN_CLICKBUY_5_BEFORE = "trial_offer_screen_clickbuy_5_before";

    /**
     * Built the same way from CLOSE_TRIAL_OFFER_SCREEN. These are literals rather than derived
     * from it, so a changed base value must be repeated in all ten strings.
     */
    public static String TRIAL_OFFER_SCREEN_CLOSE_1_AFTER = "trial_offer_screen_close_1_after";
    public static String TRIAL_OFFER_SCREEN_CLOSE_1_BEFORE = "trial_offer_screen_close_1_before";
    public static String TRIAL_OFFER_SCREEN_CLOSE_2_AFTER = "trial_offer_screen_close_2_after";
    public static String TRIAL_OFFER_SCREEN_CLOSE_2_BEFORE = "trial_offer_screen_close_2_before";
    public static String TRIAL_OFFER_SCREEN_CLOSE_3_AFTER = "trial_offer_screen_close_3_after";
    public static String TRIAL_OFFER_SCREEN_CLOSE_3_BEFORE = "trial_offer_screen_close_3_before";
    public static String TRIAL_OFFER_SCREEN_CLOSE_4_AFTER = "trial_offer_screen_close_4_after";
    public static String TRIAL_OFFER_SCREEN_CLOSE_4_BEFORE = "trial_offer_screen_close_4_before";
    public static String TRIAL_OFFER_SCREEN_CLOSE_5_AFTER = "trial_offer_screen_close_5_after";
    public static String TRIAL_OFFER_SCREEN_CLOSE_5_BEFORE = "trial_offer_screen_close_5_before";

    /**
     * Built on OPEN_TRIAL_OFFER_SCREEN the same way; the before and after halves line up with
     * BillingHelper's BEFORE_TUTOR and AFTER_TUTOR only by name, and nothing here links them.
     */
    public static String TRIAL_OFFER_SCREEN_OPEN_1_AFTER = "trial_offer_screen_open_1_after";
    public static String TRIAL_OFFER_SCREEN_OPEN_1_BEFORE = "trial_offer_screen_open_1_before";
    public static String TRIAL_OFFER_SCREEN_OPEN_2_AFTER = "trial_offer_screen_open_2_after";
    public static String TRIAL_OFFER_SCREEN_OPEN_2_BEFORE = "trial_offer_screen_open_2_before";
    public static String TRIAL_OFFER_SCREEN_OPEN_3_AFTER = "trial_offer_screen_open_3_after";
    public static String TRIAL_OFFER_SCREEN_OPEN_3_BEFORE = "trial_offer_screen_open_3_before";
    public static String TRIAL_OFFER_SCREEN_OPEN_4_AFTER = "trial_offer_screen_open_4_after";
    public static String TRIAL_OFFER_SCREEN_OPEN_4_BEFORE = "trial_offer_screen_open_4_before";
    public static String TRIAL_OFFER_SCREEN_OPEN_5_AFTER = "trial_offer_screen_open_5_after";
    public static String TRIAL_OFFER_SCREEN_OPEN_5_BEFORE = "trial_offer_screen_open_5_before";

    /**
     * Unnumbered base names for the four trial-offer actions, final and fixed at compile time; the
     * numbered fields above extend these by suffix.
     */
    public final static String CLICK_BUY_TRIAL_OFFER_SCREEN = "trial_offer_screen_clickbuy";
    public final static String CLOSE_TRIAL_OFFER_SCREEN = "trial_offer_screen_close";
    public final static String OPEN_TRIAL_OFFER_SCREEN = "trial_offer_screen_open";
    public final static String SUCCESS_BUY_TRIAL_OFFER_SCREEN = "trial_offer_screen_success_buy";


    /**
     * A single event for the purchase screen, with no period or variant suffix.
     */
    public final static String PURCHASE_ACTIVITY_OPENED = "purchase_activity_opened";

    /**
     * Click events per subscription period; the week, month and year suffixes follow the
     * SUBSCRIBE_WEEK, SUBSCRIBE_MONTH and SUBSCRIBE_YEAR ids in BillingHelper.
     */
    public final static String PURCHASE_ACTIVITY_CLICK_WEEK = "purchase_activity_click_subscr_week";
    public final static String PURCHASE_ACTIVITY_CLICK_MONTH = "purchase_activity_click_subscr_month";
    public final static String PURCHASE_ACTIVITY_CLICK_YEAR = "purchase_activity_click_subscr_year";

    /**
     * Success counterparts of the click events, with success_buy_ in place of click_, so a click
     * and its success for one period pair up by the period suffix.
     */
    public final static String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK = "purchase_activity_success_buy_subscr_week";
    public final static String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH = "purchase_activity_success_buy_subscr_month";
    public final static String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR = "purchase_activity_success_buy_subscr_year";
}
