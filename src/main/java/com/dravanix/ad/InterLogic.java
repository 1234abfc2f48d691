/*
 * Gates ads so they are preloaded or shown only for users who are not subscribers and have
 * finished the tutorial; the show checks also space calls out through one shared counter.
 */
package com.dravanix.ad;

import com.dravanix.App;
import com.dravanix.billing.BillingHelper;

public class InterLogic {
    private static int currentStep = 0;

    public static boolean canPreload() {
        return !BillingHelper.isSubscriber() && App.userInfo().getTutorialFinish();
    }

    public static boolean canShow() {
        currentStep++;
        // Passes at counts 5, 10, 20, 30 and so on, and canShowLikely advances this same counter.
        return ((currentStep != 0 && currentStep % STEP == 0 || currentStep == 5)) && !BillingHelper.isSubscriber() && App.userInfo().getTutorialFinish();
    }

    public static boolean canShowLikely() {
        currentStep++;
        return (currentStep != 0 && currentStep % STEP_LIKELY == 0) && !BillingHelper.isSubscriber() && App.userInfo().getTutorialFinish();
    }

    public static final int STEP = 10;
    public static final int STEP_LIKELY = 2;
}
