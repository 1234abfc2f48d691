// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target;

import android.view.View;

// Static measure and layout helpers. Null views are ignored.
public final class iy {

    private iy() {
    }

    // Lays the view out at its measured size, centred in the rectangle l, t, r, b.
    public static void a(View view, int l, int t, int r, int b) {
        if (view == null) return;
        int left = l + (r - l - view.getMeasuredWidth()) / 2;
        int top = t + (b - t - view.getMeasuredHeight()) / 2;
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    // Lays the view out at its measured size from its top-left corner.
    public static void b(View view, int top, int left) {
        if (view == null) return;
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    // Lays the view out at its measured size from its top-right corner.
    public static void c(View view, int top, int right) {
        if (view == null) return;
        view.layout(right - view.getMeasuredWidth(), top, right, top + view.getMeasuredHeight());
    }

    // Lays the view out at its measured size from its bottom-left corner.
    public static void d(View view, int bottom, int left) {
        if (view == null) return;
        view.layout(left, bottom - view.getMeasuredHeight(), left + view.getMeasuredWidth(), bottom);
    }

    // Lays the view out at its measured size from its bottom-right corner.
    public static void e(View view, int bottom, int right) {
        if (view == null) return;
        view.layout(right - view.getMeasuredWidth(), bottom - view.getMeasuredHeight(), right, bottom);
    }

    // Measures the view with the same MeasureSpec mode for both sides.
    public static void b(View view, int width, int height, int mode) {
        if (view == null) return;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, mode),
                View.MeasureSpec.makeMeasureSpec(height, mode));
    }

    // Returns the largest of the values.
    public static int c(int[] values) {
        int max = Integer.MIN_VALUE;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }
}
