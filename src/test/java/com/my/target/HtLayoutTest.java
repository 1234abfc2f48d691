package com.my.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HtLayoutTest {

    private ht view;
    private View image;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        image = new View(context);
        // The second View given is the one measured as the media image below.
        view = new ht(new View(context), image, new hp.a() { }, new View(context), new hu(context), context);
        cg banner = new cg();
        banner.setTitle("Title");
        banner.setDescription("Description");
        banner.setCtaText("Install");
        banner.setImage(new ImageData(640, 480));
        // 640 × 480 is 4:3.
        banner.setVideoBanner(new ch<>(new VideoData(640, 480), new ImageData(640, 480), true));
        view.setBanner(banner);
    }

    private void layout(int width, int height) {
        // EXACTLY specs force the frame to the given size whatever its children ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void tallFrameCentresImageAndPutsButtonAtBottom() {
        layout(400, 800);

        // 4:3 video across the full width, centred vertically.
        assertEquals(400, image.getWidth());
        // 400 × 3 / 4 = 300.
        assertEquals(300, image.getHeight());
        // (800 − 300) / 2 = 250.
        assertEquals((800 - 300) / 2, image.getTop());
        // CTA button: bottom at height - padding, centred with padding + mq on each side.
        assertEquals(800 - view.padding, view.ctaButton.getBottom());
        assertEquals(view.padding + view.mq, view.ctaButton.getLeft());
        assertEquals(400 - view.padding - view.mq, view.ctaButton.getRight());
        // Progress bar along the bottom edge, texts between image and button.
        assertEquals(800, view.ny.getBottom());
        assertTrue(view.descriptionTextView.getBottom() <= view.ctaButton.getTop());
    }

    @Test
    public void wideFramePutsPanelNextToImage() {
        layout(800, 400);

        // 4:3 video at full height leaves 800 - 533 px: room for the side panel.
        assertTrue(view.I(800));
        assertEquals(0, image.getLeft());
        assertEquals(533, image.getRight());
        assertEquals(400, image.getHeight());
        // The header panel fills the rest of the frame to the right of the image.
        assertEquals(image.getRight(), view.nx.getLeft());
        assertEquals(800, view.nx.getRight());
        assertEquals(0, view.nx.getTop());
        assertEquals(400, view.nx.getBottom());
        assertEquals(View.GONE, view.titleTextView.getVisibility());
    }
}
