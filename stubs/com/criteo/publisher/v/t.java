// Stand-in for part of the Criteo publisher SDK (not served by any registry),
// written only from its callers in src/main (com.criteo.publisher.v.f).
package com.criteo.publisher.v;

import java.util.List;

// Metric request: feedback entries, profile id and wrapper version.
public abstract class t {

    public abstract List<a> a();

    public abstract int b();

    public abstract String c();

    // One feedback entry; Gson writes and reads its fields reflectively.
    public static class a {

        private final String impressionId;
        private final long elapsed;

        public a(String impressionId, long elapsed) {
            this.impressionId = impressionId;
            this.elapsed = elapsed;
        }

        public String getImpressionId() { return impressionId; }

        public long getElapsed() { return elapsed; }
    }
}
