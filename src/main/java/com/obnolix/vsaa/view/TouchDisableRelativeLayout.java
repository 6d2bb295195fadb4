package com.obnolix.vsaa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Half-transparent overlay that consumes every touch, so views beneath it receive none.
 */
public class TouchDisableRelativeLayout extends RelativeLayout {

	public TouchDisableRelativeLayout(Context context) {
		super(context);
		init(context);
	}
	
	public TouchDisableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public TouchDisableRelativeLayout(Context context, AttributeSet attrs, int defStyle) { 
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// 128 of 255 is roughly half opacity. Without a background, getBackground returns
		// null and there is nothing to make translucent.
		if (getBackground() != null) {
			getBackground().setAlpha(128);
		}
	}
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
