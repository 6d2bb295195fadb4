package com.alvenia.libs.shopping.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

/**
 * Footer that follows the [below] view and stays pinned to the bottom of its parent
 * while the scroll view scrolls. Once the parent has become much shorter than the
 * tallest height seen so far, the footer sits directly under [below] instead.
 */
class PinnedFooterView : LinearLayout, View.OnScrollChangeListener {

    private var scrollView: NestedScrollView? = null

    var below: View? = null
        @JvmName("setBelowProperty") set

    fun setBelow(below: View?) {
        this.below = below
    }

    private var maxHeight = 0

    private var collapsed = false

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent = parent as? View
                if (parent != null) {
                    val bounds = Rect()
                    parent.getGlobalVisibleRect(bounds)
                    val parentHeight = bounds.height()

                    // collapse once the parent is much shorter than its tallest seen height
                    if (maxHeight != 0) {
                        // Skipped on the first layout, while maxHeight is still 0. Example: with
                        // maxHeight 1800, a parent of 1650 gives 1800 > 1750, so the footer
                        // collapses; a parent of 1750 does not.
                        collapsed = (maxHeight > parentHeight + 100)
                    }
                    // maxHeight only grows, so collapsing is measured against the tallest parent
                    // height seen.
                    maxHeight = maxHeight.coerceAtLeast(parentHeight)

                    updatePosition()
                }
            }
        })
    }

    fun setScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
        scrollView.setOnScrollChangeListener(this)
    }

    /**
     * Does nothing until both below and a parent exist.
     */
    fun updatePosition(scrollY: Int = scrollView?.scrollY ?: 0) {
        val above = below
        if (above != null) {
            val parent = parent as? View
            if (parent != null) {
                val bounds = Rect()
                parent.getGlobalVisibleRect(bounds)
                val topLimit = above.y + above.measuredHeight
                if (collapsed) {
                    // this is attached to the bottom of above level layout
                    y = topLimit
                } else {
                    // this is pinned to the bottom of the scroll view (when content overflows)
                    y = (bounds.height() - measuredHeight + scrollY).toFloat().coerceAtMost(topLimit)
                }
            }
        }
    }

    /**
     * Any redraw request also re-applies the position.
     */
    override fun invalidate() {
        super.invalidate()
        updatePosition()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updatePosition()
    }

    /**
     * The scrollY argument is not used; the offset is read again from the stored scroll view.
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        updatePosition()
    }
}
