// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target;

public final class hp {

    private hp() {
    }

    // Listener handed to the media view for the ad-choices icon; ht calls nothing on it.
    public interface a {
    }
}
