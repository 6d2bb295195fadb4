package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * An icon of the component library: drawable, tint (Int.MIN_VALUE for none) and height in px.
 */
class IconModel(
    @DrawableRes val drawableRes: Int,
    @ColorInt tintColor: Int,
    val size: Int,
) {
    @ColorInt
    var tintColor: Int = tintColor
        private set

    fun setColor(@ColorInt color: Int) {
        tintColor = color
    }
}
