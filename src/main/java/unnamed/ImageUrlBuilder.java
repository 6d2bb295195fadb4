/*
 * Gives screens width-bucketed and original-size image addresses by passing every call unchanged
 * to ResourceUris, which does all the work. No state is held here. The String methods return
 * address text, and the Uri methods return Uri values.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alvenia.modulesframework.model.LBBaseModuleImage;

/**
 * Image URLs under base_image_url, sized by width bucket: the names the screens use for
 * ResourceUris.
 */
public final class ImageUrlBuilder {
    private ImageUrlBuilder() {}

    public static String buildImageUrl(int width, String relativePath, Context context) {
        return ResourceUris.buildImageUrl(width, relativePath, context);
    }

    /**
     * This is the same call as uriForWidth, since both forward to ResourceUris.uriForWidth.
     */
    public static Uri build(int width, String relativePath, Context context) {
        return ResourceUris.uriForWidth(width, relativePath, context);
    }

    public static Uri uriForWidth(int width, String relativePath, Context context) {
        return ResourceUris.uriForWidth(width, relativePath, context);
    }

    public static String buildImageUrlOriginal(String relativePath, Context context) {
        return ResourceUris.buildImageUrlOriginal(relativePath, context);
    }

    /**
     * Forwards to ResourceUris.uriForPath, not to the counterpart that buildImageUrlOriginal uses.
     */
    public static Uri uriForOriginal(String relativePath, Context context) {
        return ResourceUris.uriForPath(relativePath, context);
    }

    public static Uri moduleImageUri(LBBaseModuleImage moduleImage, Context context) {
        return ResourceUris.moduleImageUri(moduleImage, context);
    }
}
