/*
 * Warms Glide's disk cache for an image URL; a null or empty URL does nothing.
 */
package com.galdavan.accountcenter.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdavan.accountcenter.utility.StringUtility;

/**
 * Images that may be animated (the digital card's loading spinner) through Glide.
 */
public class GliderLoader {

    /**
     * Downloads the image into Glide's disk cache, to be shown later (also without a connection).
     */
    public void preCacheImage(Context context, String url) {
        if (!StringUtility.isNullOrEmpty(url)) {
            // DATA keeps the downloaded bytes as they are, and preload() fetches without any
            // target view.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
        }
    }
}
