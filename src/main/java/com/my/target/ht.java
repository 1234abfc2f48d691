/*
 * Sizes and positions the children of a media ad view in one of two arrangements, chosen by shape.
 * For a view narrower than it is tall, m measures and e lays out, fitting title, description and
 * disclaimer between the media and a call-to-action button near the bottom; otherwise l measures
 * and f lays out with those text views set GONE. onMeasure first fits the media views to the width
 * and height held in lT and lS, which setBanner fills from the video, then its preview, then the
 * banner image or its bitmap. onLayout runs the shape pass before placing the overlays on the
 * media rect, since it reads the child positions that pass sets.
 */
package com.my.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

public class ht extends hq {

    public ht(View previewView, View imageView, hp.a adChoicesListener, View overlayView,
              hu style, Context context) {
        super(previewView, imageView, adChoicesListener, overlayView, style, context);
        // Children added later draw above earlier ones, so among these imageView is on top.
        addView(nv);
        addView(nA);
        addView(nB);
        addView(lP);
        addView(lH);
        addView(imageView);
    }

    // Lays out the children when the view is taller than it is wide.
    private void e(int l, int t, int r, int b) {
        iy.b(nx, t, l);
        // The button is passed x 0 and r rather than l, with its bottom padding above b.
        iy.a(ctaButton, 0, b - padding - ctaButton.getMeasuredHeight(), r, b - padding);
        iy.a(nR, l, t, r, b);
        // An image with a zero measured side is not laid out here and keeps its previous bounds.
        if (imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
            iy.a(imageView, l, t, r, b);
        }
        // When nR is null the media rect's left and top fall back to 0, and nR's side of the right
        // and bottom pairs counts as 0.
        int imagePanelLeft = (nR != null) ? nR.getLeft() : 0;
        int imagePanelTop = (nR != null) ? nR.getTop() : 0;
        int imagePanelRight = iy.c(new int[]{(nR != null) ? nR.getRight() : 0, imageView.getRight()});
        int imagePanelBottom = iy.c(new int[]{(nR != null) ? nR.getBottom() : 0, imageView.getBottom()});

        nD.layout(imagePanelLeft, imagePanelTop, imagePanelRight, imagePanelBottom);
        // Height of the visible text stack: with padding 16, description 40, a visible 30-tall
        // title and a hidden disclaimer, 8 + 40 + 16 + 30 = 94.
        int textHeight = padding / 2 + descriptionTextView.getMeasuredHeight();
        if (titleTextView.getVisibility() == VISIBLE) {
            textHeight += padding + titleTextView.getMeasuredHeight();
        }
        if (disclaimerTextView.getVisibility() == VISIBLE) {
            textHeight += padding + disclaimerTextView.getMeasuredHeight();
        }
        // Each text view is centred across the width inside the side padding: width 1080, padding
        // 16 and a 600-wide title give 16 + (1080 - 32 - 600) / 2 = 240.
        int textLeft1 = padding + (r - l - padding * 2 - titleTextView.getMeasuredWidth()) / 2;
        int textLeft2 = padding + (r - l - padding * 2 - descriptionTextView.getMeasuredWidth()) / 2;
        int textLeft3 = padding + (r - l - padding * 2 - disclaimerTextView.getMeasuredWidth()) / 2;
        int bottomPanelTop = iy.c(new int[]{imageView.getBottom(), imagePanelBottom});
        // If the stack fits between the media and the button it is centred in that gap, e.g. a 300
        // gap and 94 of text start the title 103 below the media; otherwise disclaimer and
        // description are positioned from the button's top upward and the title gets a zero rect,
        // taking it out of view.
        if (textHeight < ctaButton.getTop() - bottomPanelTop) {
            int textTop1 = bottomPanelTop + (ctaButton.getTop() - bottomPanelTop - textHeight) / 2;
            iy.b(titleTextView, textTop1, textLeft1);
            iy.b(descriptionTextView, iy.c(new int[]{textTop1, titleTextView.getBottom() + padding}), textLeft2);
            iy.b(disclaimerTextView, iy.c(new int[]{textTop1, titleTextView.getBottom() + padding, descriptionTextView.getBottom() + padding}), textLeft3);
        } else {
            iy.d(disclaimerTextView, ctaButton.getTop() - padding, textLeft3);
            int top = (disclaimerTextView.getVisibility() == VISIBLE) ? disclaimerTextView.getTop() : ctaButton.getTop();
            iy.d(descriptionTextView, top - padding, textLeft2);
            titleTextView.layout(0, 0, 0, 0);
        }

        int contentBlockBottom;
        // The first text view with a positive top bounds the content block, so a title given a
        // zero rect is skipped; with no placed text the button's top is used.
        if (titleTextView.getTop() > 0) {
            contentBlockBottom = titleTextView.getTop();
        } else if (descriptionTextView.getTop() > 0) {
            contentBlockBottom = descriptionTextView.getTop();
        } else if (disclaimerTextView.getTop() > 0) {
            contentBlockBottom = disclaimerTextView.getTop();
        } else {
            contentBlockBottom = ctaButton.getTop();
        }
        contentBlockBottom -= padding;
        // nE is given nx's top and left; m measured it to the full width and nx's height.
        iy.b(nE, nx.getTop(), nx.getLeft());
        iy.b(nF, contentBlockBottom, l);
        // Sits nP above the higher of nF's top and the media's lower edge: nF's top at 900, a
        // lower media edge at 607 and nP of 20 give 587; nv below uses the same value.
        int pauseBottom = Math.min(nF.getTop(), Math.max(imagePanelBottom, imageView.getBottom())) - nP;
        iy.d(nG, pauseBottom, nP);
        int soundTop = Math.min(nF.getTop(), Math.max(imagePanelBottom, imageView.getBottom())) - nP;
        iy.e(nv, soundTop, r - padding);
        // True when imageView's bottom passes nF's top by more than a tenth of its height: bottom
        // 607, nF top 500 and height 607 give 107 > 60.7.
        nz.y(imageView.getBottom() - nF.getTop() > imageView.getMeasuredHeight() * 0.1);
        // ng follows ny's top when ny is visible, else the view's bottom, shifted by nn on both
        // axes.
        int infoPanelTop = (ny.getVisibility() == View.VISIBLE) ? ny.getTop() : b;
        iy.e(ng, infoPanelTop + nn, r + nn);
    }

