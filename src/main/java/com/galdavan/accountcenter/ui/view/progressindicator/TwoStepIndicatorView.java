package com.galdavan.accountcenter.ui.view.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class TwoStepIndicatorView extends BaseStepIndicatorView {
	
	public static final double FIRST_BREAKPOINT = 0.206f;
	public static final double SECOND_BREAKPOINT = 0.6f;

	public TwoStepIndicatorView(Context context) {
		super(context);
	}

	public TwoStepIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	 
	public TwoStepIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns 2 because this is the implementation for the 2 step progress indicator
	 * 
	 * @return the number of steps in the flow
	 */
	@Override
	public int getNumberOfSteps(){
		return 2;
	}

	/**
	 * Defines the breakpoints for the 2 step progress indicator
	 */
	@Override
	public void defineBreakpoints(){
		// The length must equal getNumberOfSteps, since goTo indexes this array with step - 1.
		breakpoints = new double[getNumberOfSteps()];
		breakpoints[0] =  FIRST_BREAKPOINT;
		// There is no breakpoint of 1 here. At density 1, 0.6 × 172 = 103.2 px already reaches the
		// second circle's outer edge at 103 px (its stroke is centered on the radius).
		breakpoints[1] =  SECOND_BREAKPOINT;
	}
	
	/**
	 * Defines position of the circles for the 2 step flow
	 */
	@Override
	public void defineCirclePositions(){
		 circlePositions = new int[getNumberOfSteps()];
		 // Same spacing as the three step view. At density 1 the centers are screenCenter - 36 and
		 // screenCenter + 32.
		 circlePositions[0] = screenCenter- 2* CIRCLE_RADIUS -2* STROKE_WIDTH;
		 circlePositions[1] = screenCenter+ 2* CIRCLE_RADIUS;
	}
}
