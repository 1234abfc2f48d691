// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target.common.models;

// A video of a banner, with its frame size.
public class VideoData {

    private final int width;
    private final int height;

    public VideoData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
