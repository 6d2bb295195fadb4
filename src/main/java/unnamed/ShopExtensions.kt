package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour value of a colour resource. */
@ColorInt
fun Context.resolve(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The text without its HTML markup (see InputValidator.sanitize). */
fun String.sanitize(): String = InputValidator.sanitize(this) ?: ""
