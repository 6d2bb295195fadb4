package unnamed

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.view.WindowManager
import com.alvenia.modulesframework.model.LBBaseModuleImage
import com.obnolix.vsaa.R
import java.util.Locale

object ResourceUris {

    /**
     * Builds the uri of a module image, sized for the width of the device display.
     */
    @JvmStatic
    fun moduleImageUri(moduleImage: LBBaseModuleImage, context: Context): Uri {
        return uriForDisplay(moduleImage.src, context)
    }

    // returns in the size of the device display width
    @JvmStatic
    fun uriForDisplay(relativePath: String, context: Context): Uri {
        return Uri.parse(buildImageUrlForDisplay(relativePath, context))
    }

    // returns in original size
    @JvmStatic
    fun uriForPath(relativePath: String, context: Context): Uri {
        return uriForWidth(-1, relativePath, context)
    }

    @JvmStatic
    fun uriForWidth(width: Int, relativePath: String, context: Context): Uri {
        val url = buildImageUrl(width, relativePath, context)
        return Uri.parse(url)
    }

    // returns the original size image url
    @JvmStatic
    fun buildImageUrlOriginal(relativePath: String, context: Context): String {
        return buildImageUrl(-1, relativePath, context)
    }

    // returns the image url for the given width, or the original size for -1
    @JvmStatic
    fun buildImageUrl(width: Int, relativePath: String, context: Context): String {

        // if this is an absolute uri with the http part included, just return relativePath
        if (relativePath.toLowerCase(Locale.US).startsWith("http")) {
            return relativePath
        }

        // base URL only, without trailing "/"
        val baseUrl = context.getString(R.string.base_image_url)
        var baseImageUrl = ""
        // Scans back past trailing slashes; an empty or all-slash base leaves "", which the filter
        // below drops.
        for (i in baseUrl.length - 1 downTo 0) {
            if (baseUrl[i] != '/') {
                baseImageUrl = baseUrl.substring(0, i + 1)
                break
            }
        }

        // image path without leading "/"
        var imageName = ""
        // Same idea forwards, so "//img/a b.jpg" becomes "img/a b.jpg".
        for (i in relativePath.indices) {
            if (relativePath[i] != '/') {
                imageName = relativePath.substring(i)
                break
            }
        }

        // Map width to paths supported by API
        val widthRule = widthBucket(width)

        // Dropping null and empty parts keeps the join free of doubled slashes, e.g. width -1
        // gives "base/img.jpg".
        val components = listOf(baseImageUrl, widthRule, imageName)
                .filter { !it.isNullOrEmpty() }

        val joined = components.joinToString("/")

        // encode spaces
        val escapedUrl = joined.replace(" ", "%20")
        return escapedUrl
    }

    @JvmStatic
    fun buildImageUrlForDisplay(relativePath: String, context: Context): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        return buildImageUrl(width, relativePath, context)
    }

    /**
     * Picks the smallest bucket at least as wide as the request, capped at 1440: 1080 gives
     * "1080", 1081 gives "1242". Anything up to 40, including 0, gives "40"; only -1 gives no
     * segment.
     */
    fun widthBucket(width: Int): String? = when {
        width == -1 -> null
        width > 1242 -> "1440"
        width > 1080 -> "1242"
        width > 750 -> "1080"
        width > 640 -> "750"
        width > 320 -> "640"
        width > 40 -> "320"
        else -> "40"
    }

}
