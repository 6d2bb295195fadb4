package com.galdavan.accountcenter.ui;

import ads.com.squareup.picasso.Picasso;
import ads.com.squareup.picasso.Request;
import ads.com.squareup.picasso.RequestHandler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.IOException;

/**
 * A {@link RequestHandler} that can provide {@link Bitmap} images from the
 * embedded basic image encoding URL.
 * <p>
 * This handler will properly handle URLs that are in the format of:
 * <pre>
 * data:{mediaType};base64,imageData
 * </pre>
 * </p>
 */
public class DataUriRequestHandler extends RequestHandler {

    public static final String DATA_URI_SCHEME = "data";


    /**
     * Only the scheme is checked; the media type and the base64 marker are not.
     */
    @Override public boolean canHandleRequest(final Request data) {
        return DATA_URI_SCHEME.equals(data.uri.getScheme());
    }


    public Bitmap getBitmapFromBase64EncodedString(final String base64Image) {
        // Base64.decode throws IllegalArgumentException on input that is not valid base64. That
        // exception is not caught here.
        final byte[] decodedString = Base64.decode(base64Image.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }


    @Override public Result load(final Request data, final int networkPolicy) throws IOException {
        final String dataURI = data.uri.toString();
        // Everything after the first comma is the payload, so "data:image/png;base64,AAAA" gives
        // "AAAA". With no comma, indexOf gives -1 and the whole URI is decoded.
        final int comma = dataURI.indexOf(",");
        final String imageData = dataURI.substring(comma + 1);

        final Bitmap returnBitmap = getBitmapFromBase64EncodedString(imageData);

        // BitmapFactory returns null for bytes it cannot decode. That null is handed to Picasso as
        // no result.
        if (returnBitmap == null) {
            return null;
        }

        // Reported as MEMORY because the bytes come from the URI itself, not from disk or the
        // network.
        return new Result(returnBitmap, Picasso.LoadedFrom.MEMORY);
    }
}
