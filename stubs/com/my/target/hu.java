// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target;

import android.content.Context;

// Style of the media view: turns dp sizes into pixels for the screen density.
public class hu {

    private final float density;

    public hu(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public int a(int dp) {
        return Math.round(dp * density);
    }
}
