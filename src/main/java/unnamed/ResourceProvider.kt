/*
 * Every lookup goes through the nullable context and falls back instead of throwing: strings
 * become empty, dimensions and attribute ids become null, and dp conversion assumes a density of
 * 1.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/** Resolves resources for adapters and fragments from a context that may be gone (null). */
class ResourceProvider(private val context: Context?) {

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context?.getString(resId, *formatArgs) ?: ""

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String = getString(resId, *formatArgs)

    fun getDimension(@DimenRes resId: Int): Float? = context?.resources?.getDimension(resId)

    fun getAttributeResId(@AttrRes attr: Int): Int? {
        val theme = context?.theme ?: return null
        val value = TypedValue()
        // Resolves references because the last argument is true; resourceId is 0 when the
        // attribute holds a plain value rather than a resource.
        return if (theme.resolveAttribute(attr, value, true)) value.resourceId else null
    }

    fun dpToPx(dp: Int): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, and adding 0.5 before
        // truncating gives 28.
        return (dp * density + 0.5f).toInt()
    }
}
