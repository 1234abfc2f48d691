// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target;

import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

// Banner: texts, main image and optional video banner.
public class cg {

    private String title;
    private String description;
    private String disclaimer;
    private String ctaText;
    private ImageData image;
    private ch<VideoData> videoBanner;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getDisclaimer() { return disclaimer; }
    public void setDisclaimer(String disclaimer) { this.disclaimer = disclaimer; }

    public String getCtaText() { return ctaText; }
    public void setCtaText(String ctaText) { this.ctaText = ctaText; }

    public ImageData getImage() { return image; }
    public void setImage(ImageData image) { this.image = image; }

    public ch<VideoData> getVideoBanner() { return videoBanner; }
    public void setVideoBanner(ch<VideoData> videoBanner) { this.videoBanner = videoBanner; }
}
