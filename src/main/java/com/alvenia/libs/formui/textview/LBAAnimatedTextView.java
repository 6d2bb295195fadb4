/*
 * A text view that can shrink its drawing by a factor taken from an animation value within a
 * range. A value of -1, the default, turns the scaling off.
 */
package com.alvenia.libs.formui.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LBAAnimatedTextView extends AppCompatTextView {

    public float animationValue = -1;
    public float rangeMin;
    public float rangeMax;

    public LBAAnimatedTextView(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max){
        rangeMax = max;
        rangeMin = min;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The canvas is scaled about its top-left origin, and only while the value lies between
        // the two bounds. The factor is the value over the larger bound: with a range of 0 to 100,
        // a value of 50 draws at half size.
        if(animationValue > -1){
            // The range may be given in either order
            if((animationValue <= rangeMax && animationValue >= rangeMin) ||
                (animationValue >= rangeMax && animationValue <= rangeMin)) {

                float scale;
                if(rangeMin > rangeMax){
                    scale = animationValue / rangeMin;
                } else {
                    scale = animationValue / rangeMax;
                }

                canvas.scale(scale, scale);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * The new value takes effect at the next draw.
     */
    public void setAnimationValue(float value){
        animationValue = value;
    }

}