    // Lays out the children when the view is at least as wide as it is tall.
    private void f(int l, int t, int r, int b) {
        boolean paused = I(r - l);
        int infoPanelTop;
        if (paused) {
            // Media is given l to l plus its measured width, and nx takes the strip from the
            // media's right edge to r.
            iy.a(imageView, l, t, l + imageView.getMeasuredWidth(), b);
            iy.a(nR, l, t, l + ((nR != null) ? nR.getMeasuredWidth() : 0), b);
            int imagePanelLeft = (nR != null) ? nR.getLeft() : imageView.getLeft();
            int imagePanelRight = (nR != null) ? nR.getRight() : imageView.getRight();
            int imagePanelBottom = (nR != null) ? nR.getBottom() : imageView.getBottom();
            int imagePanelTop = (nR != null) ? nR.getTop() : imageView.getTop();
            nD.layout(imagePanelLeft, imagePanelTop, imagePanelRight, imagePanelBottom);
            nx.layout(iy.c(new int[]{imagePanelRight, imageView.getRight()}), t, r, b);
            nE.layout(0, 0, 0, 0);
            // This value goes in the left-hand slot of iy.d, as the text lefts do in e: the
            // smaller of the image's left and the media left plus nP.
            infoPanelTop = Math.min(imageView.getLeft(), imagePanelLeft + nP);
            // The second term is the smaller whenever ny has a positive measured height.
            int imagePanelBottom1 = Math.min(b - t - nP, b - t - ny.getMeasuredHeight() - nP);
            iy.d(nG, imagePanelBottom1, infoPanelTop);
            int textTop1 = Math.max(imageView.getRight(), imagePanelRight) - padding;
            iy.e(nv, imagePanelBottom1, textTop1);
            nz.y(false);
            iy.b(nF, b, nx.getLeft());
        } else {
            // Media is given the whole l, t, r, b box; nD follows imageView's bounds here rather
            // than nR's.
            iy.d(nx, b - t, l);
            iy.a(imageView, l, t, r, b);
            iy.a(nR, l, t, r, b);
            int imagePanelLeft = (nR != null) ? nR.getLeft() : imageView.getLeft();
            int imagePanelRight = (nR != null) ? nR.getRight() : imageView.getRight();
            int imagePanelBottom = (nR != null) ? nR.getBottom() : imageView.getBottom();
            nD.layout(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
            nE.layout(0, 0, 0, 0);
            iy.b(nF, nx.getTop(), nx.getLeft());
            // With nR null the media left counts as 0, so this is at most nP.
            infoPanelTop = Math.min(imageView.getLeft(), ((nR != null) ? imagePanelLeft : 0) + nP);
            int contentBlockBottom = Math.min(nF.getTop(), Math.max(imagePanelBottom, imageView.getBottom())) - nP;
            iy.d(nG, contentBlockBottom, infoPanelTop);
            int bottomBarRight = Math.max(imageView.getRight(), imagePanelRight) - padding;
            int bottomBarTop = Math.min(nF.getTop(), Math.max(imagePanelBottom, imageView.getBottom())) - nP;
            iy.e(nv, bottomBarTop, bottomBarRight);
            nz.y(true);
        }
    }

    // Measures the children when the view is at least as wide as it is tall.
    private void l(int width, int height) {
        titleTextView.setVisibility(GONE);
        descriptionTextView.setVisibility(GONE);
        disclaimerTextView.setVisibility(GONE);
        nE.setVisibility(GONE);
        nx.setVisibility(VISIBLE);
        ng.setVisibility(GONE);
        if (I(width)) {
            nF.setVisibility(GONE);
            // The strip beside the media is the width minus iy.c of nR's and imageView's measured
            // widths, and it is used as both of nx's limits.
            int paddings = width - iy.c(new int[]{(nR != null) ? nR.getMeasuredWidth() : 0, imageView.getMeasuredWidth()});
            iy.b(nx, paddings, paddings, MeasureSpec.AT_MOST);
        } else {
            nF.setVisibility(VISIBLE);
            iy.b(nx, width, height, MeasureSpec.AT_MOST);
        }
        // nF is measured to exactly nx's size in both cases, even after being set GONE.
        iy.b(nF, nx.getMeasuredWidth(), nx.getMeasuredHeight(), MeasureSpec.EXACTLY);
    }

    // Measures the children when the view is taller than it is wide.
    private void m(int width, int height) {
        // The disclaimer is only ever made visible here, so an empty one keeps the GONE that l may
        // have set.
        if (!TextUtils.isEmpty(disclaimerTextView.getText())) {
            disclaimerTextView.setVisibility(VISIBLE);
        }
        nx.setVisibility(VISIBLE);
        nE.setVisibility(VISIBLE);
        nF.setVisibility(VISIBLE);
        ng.setVisibility(View.VISIBLE);
        iy.b(nx, width - nK, height, MeasureSpec.AT_MOST);
        iy.b(nE, width, nx.getMeasuredHeight(), MeasureSpec.EXACTLY);
        // The title shows only when 1.6 times the media height value fits the view height: media
        // 607 tall needs 971.2, so a 1920-tall view keeps it and a 900-tall one drops it.
        double multiplier = 1.6 * iy.c(new int[]{(nR != null) ? nR.getMeasuredHeight() : 0, imageView.getMeasuredHeight()});
        if (multiplier > height) {
            titleTextView.setVisibility(GONE);
            // In the tight case an empty description is not hidden here either.
            if (!TextUtils.isEmpty(descriptionTextView.getText())) {
                descriptionTextView.setVisibility(VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(titleTextView.getText())) {
                titleTextView.setVisibility(VISIBLE);
            } else {
                titleTextView.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(descriptionTextView.getText())) {
                descriptionTextView.setVisibility(GONE);
            } else {
                descriptionTextView.setVisibility(VISIBLE);
            }
        }
        // The button width leaves padding and mq on each side: 1080 - 32 - 48 = 1000 with padding
        // 16 and mq 24.
        int buttonWidth = width - padding * 2 - mq * 2;
        ctaButton.measure(MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height - padding * 2, MeasureSpec.AT_MOST));
        iy.b(titleTextView, width - padding * 2, height - padding * 2, MeasureSpec.AT_MOST);
        iy.b(descriptionTextView, width - padding * 2, height - padding * 2, MeasureSpec.AT_MOST);
        iy.b(disclaimerTextView, width - padding * 2, height - padding * 2, MeasureSpec.AT_MOST);
        iy.b(nF, width, height, MeasureSpec.EXACTLY);
        iy.b(ng, mq, nk, MeasureSpec.AT_MOST);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // ny is placed before the shape pass because e reads ny's top to place ng.
        if (ny.getVisibility() == VISIBLE) {
            iy.d(ny, b - t, l);
        }
        // A square view takes the landscape path, matching onMeasure's width < height test for m.
        if (r - l < b - t) {
            e(l, t, r, b);
        } else {
            f(l, t, r, b);
        }

        // Same media rect as in e, except that left and top fall back to imageView's when nR is
        // null.
        int overlayLeft = (nR != null) ? nR.getLeft() : imageView.getLeft();
        int overlayTop = (nR != null) ? nR.getTop() : imageView.getTop();
        int overlayRight = iy.c(new int[]{(nR != null) ? nR.getRight() : 0, imageView.getRight()});
        int overlayBottom = iy.c(new int[]{(nR != null) ? nR.getBottom() : 0, imageView.getBottom()});
        if (lP.getVisibility() == VISIBLE) {
            iy.a(lP, overlayLeft, overlayTop, overlayRight, overlayBottom);
        }
        if ((nA.getVisibility() == VISIBLE)) {
            if (nB.getVisibility() != VISIBLE) {
                iy.a(nA, overlayLeft, overlayTop, overlayRight, overlayBottom);
            } else {
                // With nB visible the two form a centred row with a padding gap: a 1080-wide rect,
                // nA 96, nB 200 and padding 16 put nA's left at (1080 - 312) / 2 = 384 and nB at
                // 384 + 96 + 16 = 496.
                int top = overlayTop + (overlayBottom - overlayTop - nA.getMeasuredHeight()) / 2;
                int left = overlayLeft + (overlayRight - overlayLeft - (nA.getMeasuredWidth() + padding + nB.getMeasuredWidth())) / 2;
                iy.b(nA, top, left);
                iy.b(nB, top, nA.getRight() + padding);
            }
        }

        // nw is placed when visible, otherwise lH, with the same offsets nO + t and r - l - nO.
        iy.c((nw.getVisibility() == VISIBLE) ? nw : lH, nO + t, r - l - nO);
        // nC's top is derived from t and from both nw's and lH's bottoms, each plus padding.
        int skipTop = iy.c(new int[]{t + padding, nw.getBottom() + padding, lH.getBottom() + padding});
        iy.c(nC, skipTop, r - padding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int mediaViewWidth;
        int mediaViewHeight;
        // Without a positive stored size the media views get the whole view size.
        if (lT > 0 && lS > 0) {
            float scale = (float) lT / lS;
            float scaleW = (float) viewWidth / lT;
            float scaleH = (float) viewHeight / lS;
            // The smaller scale marks the limiting side: a 1280x720 video in a 1080x1920 view
            // gives scaleW 0.84 against scaleH 2.67, so the width stays 1080 and the height
            // becomes 1080 / 1.78 = 607.
            if (Math.min(scaleW, scaleH) == scaleW && scale > 0.0f) {
                mediaViewHeight = (int) (viewWidth / scale);
                mediaViewWidth = viewWidth;
            } else {
                // Height-limited case: the same video in a 2000x1000 view gives scaleH 1.39 <
                // scaleW 1.56, so the height stays 1000 and the width becomes 1777.
                mediaViewWidth = (int) (viewHeight * scale);
                mediaViewHeight = viewHeight;
            }
        } else {
            mediaViewWidth = viewWidth;
            mediaViewHeight = viewHeight;
        }
        iy.b(nR, mediaViewWidth, mediaViewHeight, MeasureSpec.AT_MOST);
        iy.b(imageView, mediaViewWidth, mediaViewHeight, MeasureSpec.AT_MOST);
        iy.b(nD, mediaViewWidth, mediaViewHeight, MeasureSpec.EXACTLY);
        if (viewWidth < viewHeight) {
            m(viewWidth, viewHeight);
        } else {
            l(viewWidth, viewHeight);
        }


        iy.b(nv, nQ, nQ, MeasureSpec.EXACTLY);
        iy.b(nw, nK, nK, MeasureSpec.EXACTLY);
        iy.b(lH, nL, nL, MeasureSpec.EXACTLY);
        if (nA.getVisibility() == VISIBLE) {
            iy.b(nA, nM, nM, MeasureSpec.EXACTLY);
            if (nB.getVisibility() == VISIBLE) {
                // nB may use the full width but takes exactly nA's height, so both share one row
                // height in onLayout.
                nB.measure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(nA.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }

        iy.b(lP, nM, nM, MeasureSpec.EXACTLY);
        iy.b(ny, viewWidth, nN, MeasureSpec.EXACTLY);
        iy.b(nG, viewWidth, viewHeight, MeasureSpec.AT_MOST);
        iy.b(nC, viewWidth, viewHeight, MeasureSpec.AT_MOST);
        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void setBanner(cg banner) {
        super.setBanner(banner);
        ch<VideoData> videoBanner = banner.getVideoBanner();
        // Without a video banner only the super setup applies, and lT and lS are left unchanged.
        if (videoBanner == null) {
            return;
        }
        ny.setVisibility(VISIBLE);
        nv.setVisibility(VISIBLE);
        nv.setOnClickListener(this);
        // Auto-muted banners start with the kn image and the sound_off description, others with km
        // and sound_on.
        if (videoBanner.isAutoMute()) {
            nv.a(kn, false);
            nv.setContentDescription("sound_off");
        } else {
            nv.a(km, false);
            nv.setContentDescription("sound_on");
        }
        nA.setImageBitmap(nH);
        nS = 0;
        if (nR != null)
            nR.setOnClickListener(this);
        nD.setOnClickListener(this);
        VideoData videoData = videoBanner.getMediaData();
        ImageData previewData = videoBanner.getPreview();
        // Size fallback: each later source is read only while a side is still 0 or less, e.g. a
        // 0x0 video with a 640x360 preview uses 640x360 and never reads the image.
        if (videoData != null) {
            lT = videoData.getWidth();
            lS = videoData.getHeight();
        }
        if ((lT <= 0 || lS <= 0) && previewData != null) {
            lT = previewData.getWidth();
            lS = previewData.getHeight();
        }
        if (lT <= 0 || lS <= 0) {
            ImageData imageData = banner.getImage();
            if (imageData != null) {
                lT = imageData.getWidth();
                lS = imageData.getHeight();
                // The bitmap's size is the last resort, used when the image data reports no
                // positive size.
                if (lT <= 0 || lS <= 0) {
                    Bitmap bitmap = imageData.getBitmap();
                    if (bitmap != null) {
                        lT = bitmap.getWidth();
                        lS = bitmap.getHeight();
                    }
                }
            }
        }
    }
}
