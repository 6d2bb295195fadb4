package com.galdavan.accountcenter.ui;

import ads.com.squareup.picasso.Transformation;

import android.app.Activity;
import android.graphics.Bitmap;

import com.galdavan.accountcenter.utility.Utility;

public class DigitalCardTransformation implements Transformation {
    public Activity activity;

    /**
     * Creates a transformation that scales a bitmap to the display width,
     * keeping its aspect ratio.
     *
     * @param activityIn the activity whose display width is used
     */
    public DigitalCardTransformation(Activity activityIn) {
        activity = activityIn;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The width comes from the display and the height keeps the source ratio. A 1000x630
        // source on a 1080-wide display becomes 1080x680.
        int targetWidth = Utility.getDisplaySize(activity.getWindowManager().getDefaultDisplay()).x;
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        int targetHeight = (int) (targetWidth * aspectRatio);
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);

        // createScaledBitmap may return the source itself when the size is unchanged. Recycling it
        // then would hand back a recycled bitmap.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // This key is constant, so Picasso caches results for different display widths under the
        // same key.
        return "transformation" + " desiredWidth";
    }
}
