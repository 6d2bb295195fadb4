package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of the component library views: a LinearLayout whose subclass inflates its own layout and
 * then reads its styleable attributes in [setAttributes]. The base calls neither, so a subclass's
 * fields are set up before they are used.
 */
abstract class BaseComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** Reads the component's attributes; null attributes leave the defaults of the layout. */
    abstract fun setAttributes(attrs: AttributeSet?)

    /** Inflates the component's content layout, for components that inflate through it. */
    internal open fun inflateContent() {}

    /** Inflates the component's view layout, for components that inflate through it. */
    internal open fun inflateView() {}
}
