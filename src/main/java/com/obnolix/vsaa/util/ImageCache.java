/*
 * Caches decoded bitmaps by file path in a static map of soft references, so the garbage collector
 * can reclaim them under memory pressure. imageForFilePath returns a cached bitmap while its
 * reference still holds one, and otherwise decodes the file at the given sample size.
 * FROM_PHOTO_GALLERY images are also shrunk to fit a box of at most 854x480 before caching.
 * hasImageWithFilePath loads through the same path, removeImageWithFilePath recycles and drops one
 * entry, and clearImageCache discards the map, which the next call recreates. Every method is
 * static synchronized, so they share one lock.
 */
package com.obnolix.vsaa.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.obnolix.vsaa.VSAAApp;

import java.lang.ref.SoftReference;
import java.util.WeakHashMap;

public class ImageCache {
    
    public static final int FROM_NONE = 0;
    public static final int FROM_PHOTO_GALLERY = 1;
    
    /**
     * Null until first use and again after clearImageCache.
     */
    private static WeakHashMap<String, SoftReference<Bitmap>> imageCacheMap = null;
    
    public static synchronized Bitmap imageForFilePath(String filePath, int scale, int from, Context context) {
        Bitmap bitmap = null;
        if (imageCacheMap == null) {
            imageCacheMap = new WeakHashMap<String, SoftReference<Bitmap>>();
        }
        // A null or empty path skips everything and returns null.
        if (filePath != null && !filePath.equalsIgnoreCase("")) {
            if (imageCacheMap.containsKey(filePath)) {
                // The soft reference may already be cleared, and a null here falls through to
                // decoding again.
                bitmap = imageCacheMap.get(filePath).get();
            }
            if (bitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 2 decodes at half width and half height; values of 1 or less decode
                // at full size.
                options.inSampleSize = scale;
                bitmap = BitmapFactory.decodeFile(filePath, options);
                if (bitmap != null) {
                    if (from != FROM_PHOTO_GALLERY) {
                        imageCacheMap.put(filePath, new SoftReference<Bitmap>(bitmap));
                    } else {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Only this branch needs context, and it must be the VSAAApp instance or
                        // the cast throws.
                        int screenWidth = ((VSAAApp) context).getScreenWidth();
                        int screenHeight = ((VSAAApp) context).getScreenHeight();
                        // A width of zero or less, or of 854 or more, becomes 854. The height is
                        // capped at 480 the same way.
                        if((screenWidth <= 0) || (screenWidth >= 854))
                        {
                        	screenWidth = 854;
                        }
                        if((screenHeight <= 0 ) || (screenHeight >= 480))
                        {
                        	screenHeight = 480;
                        }
                        float scaleWidth = 1;
                        float scaleHeight = 1;
                        // Landscape images are checked against the box as is; portrait images are
                        // checked with the box turned. Square images keep scale 1 and are cached
                        // at decoded size.
                        if (width > height) {
                            if (width > screenWidth || height > screenHeight) {
                              scaleWidth = ((float) screenWidth) / width;
                              scaleHeight = ((float) screenHeight) / height;
                            }
                        } else if (height > width) {
                            if (height > screenWidth || width > screenHeight) {
                                scaleWidth = ((float) screenWidth) / height;
                                scaleHeight = ((float) screenHeight) / width;
                            }
                        }
                        // The smaller factor keeps the whole image inside the box. For 1600x1200:
                        // 854/1600 = 0.534 and 480/1200 = 0.4, so s = 0.4 and the result is
                        // 640x480.
                        float s = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
                        if (s < 1.0) {
                            // create matrix for the manipulation
                            Matrix matrix = new Matrix();
                            // resize the bit map
                            matrix.postScale(s, s);
                            // recreate the new Bitmap
                            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                            // On success the resized copy is cached and the original is recycled
                            // to free its pixels. Otherwise the original is cached.
                            if (resizedBitmap != null) {
                                imageCacheMap.put(filePath, new SoftReference<Bitmap>(resizedBitmap));
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                bitmap = resizedBitmap;
                            } else {
                                imageCacheMap.put(filePath, new SoftReference<Bitmap>(bitmap));
                            }
                        } else {
                            imageCacheMap.put(filePath, new SoftReference<Bitmap>(bitmap));
                        }
                    }
                }
            }
        }
        return bitmap;
    }
    
    public static synchronized boolean hasImageWithFilePath(String filePath, int scale, int from, Context context){
        if (imageCacheMap == null) {
            imageCacheMap = new WeakHashMap<String, SoftReference<Bitmap>>();
        }
        // Decodes and caches the file when it isn't cached yet, so this is not a cheap lookup.
        Bitmap bitmap = imageForFilePath(filePath, scale, from, context);
        return (bitmap == null ? false : true);
    }

    public static synchronized void removeImageWithFilePath(String filePath) {
        if (imageCacheMap != null && filePath != null) {
            SoftReference<Bitmap> softBitmap = imageCacheMap.get(filePath);
            if (softBitmap != null) {
                Bitmap bitmap = softBitmap.get();
                // Recycling frees the pixels now, so any caller still holding this bitmap must not
                // draw it afterwards.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            imageCacheMap.remove(filePath);
        }
    }
    
    public static synchronized void clearImageCache() {
        if (imageCacheMap != null) {
            if (imageCacheMap != null) {
                imageCacheMap.clear();
                imageCacheMap = null;
            }
        }
    }
}
