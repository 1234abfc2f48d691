/*
 * Throttles banner refreshes: needRefreshBanner returns true at most once per five seconds and
 * records the time whenever it does.
 */
package com.dravanix.ui.activity;

public class BannerAppCompatActivity extends StyleActivity {
    private long lastCheckBanner;

    public boolean needRefreshBanner() {
        if (lastCheckBanner + 5*1000 > System.currentTimeMillis()) {
            return false;
        }
        lastCheckBanner = System.currentTimeMillis();
        return true;
    }
}
