package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string read as HTML (served offer and module texts carry simple markup such as <br />). */
fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
