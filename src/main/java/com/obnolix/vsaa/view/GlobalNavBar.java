/*
 * A bottom navigation bar that inflates global_bottom_nav_bar into itself and wires its menu image
 * button to open the parent activity's options menu. Every constructor goes through initView,
 * which stores the parent used by the click listener.
 */
package com.obnolix.vsaa.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obnolix.vsaa.R;

public class GlobalNavBar extends RelativeLayout {

	private Activity parent;
	/**
	 * Holds the view returned by inflate, which with attachToRoot true is this layout itself.
	 */
	private View inflater;
	
	public GlobalNavBar(Context context, Activity parent) {
		super(context);
		initView(context, parent);
	}
	
	public GlobalNavBar(Context context, AttributeSet attrs, Activity parent) {
		super(context, attrs);
		initView(context, parent);
	}
	
	public GlobalNavBar(Context context, AttributeSet attrs, int defStyle, Activity parent) {
		super(context, attrs, defStyle);
		initView(context, parent);
	}

	private void initView(Context context, Activity parent) {
		this.parent = parent;
		
		inflater = LayoutInflater.from(context).inflate(R.layout.global_bottom_nav_bar, this, true);
		
		ImageButton menuButton = (ImageButton) inflater.findViewById(R.id.menuImageButton);
		menuButton.setOnClickListener(menuClickListner);
	}
	
	private final OnClickListener menuClickListner = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Opens the options menu of the parent activity given to the constructor rather than
			// this view's own context.
			parent.openOptionsMenu();
		}
	};
}
