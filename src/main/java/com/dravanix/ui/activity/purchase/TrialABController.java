/*
 * Maps a pair of integers, openType and index, onto the subscription SKU, the analytics event
 * names, the layout, the discount and the price divisor and period for one trial-offer screen. The
 * constructor fixes both integers and fills sku once, and every later getter and send method reads
 * only those fields, so one instance answers the same way for the screen's lifetime. Each send
 * method picks its event name by the same two-level switch: openType 0 chooses the _BEFORE names,
 * 1 chooses the _AFTER names, and index 0 to 4 chooses numbers 1 to 5. It then reports that name
 * and returns it.
 */
package com.dravanix.ui.activity.purchase;

import android.content.Context;

import com.dravanix.R;
import com.dravanix.analytics.AnalyticsEvent;
import com.dravanix.analytics.FlurryAnalytics;

public class TrialABController {

    /**
     * Selects the numbered variant, where 0 to 4 map to the _1_ to _5_ SKUs and events. Any other
     * value leaves those lookups at null, though the layout, discount, multiplier and period
     * getters still fall back to a default.
     */
    protected final int index;
    /**
     * Only 0 and 1 are recognised by the SKU and event switches; the layout and discount getters
     * treat every value other than 0 like 1.
     */
    protected final int openType;
    /**
     * Null when openType or index is outside the recognised ranges; written only by initSku.
     */
    protected String sku;

    public TrialABController(int openType, int index) {
        this.index = index;
        this.openType = openType;
        // Runs in the constructor, so getSku is ready as soon as the object exists; a subclass
        // override of initSku would run before that subclass's own field initializers.
        initSku();
    }

    /**
     * Fills sku from the two fields; for example, openType 1 and index 2 give
     * subscribe_year_trial_3_after. An unmatched pair leaves sku as it was, which is null at
     * construction.
     */
    public void initSku() {
        switch (openType) {
            case 0: {
                switch (index) {
                    case 0:
                        sku = "subscribe_year_trial_1_before";
                        break;
                    case 1:
                        sku = "subscribe_year_trial_2_before";
                        break;
                    case 2:
                        sku = "subscribe_year_trial_3_before";
                        break;
                    case 3:
                        sku = "subscribe_year_trial_4_before";
                        break;
                    case 4:
                        sku = "subscribe_year_trial_5_before";
                        break;
                }
            }
            // Ends the outer case 0; without it openType 0 would fall into the case 1 block and
            // overwrite the _before SKU with the matching _after one.
            break;
            case 1: {
                switch (index) {
                    case 0:
                        sku = "subscribe_year_trial_1_after";
                        break;
                    case 1:
                        sku = "subscribe_year_trial_2_after";
                        break;
                    case 2:
                        sku = "subscribe_year_trial_3_after";
                        break;
                    case 3:
                        sku = "subscribe_year_trial_4_after";
                        break;
                    case 4:
                        sku = "subscribe_year_trial_5_after";
                        break;
                }
            }
            break;
        }
    }

    /**
     * Returns the event name it sent, or null when the pair is unrecognised, in which case nothing
     * is sent. Each call sends again, and nothing here prevents a second open event for the same
     * screen.
     */
    public String sendOpenEvent() {
        String eventName = null;
        switch (openType) {
            case 0: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_1_BEFORE;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_2_BEFORE;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_3_BEFORE;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_4_BEFORE;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_5_BEFORE;
                        break;
                }
            }
            break;
            case 1: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_1_AFTER;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_2_AFTER;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_3_AFTER;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_4_AFTER;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_5_AFTER;
                        break;
                }
            }
            break;
        }
        // Skips the analytics call for unrecognised pairs so that no null name is reported.
        if (eventName != null) {
            FlurryAnalytics.sendEvent(eventName);
        }
        return eventName;
    }

    /**
     * Same mapping as sendOpenEvent with the CLOSE constants; returns null and sends nothing for
     * an unrecognised pair.
     */
    public String sendCloseEvent() {
        String eventName = null;
        switch (openType) {
            case 0: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_1_BEFORE;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_2_BEFORE;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_3_BEFORE;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_4_BEFORE;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_5_BEFORE;
                        break;
                }
            }
            break;
            case 1: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_1_AFTER;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_2_AFTER;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_3_AFTER;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_4_AFTER;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_5_AFTER;
                        break;
                }
            }
            break;
        }
        if (eventName != null) {
            FlurryAnalytics.sendEvent(eventName);
        }
        return eventName;
    }

    /**
     * Same mapping with the CLICKBUY constants; it reports the click only, whether or not a
     * purchase follows.
     */
    public String sendClickBuyEvent() {
        String eventName = null;
        switch (openType) {
            case 0: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_1_BEFORE;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_2_BEFORE;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_3_BEFORE;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_4_BEFORE;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_5_BEFORE;
                        break;
                }
            }
            break;
            case 1: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_1_AFTER;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_2_AFTER;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_3_AFTER;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_4_AFTER;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_5_AFTER;
                        break;
                }
            }
            break;
        }
        if (eventName != null) {
            FlurryAnalytics.sendEvent(eventName);
        }
        return eventName;
    }

    /**
     * Same mapping with the SUCCESSBUY constants; returns null and sends nothing for an
     * unrecognised pair.
     */
    public String sendSuccessBuyEvent() {
        String eventName = null;
        switch (openType) {
            case 0: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_1_BEFORE;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_2_BEFORE;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_3_BEFORE;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_4_BEFORE;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_5_BEFORE;
                        break;
                }
            }
            break;
            case 1: {
                switch (index) {
                    case 0:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_1_AFTER;
                        break;
                    case 1:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_2_AFTER;
                        break;
                    case 2:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_3_AFTER;
                        break;
                    case 3:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_4_AFTER;
                        break;
                    case 4:
                        eventName = AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_5_AFTER;
                        break;
                }
            }
            break;
        }
        if (eventName != null) {
            FlurryAnalytics.sendEvent(eventName);
        }
        return eventName;
    }

    /**
     * May return null for an unrecognised pair; see initSku.
     */
    public String getSku() {
        return sku;
    }

    /**
     * Returns a layout resource id: activity_trial for openType 0 and activity_trial_after for any
     * other value, including values the SKU switch does not recognise.
     */
    public int getXML() {
        switch (openType) {
            case 0:
                return R.layout.activity_trial;
            default:
                return R.layout.activity_trial_after;
        }
    }

    /**
     * TrialActivity shows price * 100 / getDiscount() as the struck-through price, so 29.99
     * becomes 39.99 at 75 and 42.84 at 70. Any openType other than 0 gets 70.
     */
    public int getDiscount() {
        switch (openType) {
            case 0:
                return 75;
            default:
                return 70;
        }
    }

    /**
     * Divisor for the smaller-unit price: index 3 gives 52, and every other index gives 4, because
     * the default label shares the first group. For example, 12.00 / 4 = 3.00.
     */
    public float getMultiplier() {
        switch (index) {
            default:
            case 0:
            case 1:
            case 2:
            case 4:
                return 4f;
            case 3:
                return 52f;
        }
    }

    /**
     * Mirrors getMultiplier: index 3 pairs the year string with divisor 52, and every other index
     * pairs the month string with divisor 4. It needs the Context only to read the string
     * resources.
     */
    public String getPeriod(Context context) {
        switch (index) {
            default:
            case 0:
            case 1:
            case 2:
            case 4:
                return context.getResources().getString(R.string.month);
            case 3:
                return context.getResources().getString(R.string.year);
        }
    }
}
