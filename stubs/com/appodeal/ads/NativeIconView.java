/*
 * Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry serves; written from the
 * callers in src/main. It serves no ad: loads fail, nothing can be shown.
 */
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeIconView extends FrameLayout {
    public NativeIconView(Context context) {
        super(context);
    }

    public NativeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
