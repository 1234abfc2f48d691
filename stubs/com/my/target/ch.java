// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target;

import com.my.target.common.models.ImageData;

// Media banner: the media (e.g. a video), its preview image and whether it starts muted.
public class ch<T> {

    private final T mediaData;
    private final ImageData preview;
    private final boolean autoMute;

    public ch(T mediaData, ImageData preview, boolean autoMute) {
        this.mediaData = mediaData;
        this.preview = preview;
        this.autoMute = autoMute;
    }

    public T getMediaData() { return mediaData; }

    public ImageData getPreview() { return preview; }

    public boolean isAutoMute() { return autoMute; }
}
