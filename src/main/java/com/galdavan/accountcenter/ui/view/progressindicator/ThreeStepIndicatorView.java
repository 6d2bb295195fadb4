package com.galdavan.accountcenter.ui.view.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class ThreeStepIndicatorView extends BaseStepIndicatorView {

    /**
     * Fractions of VIEW_WIDTH revealed at each step. At density 1, 0.206 × 172 ≈ 35.4 px, just
     * short of the first circle's outer right edge at 36 px.
     */
    public static final double FIRST_BREAKPOINT = 0.206f;
    public static final double SECOND_BREAKPOINT = 0.6f;

    public ThreeStepIndicatorView(Context context) {
        super(context);
    }

    public ThreeStepIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ThreeStepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns 3 because this is the implementation for the 3 step progress indicator
     *
     * @return the number of steps in the flow
     */
    @Override
    public int getNumberOfSteps(){
        return 3;
    }

    /**
     * Defines the breakpoints for the 3 step progress indicator
     */
    @Override
    public void defineBreakpoints(){
        // One entry per step, indexed by goTo as step - 1. The last entry is 1 so the final step
        // reveals everything.
        breakpoints = new double[getNumberOfSteps()];
        breakpoints[0] =  FIRST_BREAKPOINT;
        breakpoints[1] =  SECOND_BREAKPOINT;
        breakpoints[2] = 1;
    }

    /**
     * Defines position of the circles for the 3 step flow
     */
    @Override
    public void defineCirclePositions(){
        circlePositions = new int[getNumberOfSteps()];
        // Centers are 4 radii plus 2 strokes apart, 68 px at density 1, with the middle circle on
        // screenCenter.
        circlePositions[0] = screenCenter -4* CIRCLE_RADIUS -2* STROKE_WIDTH;
        circlePositions[1] = screenCenter;
        circlePositions[2] = screenCenter + 4* CIRCLE_RADIUS + 2* STROKE_WIDTH;
    }
}
