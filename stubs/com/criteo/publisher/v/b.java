// Stand-in for part of the Criteo publisher SDK (not served by any registry),
// written only from its callers in src/main (com.criteo.publisher.v.f).
package com.criteo.publisher.v;

import java.util.List;

// Metric request holding the values it was built with.
public abstract class b extends t {

    private final List<t.a> feedbacks;
    private final String wrapperVersion;
    private final int profileId;

    b(List<t.a> feedbacks, String wrapperVersion, int profileId) {
        this.feedbacks = feedbacks;
        this.wrapperVersion = wrapperVersion;
        this.profileId = profileId;
    }

    @Override
    public List<t.a> a() { return feedbacks; }

    @Override
    public int b() { return profileId; }

    @Override
    public String c() { return wrapperVersion; }
}
