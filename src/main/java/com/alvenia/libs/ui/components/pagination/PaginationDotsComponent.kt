/*
 * Shows a row of page-indicator dots that follows a ViewPager. Each page gets one ImageView inside
 * an inflated inner LinearLayout, and its foreground is either the active or the inactive
 * drawable. Default sizes and drawables are loaded in init, and XML attributes may then override
 * them through setAttributes. onPageSelected feeds setCurrentPage, which either swaps foregrounds
 * at once or cross-fades only the changed dots over 180 ms. The size setters store their value and
 * reapply it to existing dots, and setPages reapplies all stored values, so dots rebuilt later
 * keep earlier settings.
 */
package com.alvenia.libs.ui.components.pagination

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import unnamed.BaseComponent
import unnamed.ColorResolver
import com.obnolix.vsaa.R
import unnamed.ResourceIds
import unnamed.TextStyler
import unnamed.ViewIds

class PaginationDotsComponent(
    context: Context,
    attrs: AttributeSet?,
) : BaseComponent(context, attrs), ViewPager.OnPageChangeListener {

    /**
     * Not range-checked: a value outside 0 until getPages() leaves every dot showing the inactive
     * drawable.
     */
    var currentPage: Int = 0
        private set
    private var dots: List<ImageView> = listOf()

    private var paginationDotHeight: Int = 0
    private var paginationDotWidth: Int = 0
    private var paginationDotRightPadding: Int = 0

    /**
     * Nullable because ContextCompat.getDrawable can return null; a null drawable makes
     * animateTransition skip the dot and makes updateDotDrawables clear its foreground.
     */
    private var activeDrawable: Drawable?
    private var inactiveDrawable: Drawable?

    init {
        paginationDotHeight =
            ColorResolver.getDimensionPixelSize(context, ResourceIds.PaginationDotsComponent_paginationDotHeight)
        paginationDotWidth =
            ColorResolver.getDimensionPixelSize(context, ResourceIds.PaginationDotsComponent_paginationDotWidth)
        paginationDotRightPadding =
            ColorResolver.getDimensionPixelSize(context, ResourceIds.PaginationDotsComponent_paginationDotRightPadding)
        activeDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.pagination_dots_component_default_active_icon
        )
        inactiveDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.pagination_dots_component_default_inactive_icon
        )
        // The order matters: the layout must be inflated before setAttributes, because setPages
        // looks up the inner layout by id, and the defaults above must already be loaded so
        // setPages applies them to the new dots.
        initView()
        setAttributes(attrs)
    }

    fun getPages(): Int {
        return dots.size
    }

    fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_component_pagination_dots, this, true)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        TextStyler.setLayoutGravity(this, Gravity.CENTER)
    }

    // Runs the block only when the attribute was actually set (-1 means absent).
    private inline operator fun Int.invoke(block: (Int) -> Unit) {
        // For example, an absent activePageDotImage yields -1, so setActiveDrawable is skipped and
        // the default drawable stays.
        if (this != -1) {
            block(this)
        }
    }

    private fun createAlphaAnimator(
        drawable: Drawable,
        start: Int,
        end: Int,
        apply: (Drawable) -> Unit,
    ): ValueAnimator {
        // The copy is mutated so that changing its alpha does not fade the shared drawable on
        // other dots; without a constant state, the fallback animator changes nothing visible.
        val copy = drawable.constantState?.newDrawable()?.mutate()
        return copy?.let {
            val holder = it
            ValueAnimator.ofInt(start, end).apply {
                interpolator = linearInterpolator
                addUpdateListener {
                    holder.alpha = animatedValue as Int
                    apply(holder)
                }
            }
        } ?: ValueAnimator.ofInt(start, end)
    }

    fun setCurrentPage(
        value: Int,
        animate: Boolean = true,
    ) {
        // Captured before the overwrite so animateTransition knows which dot was active.
        val previousPage = currentPage
        currentPage = value
        if (animate) {
            animateTransition(previousPage, value)
        } else {
            updateDotDrawables()
        }
    }

    // Cross-fades each changed dot: the new drawable fades in as foreground, the old one fades out as background.
    private fun animateTransition(
        previous: Int,
        target: Int,
    ) {
        // Example with 4 dots, previous 1 and target 2: dots 0 and 3 hide and show the same
        // inactive drawable and are skipped, while dots 1 and 2 each yield two animators, giving 4
        // in total.
        val animators = dots
            .mapIndexedNotNull { index, dot ->
                val hideDrawable = if (index == previous) activeDrawable else inactiveDrawable
                val showDrawable = if (index == target) activeDrawable else inactiveDrawable
                // This is a reference comparison, so if the same instance is set as active and
                // inactive, nothing animates; if previous equals target, every dot is skipped.
                if (hideDrawable == null || showDrawable == null || hideDrawable == showDrawable) {
                    null
                } else {
                    listOf(
                        createAlphaAnimator(showDrawable, 0, 255) { dot.foreground = it },
                        createAlphaAnimator(hideDrawable, 255, 0) { dot.background = it }
                    )
                }
            }
            .flatten()
            .toList()

        if (animators.isNotEmpty()) {
            AnimatorSet().apply {
                // The set's duration overrides the duration of each child animator.
                duration = 180L
                playTogether(animators)
                start()
            }
        }
    }

    /**
     * The non-animated path assigns the shared instances directly and leaves the backgrounds
     * untouched.
     */
    private fun updateDotDrawables() {
        dots.forEachIndexed { index, imageView ->
            if (index == currentPage) {
                imageView.foreground = activeDrawable
            } else {
                imageView.foreground = inactiveDrawable
            }
        }
    }

    /**
     * Scroll progress is ignored; the dots change only when a page is selected.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Always animated when the change comes from the pager.
        setCurrentPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Applied immediately without animation.
     */
    fun setActiveDrawable(drawable: Drawable) {
        activeDrawable = drawable
        updateDotDrawables()
    }

    override fun setAttributes(attrs: AttributeSet?) {
        // Without XML attributes no dots are created, and getPages() returns 0 until setPages is
        // called.
        attrs ?: return
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PaginationDotsComponent,
            0,
            0
        )
        with(typedArray) {
            try {
                // setPages runs first so the dots exist; the initial page is applied without
                // animation.
                setPages(getInt(R.styleable.PaginationDotsComponent_pages, 0))
                setCurrentPage(getInt(R.styleable.PaginationDotsComponent_currentPage, 0), false)
                getDimensionPixelSize(R.styleable.PaginationDotsComponent_paginationDotHeight, -1)
                    .invoke(::setPaginationDotHeight)
                getDimensionPixelSize(
                    R.styleable.PaginationDotsComponent_paginationDotWidth,
                    -1
                ).invoke(::setPaginationDotWidth)
                // The default is the resource value rather than -1, so this setter normally runs
                // and reapplies the padding.
                getDimensionPixelSize(
                    R.styleable.PaginationDotsComponent_paginationDotRightPadding,
                    ColorResolver.getDimensionPixelSize(
                        context,
                        ResourceIds.PaginationDotsComponent_paginationDotRightPadding
                    )
                ).invoke(::setPaginationDotRightPadding)
                // The Int argument selects the @DrawableRes overload, which resolves the drawable
                // from the resource id.
                getResourceId(R.styleable.PaginationDotsComponent_activePageDotImage, -1)
                    .invoke(::setActiveDrawable)
                getResourceId(R.styleable.PaginationDotsComponent_inactivePageDotImage, -1)
                    .invoke(::setInactiveDrawable)
            } finally {
                // Recycled in finally so the TypedArray is released even if a setter throws.
                recycle()
            }
        }
    }

    fun setInactiveDrawable(drawable: Drawable) {
        inactiveDrawable = drawable
        updateDotDrawables()
    }

    fun setPages(value: Int) {
        // Removes the old dots; a zero or negative value leaves the row empty, because 0 until
        // value is then empty.
        findViewById<LinearLayout>(ViewIds.pagination_dots_component_bg_layout).removeAllViews()

        dots = (0 until value).map {
            ImageView(context).also { imageView ->
                findViewById<LinearLayout>(ViewIds.pagination_dots_component_bg_layout).addView(imageView)
            }
        }
        // The default arguments reapply the stored sizes to the freshly created dots.
        setPaginationDotHeight()
        setPaginationDotWidth()
        setPaginationDotRightPadding()
        updateDotDrawables()
        invalidate()
    }

    fun setPaginationDotHeight(value: Int = paginationDotHeight) {
        paginationDotHeight = value
        dots.forEach {
            TextStyler.setHeight(it, paginationDotHeight)
        }
    }

    fun setPaginationDotRightPadding(value: Int = paginationDotRightPadding) {
        paginationDotRightPadding = value
        dots.forEachIndexed { index, imageView ->
            if (index < dots.size - 1) {
                TextStyler.setRightPadding(imageView, paginationDotRightPadding)
            }
        }
        invalidate()
    }

    fun setPaginationDotWidth(value: Int = paginationDotWidth) {
        paginationDotWidth = value
        dots.forEach {
            TextStyler.setWidth(it, paginationDotWidth)
        }
    }

    fun setActiveDrawable(@DrawableRes drawableRes: Int) {
        activeDrawable = ContextCompat.getDrawable(context, drawableRes)
        updateDotDrawables()
    }

    fun setInactiveDrawable(@DrawableRes drawableRes: Int) {
        inactiveDrawable = ContextCompat.getDrawable(context, drawableRes)
        updateDotDrawables()
    }

    companion object {
        /**
         * Shared by all instances; LinearInterpolator holds no state.
         */
        private val linearInterpolator = LinearInterpolator()
    }
}
