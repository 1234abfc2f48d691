// Stand-in for part of the myTarget ad SDK (not served by any registry),
// written only from its callers in src/main (com.my.target.ht).
package com.my.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.my.target.common.models.ImageData;

// Media ad view group: creates the child views and sizes; subclasses measure and lay them out.
public abstract class hq extends ViewGroup implements View.OnClickListener {

    // Image or video area and the views over it.
    protected final View nR;            // preview (video) view, may be null
    protected final View imageView;     // image view, added by the subclass
    protected final View nD;            // overlay over the image area
    protected final a nv;               // sound on/off button
    protected final ImageView nA;       // play button
    protected final TextView nB;        // label next to the play button
    protected final ProgressBar lP;     // loading indicator
    protected final View lH;            // close button while the video plays
    protected final View nw;            // close button
    protected final TextView nC;        // label under the close button
    protected final TextView nG;        // label at the bottom-left of the image
    protected final ProgressBar ny;     // video progress bar along the bottom
    protected final ImageView ng;       // ad-choices icon

    // Text panel.
    protected final LinearLayout nx;    // header panel holding nz
    protected final b nz;               // header label
    protected final View nE;            // background behind the header panel
    protected final View nF;            // background behind the texts
    protected final TextView titleTextView;
    protected final TextView descriptionTextView;
    protected final TextView disclaimerTextView;
    protected final Button ctaButton;

    // Sizes in px.
    protected final int padding;
    protected final int nP;  // inset of the controls from the image edges
    protected final int nn;  // offset of the ad-choices icon from the corner
    protected final int nK;  // close button size
    protected final int mq;  // ad-choices icon max width, also the CTA button side margin
    protected final int nk;  // ad-choices icon max height
    protected final int nO;  // inset of the close button
    protected final int nQ;  // sound button size
    protected final int nL;  // size of the close button shown while playing
    protected final int nM;  // play button size
    protected final int nN;  // progress bar height
    protected final int sidePanelWidth; // least width left next to the image for the side panel

    // Media size from the banner, and a state value the subclass resets.
    protected int lT;
    protected int lS;
    protected int nS;

    // Icons: sound off, sound on, play.
    protected final Bitmap kn;
    protected final Bitmap km;
    protected final Bitmap nH;

    protected final hp.a adChoicesListener;
    protected cg banner;

    public hq(View previewView, View imageView, hp.a adChoicesListener, View overlayView,
              hu style, Context context) {
        super(context);
        this.adChoicesListener = adChoicesListener;
        padding = style.a(12);
        nP = style.a(8);
        nn = style.a(2);
        nK = style.a(40);
        mq = style.a(24);
        nk = style.a(24);
        nO = style.a(8);
        nQ = style.a(40);
        nL = style.a(32);
        nM = style.a(64);
        nN = style.a(4);
        sidePanelWidth = style.a(120);

        kn = Bitmap.createBitmap(nQ, nQ, Bitmap.Config.ARGB_8888);
        km = Bitmap.createBitmap(nQ, nQ, Bitmap.Config.ARGB_8888);
        nH = Bitmap.createBitmap(nM, nM, Bitmap.Config.ARGB_8888);

        nR = previewView;
        this.imageView = imageView;
        nD = overlayView;
        nv = new a(context);
        nv.setVisibility(GONE);
        nA = new ImageView(context);
        nB = new TextView(context);
        nB.setText("Play");
        lP = new ProgressBar(context);
        lP.setVisibility(GONE);
        lH = new View(context);
        nw = new View(context);
        nw.setVisibility(GONE);
        nC = new TextView(context);
        nG = new TextView(context);
        ny = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        ny.setVisibility(GONE);
        ng = new ImageView(context);
        nx = new LinearLayout(context);
        nz = new b(context);
        nx.addView(nz);
        nE = new View(context);
        nF = new View(context);
        titleTextView = new TextView(context);
        descriptionTextView = new TextView(context);
        disclaimerTextView = new TextView(context);
        disclaimerTextView.setVisibility(GONE);
        ctaButton = new Button(context);

        if (nR != null) {
            addView(nR);
        }
        addView(nD);
        addView(nE);
        addView(nF);
        addView(nx);
        addView(titleTextView);
        addView(descriptionTextView);
        addView(disclaimerTextView);
        addView(ctaButton);
        addView(nG);
        addView(ny);
        addView(ng);
        addView(nw);
        addView(nC);
    }

    // True when the width leaves room for the side panel next to the image (landscape side by side).
    public boolean I(int width) {
        int mediaWidth = Math.max((nR != null) ? nR.getMeasuredWidth() : 0, imageView.getMeasuredWidth());
        return width - mediaWidth >= sidePanelWidth;
    }

    public void setBanner(cg banner) {
        this.banner = banner;
        titleTextView.setText(banner.getTitle());
        descriptionTextView.setText(banner.getDescription());
        disclaimerTextView.setText(banner.getDisclaimer());
        disclaimerTextView.setVisibility(TextUtils.isEmpty(banner.getDisclaimer()) ? GONE : VISIBLE);
        ctaButton.setText(banner.getCtaText());
        ImageData image = banner.getImage();
        if (image != null && image.getBitmap() != null && imageView instanceof ImageView) {
            ((ImageView) imageView).setImageBitmap(image.getBitmap());
        }
    }

    @Override
    public void onClick(View view) {
        // The stand-in does not react to clicks.
    }

    // Sound button that shows one icon at a time.
    public static class a extends ImageButton {

        public a(Context context) {
            super(context);
        }

        public void a(Bitmap icon, boolean animate) {
            setImageBitmap(icon);
        }
    }

    // Header label: light text when drawn over the image, dark otherwise.
    public static class b extends TextView {

        private boolean overImage;

        public b(Context context) {
            super(context);
        }

        public void y(boolean overImage) {
            this.overImage = overImage;
            setTextColor(overImage ? Color.WHITE : Color.DKGRAY);
        }

        public boolean isOverImage() {
            return overImage;
        }
    }
}
