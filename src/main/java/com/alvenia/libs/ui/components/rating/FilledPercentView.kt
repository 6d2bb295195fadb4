/*
 * Draws a solid rectangle from the left edge over the image, across the fraction of the width held
 * in percent. setFilled stores that fraction, sets the paint to SRC_ATOP blending and asks for a
 * redraw. onDraw then sizes the rectangle from the measured bounds.
 */
package com.alvenia.libs.ui.components.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.min

class FilledPercentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val fillRect: RectF = RectF()
    private val fillPaint: Paint = Paint()
    var percent: Float = 0f
        private set

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The fraction is capped at 1. On a 200px-wide view, 0.5 fills to 100 and 1.5 fills to
        // 200.
        fillRect.right = measuredWidth * min(1f, percent)
        fillRect.bottom = measuredHeight.toFloat()

        canvas.drawRect(fillRect, fillPaint)
    }

    fun setFillColor(@ColorInt color: Int) {
        fillPaint.color = color;
    }

    fun setFilled(percent: Float) {
        // The paint has no transfer mode until the first call here.
        fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

        this.percent = percent
        invalidate()
    }

}
