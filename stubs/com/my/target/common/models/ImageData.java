// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target.common.models;

import android.graphics.Bitmap;

// An image of a banner: declared size and, once loaded, its bitmap.
public class ImageData {

    private final int width;
    private final int height;
    private Bitmap bitmap;

    public ImageData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public Bitmap getBitmap() { return bitmap; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
