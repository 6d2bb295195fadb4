/*
 * Shows a centered Lottie loading animation over a translucent white background that is clickable,
 * so touches do not reach the views beneath it. The view starts at alpha 0. Every setVisibility
 * call fades it from its current alpha toward 1 or 0 over REVEAL_ANIMATION_DURATION, and the
 * requested visibility is applied only when the fade ends. start and stop control the Lottie
 * playback separately from the fade, and setAnimation changes which animation is played.
 */
package com.alvenia.libs.shopping.ui.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.airbnb.lottie.LottieAnimationView
import unnamed.AttrResourceIds
import unnamed.BaseComponent
import com.obnolix.vsaa.R
import unnamed.ColorResolver
import unnamed.EndCallbackListener
import unnamed.TextStyler
import unnamed.ViewIds3

class LoadingView : BaseComponent {
    /**
     * Holds the fade that is currently running, so the next setVisibility call can cancel it
     * before starting a new one.
     */
    private var animatorSet: AnimatorSet? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    internal override fun inflateView() {
        val inflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        inflater.inflate(R.layout.core_loading_view, this, true)

        // translucent clickable overlay so the content underneath can't be touched while loading
        val white = ColorResolver.resolveColor(context, AttrResourceIds.color_white)
        // An alpha of 200 out of 255 leaves the white about 78% opaque, so the content behind
        // stays faintly visible.
        val modalBackground = ColorDrawable(white).apply { alpha = 200 }
        background = modalBackground

        isClickable = true
        gravity = Gravity.CENTER
        TextStyler.setLayoutGravity(this, Gravity.CENTER)

        // The view starts fully transparent and only appears once setVisibility(VISIBLE) fades it
        // in.
        alpha = 0f

        findViewById<LottieAnimationView>(ViewIds3.core_loading_view).apply {
            speed = 0.4f
        }
    }

    private fun createAlphaAnimator(alphaStart: Float, alphaEnd: Float): ValueAnimator {
        return ValueAnimator.ofFloat(alphaStart, alphaEnd).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                alpha = animation.animatedValue as Float
            }
        }
    }

    fun setAnimation(jsonString: String) {
        findViewById<LottieAnimationView>(ViewIds3.core_loading_view).apply {
            setAnimation(jsonString)
        }
    }

    /** Plays the loading animation. */
    fun start() {
        findViewById<LottieAnimationView>(ViewIds3.core_loading_view).playAnimation()
    }

    /** Stops the loading animation. */
    fun stop() {
        findViewById<LottieAnimationView>(ViewIds3.core_loading_view).cancelAnimation()
    }

    override fun setVisibility(visibility: Int) {
        // Cancelling first stops an earlier fade from continuing to write alpha while the new one
        // runs.
        animatorSet?.cancel()
        // The view is forced visible so the fade can be seen even when hiding, and the end
        // listener applies the requested value. For example, a GONE request at alpha 0.5 animates
        // 0.5 to 0 over 200 ms and then sets GONE.
        super.setVisibility(android.view.View.VISIBLE)
        val endAlpha = if (visibility == android.view.View.VISIBLE) 1f else 0f
        val alphaAnimator = createAlphaAnimator(this.alpha, endAlpha)
        alphaAnimator.addListener(EndCallbackListener {
            super.setVisibility(visibility)
        })
        animatorSet = AnimatorSet()
        animatorSet?.apply {
            duration = REVEAL_ANIMATION_DURATION
            playTogether(alphaAnimator)
            start()
        }
    }

    override fun setAttributes(attrs: AttributeSet?) {
        // nothing to do
    }

    companion object {
        const val REVEAL_ANIMATION_DURATION = 200L
    }
}
