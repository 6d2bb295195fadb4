package com.alvenia.libs.widgets.progress;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.obnolix.vsaa.R;

/**
 * Draws a fill rectangle over a background rectangle. It registers itself with its own animator,
 * so offset updates and end events come back to this class.
 */
public class LBAProgressBar
        extends View
        implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public interface ProgressBarListener {
        /**
         * This will be called when a progress animation ends.
         * @param percent The current percent
         */
        void onProgressChanged2(float percent);
        /**
         * This will be called when a progress animation ends with the bar at its full extent
         */
        void onProgressComplete();
    }

    /**
     * Determines which direction the progress bar fills.
     */
    public final static int PROGRESS_DIRECTION_HORIZONTAL = 1;
    public final static int PROGRESS_DIRECTION_VERICLE = 0;

    /**
     * Cached in onSizeChanged. They stay 0 until the view has been laid out, and the progress
     * maths divides by them.
     */
    public int width;
    public int height;
    public Paint backgroundPaint;
    public Paint fillPaint;

    /**
     * In horizontal mode this is the fill's right edge in pixels. In vertical mode it is the
     * fill's top edge, so the fill grows upward from the bottom.
     */
    public float progressOffset = 0f; // this is the current offset of the progress bar
    public int progressDirection = PROGRESS_DIRECTION_HORIZONTAL; // horizontal or vertical

    /**
     * Holds the target percent. It is set when an animation starts, so it can be ahead of what is
     * drawn.
     */
    public float percent; // 0 to 1

    public int backgroundColor;
    public int fillColor;
    public long fullLoadDuration;

    public ValueAnimator animator;

    public ProgressBarListener listener;

    // -------------------------------------------------------------------------
    // Life Cycle
    // -------------------------------------------------------------------------

    public LBAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // read values from AttributeSet
        readAttributes(context, attrs);

        // apply style to this view
        applyStyle();

    }

    // -------------------------------------------------------------------------
    // Setup
    // -------------------------------------------------------------------------

    public final void applyStyle() {
        // Goes through the setters so that both Paint objects exist before the first onDraw, which
        // uses fillPaint without a null check.
        setBackgroundColor(backgroundColor);
        setFillColor(fillColor);
        setFullLoadDuration(fullLoadDuration);
    }

    /**
     * Read values from XML attributes
     * @param context {@link Context} we're working in
     * @param attrs {@link AttributeSet} to use for reading attributes
     */
    public final void readAttributes(Context context, AttributeSet attrs) {

        // read values from attributes
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LBUIProgress);
        // Defaults: R.color.app_pink fill, transparent background, 2000 ms for a full sweep,
        // horizontal direction.
        fillColor = array.getColor(R.styleable.LBUIProgress_fillColor, ContextCompat.getColor(context, R.color.app_pink));
        backgroundColor = array.getColor(R.styleable.LBUIProgress_backgroundColor, ContextCompat.getColor(context, android.R.color.transparent));
        fullLoadDuration = array.getInt(R.styleable.LBUIProgress_progressDuration, 2000);
        progressDirection = array.getInt(R.styleable.LBUIProgress_progressDirection, PROGRESS_DIRECTION_HORIZONTAL);
        // The TypedArray must be recycled after reading and must not be read afterwards.
        array.recycle();
    }

    // -------------------------------------------------------------------------
    // Control
    // -------------------------------------------------------------------------

    /**
     * Set the current percent of the progress bar
     * @param percent The current percent, a number between 0 and 1
     * @param animate If true, the progress bar will animate
     */
    public void animateToPercent(float percent, boolean animate) {

        // this is a programming error
        if (percent < 0 || percent > 1) {
            throw new IllegalArgumentException("Percent must be greater than or equal to 0 or less " +
                    "than or equal to 100");
        }

        // An unchanged target returns early, so a running animation is not restarted.
        if (percent == this.percent)
            return; // nothing changed -- don't update anything since nothing changed

        long duration;

        // Cancelling a running ValueAnimator also delivers onAnimationEnd, so the listener hears
        // the previous target before the new animation begins.
        if (animator != null)
            animator.cancel();

        // Only increases are animated. A decrease, or animate == false, jumps straight to the new
        // offset.
        if (animate && !(percent < this.percent)) {

            if (progressDirection == PROGRESS_DIRECTION_HORIZONTAL) {
                // The duration scales with the distance left to cover. With width 400, offset 100,
                // percent 0.5 and fullLoadDuration 2000: (200 - 100) / 400 * 2000 = 500 ms.
                duration = (long) ((width * percent - progressOffset) / width * fullLoadDuration);
                animator = ValueAnimator.ofFloat(progressOffset, percent * width);
            } else {
                duration = (long) ((progressOffset - (height - height * percent)) / height * fullLoadDuration);
                // The vertical target is measured from the top: with height 300 and percent 0.25
                // the fill starts at y = 225.
                animator = ValueAnimator.ofFloat(progressOffset, height - (height * percent));
            }

            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(this);
            animator.addListener(this);
            animator.start();
            // Set when the animation starts, so onAnimationEnd reports the target value.
            this.percent = percent;
        } else {
            if (progressDirection == PROGRESS_DIRECTION_HORIZONTAL)
                progressOffset = percent * width;
            else
                progressOffset = height - (height * percent);

            // Schedules a redraw on the next frame rather than drawing immediately.
            postInvalidateOnAnimation();
            this.percent = percent;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // Fires after every animation that ends, including cancelled ones. Jumps made without
        // animation produce no callback.
        if (listener != null) {
            listener.onProgressChanged2(this.percent);

            // This is an exact float comparison. It matches only when the animator ended on the
            // full extent.
            if (progressDirection == PROGRESS_DIRECTION_HORIZONTAL && progressOffset == width)
                listener.onProgressComplete();
            else if (progressDirection == PROGRESS_DIRECTION_VERICLE && progressOffset == 0)
                listener.onProgressComplete();
        }
    }

    // -------------------------------------------------------------------------
    // ValueAnimator.AnimatorUpdateListener Interface
    // -------------------------------------------------------------------------
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        // store the offset to use for drawing
        progressOffset = (float) animation.getAnimatedValue();

        // invalidate this view
        postInvalidateOnAnimation();
    }

    // -------------------------------------------------------------------------
    // View Override
    // -------------------------------------------------------------------------

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (backgroundPaint != null)
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint);

        // The background is drawn first, so the fill always paints on top of it.
        if (progressDirection == PROGRESS_DIRECTION_HORIZONTAL)
            canvas.drawRect(0,0, progressOffset, canvas.getHeight(), fillPaint);
        else
            canvas.drawRect(0, progressOffset, canvas.getWidth(), canvas.getHeight(), fillPaint);
    }

    // -------------------------------------------------------------------------
    // Getters / Setters
    // -------------------------------------------------------------------------

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // cache the height and width for the progress calculations
        this.height = h;
        // Both dimensions are stored before the superclass is notified.
        this.width = w;

        // in vertical mode the offset is the fill's top edge, so it depends on the height
        if (progressDirection == PROGRESS_DIRECTION_VERICLE)
            progressOffset = h - (h * percent);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Sets the background color for this view
     * @param backgroundColor A Color to use
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Each Paint is created once and reused; later calls only change its colour.
        if (backgroundPaint == null) {
            backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setStyle(Paint.Style.FILL);
        }

        backgroundPaint.setColor(backgroundColor);
    }

    /**
     * Always animates; decreases still jump without animation.
     */
    public void setCurrentPercent(float percent) {
        animateToPercent(percent, true);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
        }

        fillPaint.setColor(fillColor);
    }

    /**
     * Set the duration used to estimate progress animation speed
     * @param duration The full time in milliseconds that it would take to complete the progress
     *                 animation (e.g. 10 seconds, 10000 ms)
     */
    public void setFullLoadDuration(long duration) {
        // Only read when the next animation is created; a running animation keeps its duration.
        this.fullLoadDuration = duration;
    }

    /**
     * Set a listener that will be notified about progress changes
     * @param progressBarListener The listener to notify
     */
    public void setProgressBarListener(ProgressBarListener progressBarListener) {
        this.listener = progressBarListener;
    }

    /**
     * Empty callbacks required by Animator.AnimatorListener.
     */
    @Override
    public void onAnimationStart(Animator animation) { }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }

    /**
     * The offset is not recomputed here. The new direction is used from the next draw and the next
     * animateToPercent call.
     */
    public void setProgressDirection(int direction) {
        progressDirection = direction;
    }
}
