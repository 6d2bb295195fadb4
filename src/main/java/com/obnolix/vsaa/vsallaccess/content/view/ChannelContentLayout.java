/*
 * Shows one channel as a tile by inflating the shared vsaa_content layout into this
 * RelativeLayout, then filling in the channel's photo and name. Tapping either the photo or the
 * name calls the owning ChannelsActivity with this tile's ChannelData. Every constructor only
 * picks a super constructor and then runs initView, which stores the activity, data and place that
 * the click listener and the place accessors read later.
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
import com.obnolix.vsaa.vsallaccess.ChannelsActivity;
import com.obnolix.vsaa.webservice.bean.ChannelData;

public class ChannelContentLayout extends RelativeLayout {

	private ChannelsActivity parent;
	private ChannelData channelData;
	/**
	 * Stored position value; nothing in this class uses it for layout, and it is only read and
	 * replaced through the accessors below.
	 */
	private int channelPlace;
	
	private View inflater;

	public ChannelContentLayout(Context context,
			ChannelsActivity parent, ChannelData channelData, int channelPlace) {
		super(context);
		initView(context, parent, channelData, channelPlace);
	}

	public ChannelContentLayout(Context context, AttributeSet attrs,
			ChannelsActivity parent, ChannelData channelData, int channelPlace) {
		super(context, attrs);
		initView(context, parent, channelData, channelPlace);
	}

	public ChannelContentLayout(Context context, AttributeSet attrs,
			int defStyle, ChannelsActivity parent, ChannelData channelData, int channelPlace) {
		super(context, attrs, defStyle);
		initView(context, parent, channelData, channelPlace);
	}

	private void initView(Context context,
			ChannelsActivity parent, ChannelData channelData, int channelPlace) {
		this.parent = parent;
		this.channelData = channelData;
		this.channelPlace = channelPlace;
		
		// With a root and attachToRoot true, the inflated children are added to this layout and
		// the call returns this layout itself, so the lookups below search this view's own
		// children.
		inflater = LayoutInflater.from(context)
				.inflate(R.layout.vsaa_content, this, true);
		
		WebImageView webImageView = (WebImageView) inflater.findViewById(R.id.webImageView);
		// The photo loads only when a save path exists; otherwise the image view keeps its layout
		// default, but it still gets the click listener.
		if (channelData.photoSavePath != null) {
			webImageView.loadImage(channelData.photoSavePath, channelData.photoURL, 1);
		}
		webImageView.setOnClickListener(onClickListener);
		
		TextView contentName = (TextView) inflater
				.findViewById(R.id.contentName);
		contentName.setTypeface(CustomTypeFace.getCustomTypeFace(context,
				"HelveticaNeue-Light.ttf"));
		contentName.setOnClickListener(onClickListener);

		String name = channelData.name;
		// A null or empty name leaves whatever text the layout defines.
		if (name != null && !name.equalsIgnoreCase("")) {
			contentName.setText(name);
		}
	}

	/**
	 * Instance field initializers run before any constructor body, so this listener already exists
	 * when initView attaches it. It reads parent and channelData only when a tap happens.
	 */
	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			parent.onClickChannelContent(channelData);
		}
	};

	public int getChannelPlace() {
		return channelPlace;
	}

	public void setChannelPlace(int channelPlace) {
		this.channelPlace = channelPlace;
	}
	
}
