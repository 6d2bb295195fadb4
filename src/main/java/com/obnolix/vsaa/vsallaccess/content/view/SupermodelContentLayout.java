/*
 * Shows one supermodel as a tile built from the same vsaa_content layout as the channel tiles: the
 * supermodel's photo in the web image view and its name in a custom light typeface. The photo and
 * the name share a single listener that passes this tile's SupermodelData to
 * SupermodelsActivity.onClickSupermodelContent. Each of the three constructors calls its matching
 * RelativeLayout constructor and then initView, which must store parent and supermodelData before
 * any tap can occur.
 */
package com.obnolix.vsaa.vsallaccess.content.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.view.WebImageView;
import com.obnolix.vsaa.vsallaccess.SupermodelsActivity;
import com.obnolix.vsaa.webservice.bean.SupermodelData;

public class SupermodelContentLayout extends RelativeLayout {

	private SupermodelsActivity parent;
	private SupermodelData supermodelData;
	/**
	 * Position value held for callers; set at construction and changed only through
	 * setSupermodelPlace.
	 */
	private int supermodelPlace;
	
	private View inflater;

	public SupermodelContentLayout(Context context,
			SupermodelsActivity parent, SupermodelData supermodelData, int supermodelPlace) {
		super(context);
		initView(context, parent, supermodelData, supermodelPlace);
	}

	public SupermodelContentLayout(Context context, AttributeSet attrs,
			SupermodelsActivity parent, SupermodelData supermodelData, int supermodelPlace) {
		super(context, attrs);
		initView(context, parent, supermodelData, supermodelPlace);
	}

	public SupermodelContentLayout(Context context, AttributeSet attrs,
			int defStyle, SupermodelsActivity parent, SupermodelData supermodelData, int supermodelPlace) {
		super(context, attrs, defStyle);
		initView(context, parent, supermodelData, supermodelPlace);
	}

	private void initView(Context context,
			SupermodelsActivity parent, SupermodelData supermodelData, int supermodelPlace) {
		this.parent = parent;
		this.supermodelData = supermodelData;
		this.supermodelPlace = supermodelPlace;

		// Inflating with attachToRoot true makes the layout's views children of this tile, so
		// inflater refers to this tile.
		inflater = LayoutInflater.from(context)
				.inflate(R.layout.vsaa_content, this, true);

		WebImageView webImageView = (WebImageView) inflater.findViewById(R.id.webImageView);
		// Without a save path no image load starts, although the view stays clickable.
		if (supermodelData.photoSavePath != null) {
			webImageView.loadImage(supermodelData.photoSavePath,
					supermodelData.photoURL, 1);
		}
		webImageView.setOnClickListener(onClickListener);
		
		TextView contentName = (TextView) inflater
				.findViewById(R.id.contentName);
		contentName.setTypeface(CustomTypeFace.getCustomTypeFace(context,
				"HelveticaNeue-Light.ttf"));
		contentName.setOnClickListener(onClickListener);

		String name = supermodelData.name;
		// The name is set only when it is non-null and non-empty.
		if (name != null && !name.equalsIgnoreCase("")) {
			contentName.setText(name);
		}
	}

	/**
	 * This field is assigned before initView runs, because instance initializers run ahead of
	 * constructor bodies. That ordering is why setOnClickListener never receives null here.
	 */
	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			parent.onClickSupermodelContent(supermodelData);
		}
	};

	public int getSupermodelPlace() {
		return supermodelPlace;
	}

	public void setSupermodelPlace(int supermodelPlace) {
		this.supermodelPlace = supermodelPlace;
	}
	
}
