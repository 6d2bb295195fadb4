/*
 * Resolves theme attributes through one private lookup that follows references and throws when the
 * attribute is missing. The result is then read as a resource id, a colour or a pixel size. The
 * many public names are aliases of resolveAttr, resolveColor, resolveDimensionPixelSize or
 * resolveResourceId, and the Context overloads use the context's theme.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Looks up theme attributes of the component library: colours, dimensions (in px) and the
 * resources (styles, drawables, dimens) they point at. An attribute the theme does not define
 * throws [Resources.NotFoundException].
 */
object ColorResolver {

    private fun typedValue(theme: Resources.Theme, @AttrRes attr: Int): TypedValue {
        val value = TypedValue()
        // Passing true follows attribute and resource references to the final value. The hex id in
        // the message names the missing attribute.
        if (!theme.resolveAttribute(attr, value, true)) {
            throw Resources.NotFoundException("Theme attribute not found: 0x" + Integer.toHexString(attr))
        }
        return value
    }

    /** The theme attribute's resource id, or its plain data (an int, an enum) when it has none. */
    @JvmStatic
    fun resolveAttr(theme: Resources.Theme, @AttrRes attr: Int): Int {
        val value = typedValue(theme, attr)
        // resourceId is non-zero when the value came from a resource. A style or drawable
        // attribute therefore gives its id, while an inline enum or integer gives its data.
        return if (value.resourceId != 0) value.resourceId else value.data
    }

    @JvmStatic
    @ColorInt
    fun resolveColor(theme: Resources.Theme, @AttrRes attr: Int): Int {
        val value = typedValue(theme, attr)
        // An inline colour carries its ARGB in data. Any other value is read as a colour resource
        // through resourceId, and for a colour state list its default colour is returned.
        return if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else {
            theme.resources.getColor(value.resourceId, theme)
        }
    }

    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = resolveColor(context.theme, attr)

    @JvmStatic
    @ColorInt
    fun resolve(context: Context, @AttrRes attr: Int): Int = resolveColor(context.theme, attr)

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @AttrRes attr: Int): Int = resolveColor(context.theme, attr)

    @JvmStatic
    fun resolveDimensionPixelSize(context: Context, @AttrRes attr: Int): Int {
        val value = typedValue(context.theme, attr)
        // Converts the packed dimension data using the display density: 8dp on a screen of density
        // 2.0 gives 16 px.
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }

    @JvmStatic
    fun getDimensionPixelSize(context: Context, @AttrRes attr: Int): Int = resolveDimensionPixelSize(context, attr)

    @JvmStatic
    fun resolveDimension(context: Context, @AttrRes attr: Int): Int = resolveDimensionPixelSize(context, attr)

    @JvmStatic
    fun getDimension(context: Context, @AttrRes attr: Int): Int = resolveDimensionPixelSize(context, attr)

    /** The resource (style, drawable, colour, dimen) the theme attribute points at. */
    @JvmStatic
    fun resolveResourceId(context: Context, @AttrRes tintColorAttr: Int): Int {
        val value = typedValue(context.theme, tintColorAttr)
        return if (value.type == TypedValue.TYPE_REFERENCE) value.data else value.resourceId
    }

    @JvmStatic
    fun resolveAttribute(context: Context, @AttrRes attr: Int): Int = resolveResourceId(context, attr)

    @JvmStatic
    fun resolveStyle(context: Context, @AttrRes attr: Int): Int = resolveResourceId(context, attr)

    @JvmStatic
    fun getStyle(context: Context, @AttrRes attr: Int): Int = resolveResourceId(context, attr)
}
