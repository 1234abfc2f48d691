/*
 * Forwards a named event to Flurry's event log.
 */
package com.dravanix.analytics;

import com.flurry.android.FlurryAgent;

public class FlurryAnalytics {

    public static void sendEvent(String eventName) {
        FlurryAgent.logEvent(eventName);
    }
}
