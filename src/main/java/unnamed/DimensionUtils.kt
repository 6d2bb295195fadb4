/*
 * Converts dp to pixels; the two other objects forward to the same code.
 */
package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to px with the system display density. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

/** dp to px, as [DimensionUtils.dpToPx]. */
object DimensionConverter {
    @JvmStatic
    fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)
}

/** dp to px, as [DimensionUtils.dpToPx]. */
object Dimens {
    @JvmStatic
    fun dp(dp: Int): Int = DimensionUtils.dpToPx(dp)
}
