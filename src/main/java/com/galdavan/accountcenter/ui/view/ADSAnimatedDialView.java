/*
 * Draws a gauge-style ring: a fixed 270-degree background arc with a gap at the bottom, and on top
 * of it a fill arc of adjustable sweep from the same start. setColors parses the fill and
 * background colour strings into two stroke paints, falling back to black and light grey when a
 * string is null. onLayout sizes the arc's bounding rectangle to the view, and setFillAngle stores
 * the sweep that onDraw uses on its next pass. Both paints start transparent, so the dial shows
 * nothing until colours are set.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdavan.accountcenter.utility.Utility;

public class ADSAnimatedDialView extends View {

    public static class DialColors {
        public String backgroundColor;
        public String fillColor;

        public DialColors(String fillColor, String backgroundColor) {
            this.fillColor = fillColor;
            this.backgroundColor = backgroundColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getFillColor() {
            return fillColor;
        }
    }

    public static final int DEFAULT_DIAL_COLOR = Color.BLACK;
    public static final int DEFAULT_DIAL_BACKGROUND_COLOR = Color.LTGRAY;
    public static final float STROKE_WIDTH = Utility.dpToPx(8);

    /**
     * Android measures arc angles clockwise from three o'clock. A start of 135 is lower left, and
     * a 270 sweep ends at 405, which is 45, lower right, leaving a 90-degree gap at the bottom.
     */
    public static final float CONTAINER_START_ANGLE = 135;
    public static final float CONTAINER_ANGLE = 270;


    public DialColors dialColors;
    public Paint containerPaint;
    public Paint fillPaint;
    public RectF rectangle;

    /**
     * Sweep in degrees from CONTAINER_START_ANGLE: 135 reaches the top of the ring and 270 covers
     * the whole track.
     */
    public float fillAngle;

    public ADSAnimatedDialView(Context context) {
        super(context);
        initializeView();
    }

    public ADSAnimatedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor's edit mode the paints and rectangle are not created.
        if (!isInEditMode()) {
            initializeView();
        }

    }

    public ADSAnimatedDialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            initializeView();
        }

    }

    private void configureBackgroundColor(DialColors dialColors) {
        String backgroundColor = dialColors.backgroundColor;

        if (backgroundColor == null) {
            containerPaint.setColor(DEFAULT_DIAL_BACKGROUND_COLOR);
        } else {
            containerPaint.setColor(Utility.parseColor(backgroundColor));
        }

    }

    private void configureFillColor(DialColors dialColors) {
        fillPaint.setColor(Utility.parseColor(dialColors.fillColor));
        String fillColor = dialColors.fillColor;

        if (fillColor == null) {
            fillPaint.setColor(DEFAULT_DIAL_COLOR);
        } else {
            fillPaint.setColor(Utility.parseColor(fillColor));
        }
    }

    /**
     * Both arcs share this setup: an unfilled, anti-aliased stroke with round ends, which stays
     * transparent until a colour is assigned.
     */
    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.TRANSPARENT);

        return paint;
    }

    private void initializeView() {
        containerPaint = createPaint();
        fillPaint = createPaint();
        rectangle = new RectF(0, 0, 0, 0);
        fillAngle = 0;
    }

    public float getCurrentAngle() {
        return fillAngle;
    }

    public float getContainerAngle() {
        return CONTAINER_ANGLE;
    }

    public DialColors getDialColors() {
        return dialColors;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(rectangle, CONTAINER_START_ANGLE, CONTAINER_ANGLE, false, containerPaint);
        // Drawn second, so the fill overlays the background track along the same path.
        canvas.drawArc(rectangle, CONTAINER_START_ANGLE, fillAngle, false, fillPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Insetting by the full stroke width keeps the stroke, which extends half its width on
        // each side of the arc path, inside the view. On a 200-pixel-wide view with an 8-pixel
        // stroke, the arc spans x 8 to 192.
        rectangle.set(STROKE_WIDTH, STROKE_WIDTH, getWidth() - STROKE_WIDTH, getHeight() - STROKE_WIDTH);
    }

    public void setColors(DialColors dialColors) {
        this.dialColors = dialColors;
        configureFillColor(dialColors);
        configureBackgroundColor(dialColors);
        // Colour changes take effect at the next layout and draw pass.
        requestLayout();
    }

    public void setFillAngle(float fillAngle) {
        this.fillAngle = fillAngle;
    }
}
