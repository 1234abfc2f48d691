/*
 * A Robolectric shadow that replaces the one-argument FlurryAgent.logEvent, appending each event
 * name to a static list and reporting it as recorded. The list outlives each test, so its users
 * clear it before a run.
 */
package com.dravanix;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Records the events handed to Flurry (use with instrumentedPackages = "com.flurry.android"). */
@Implements(FlurryAgent.class)
public class ShadowFlurryAgent {
    public static final List<String> events = new ArrayList<>();

    @Implementation
    public static FlurryEventRecordStatus logEvent(String eventName) {
        events.add(eventName);
        return FlurryEventRecordStatus.kFlurryEventRecorded;
    }
}
