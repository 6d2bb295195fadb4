/*
 * Wraps one Picasso instance built around its own LruCache, so preCacheImage and loadCardImage
 * share whatever either has loaded. Both skip a null or empty URL.
 */
package com.galdavan.accountcenter.ui;

import ads.com.squareup.picasso.LruCache;
import ads.com.squareup.picasso.Picasso;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.galdavan.accountcenter.utility.StringUtility;

/**
 * The account centre's images (the card art) through Picasso, which also reads data: URIs
 * (DataUriRequestHandler); loaded images stay in its memory cache.
 */
public class ImageLoader {

    public final LruCache cache;
    public final Picasso picasso;

    public ImageLoader(Context context) {
        cache = new LruCache(context);
        // Picasso is built once per ImageLoader, and the data: URI handler is added beside
        // Picasso's default handlers.
        picasso = new Picasso.Builder(context).memoryCache(cache).addRequestHandler(new DataUriRequestHandler()).build();
    }

    /**
     * Loads the image into the cache, to be shown later (also without a connection).
     */
    public void preCacheImage(Context context, String url) {
        if (!StringUtility.isNullOrEmpty(url)) {
            // fetch() loads into the memory cache without a target view.
            picasso.load(url).fetch();
        }
    }

    /**
     * Shows the card image in the view, scaled to the display's width (DigitalCardTransformation).
     */
    public void loadCardImage(Activity activity, String url, ImageView view) {
        if (!StringUtility.isNullOrEmpty(url)) {
            // An empty URL leaves the view's current image unchanged; the transformation gets the
            // activity so it can read the display width.
            picasso.load(url).transform(new DigitalCardTransformation(activity)).into(view);
        }
    }
}
