/*
 * A tappable row of a bullet image and a title that, on a click, opens a web page, a video player
 * or a photo gallery, as chosen by the mode passed to its constructor. Every constructor stores
 * the parent activity, the link or detail object and the mode, then inflates the action_link
 * layout into this view. It gives the same click and touch listeners to both the title and the
 * bullet. The touch listener only swaps the highlight colours and lets the click go through. The
 * click listener checks the network first, and in slideshow mode with no network it falls back to
 * saved photo files that still exist.
 */
package com.obnolix.vsaa.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.activity.VSAAWebViewActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.vsallaccess.PhotoGalleryActivity;
import com.obnolix.vsaa.vsallaccess.VideoPlayerActivity;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.io.File;
import java.util.ArrayList;

public class ActionLinkLayout extends LinearLayout {
	/**
	 * The values openWhat can take; any other value matches no branch in onClickListener, so
	 * clicks then do nothing.
	 */
	public static final int OPEN_WEB_VIEW = 0;
	public static final int OPEN_VIDEO_PLAYER = 1;
	public static final int OPEN_PHOTO_SLIDESHOW = 2;
	
	private TextView titleView;
	private ImageView bulletView;
	
	private int openWhat;
	/**
	 * The link constructors leave this null and the detail-object constructors leave url null, so
	 * slideshow mode needs a detail object and the other modes need a link; for example, a link
	 * constructor with OPEN_PHOTO_SLIDESHOW always ends in an error message.
	 */
	private VSAADetailDataObject vsaaDetailObject;
	private String url;
	
	private Activity parent;
	private Context context;
	
	public ActionLinkLayout(Context context, Activity parent, String title, String link, int openWhat) {
		super(context);
		initView(context, parent, title, link, null, openWhat);
	}
	
	public ActionLinkLayout(Context context, Activity parent, String title, VSAADetailDataObject vsaaDetailObj, int openWhat) {
		super(context);
		initView(context, parent, title, null, vsaaDetailObj, openWhat);
	}
	
	public ActionLinkLayout(Context context, AttributeSet attrs, Activity parent, String title, String link, int openWhat) {
		super(context, attrs);
		initView(context, parent, title, link, null, openWhat);
	}
	
	public ActionLinkLayout(Context context, AttributeSet attrs, Activity parent, String title, VSAADetailDataObject vsaaDetailObject, int openWhat) {
		super(context, attrs);
		initView(context, parent, title, null, vsaaDetailObject, openWhat);
	}
	
	/**
	 * The flag picks the padded layout variant; this constructor has no detail object, so
	 * vsaaDetailObject is always null here.
	 */
	public ActionLinkLayout(boolean isConnectLayout, Context context, Activity parent, String title, String link, int openWhat) {
		super(context);
		if(isConnectLayout)
			initViewForConnectActivity(context, parent, title, link, null, openWhat);
		else
			initView(context, parent, title, link, null, openWhat);
	}
	
	private void initView(Context context, Activity parent, String title, String link, 
						VSAADetailDataObject vsaaDetailObject, int openWhat) {
		this.parent = parent;
		this.url = link;
		this.context = context;
		this.openWhat = openWhat;
		this.vsaaDetailObject = vsaaDetailObject;
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		// With attachToRoot true, inflate returns this layout itself, so the lookups below search
		// the newly added children.
		View layout = inflater.inflate(R.layout.action_link, this, true);
		
		titleView = (TextView) layout.findViewById(R.id.titleTextView);
		titleView.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		titleView.setText(title);
		// Both the title and the bullet get the same listeners, so a tap on either one highlights
		// the whole row and runs the same action.
		titleView.setOnClickListener(onClickListener);
		titleView.setOnTouchListener(onTouchListener);
		
		bulletView = (ImageView) layout.findViewById(R.id.bulletImageView);
		bulletView.setOnClickListener(onClickListener);
		bulletView.setOnTouchListener(onTouchListener);
	}
	
	private void initViewForConnectActivity(Context context, Activity parent, String title, String link, 
													   VSAADetailDataObject vsaaDetailObject, int openWhat) {
		this.parent = parent;
		this.url = link;
		this.context = context;
		this.openWhat = openWhat;
		this.vsaaDetailObject = vsaaDetailObject;
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		View layout = inflater.inflate(R.layout.action_link, this, true);
		
		titleView = (TextView) layout.findViewById(R.id.titleTextView);
		titleView.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		titleView.setText(title);
		titleView.setOnClickListener(onClickListener);
		titleView.setOnTouchListener(onTouchListener);
		
		// Padding of 0 at the sides and 9 above and below, each passed through
		// convertToActualPixels; setPadding replaces any padding set by the layout resource.
		int left 	= DisplayProperty.convertToActualPixels(this.context, 0);
		int top   	= DisplayProperty.convertToActualPixels(this.context, 9);
		int right 	= DisplayProperty.convertToActualPixels(this.context, 0);
		int bottom  = DisplayProperty.convertToActualPixels(this.context, 9);
		
		titleView.setPadding(left, top, right, bottom);
		
		bulletView = (ImageView) layout.findViewById(R.id.bulletImageView);
		bulletView.setOnClickListener(onClickListener);
		bulletView.setOnTouchListener(onTouchListener);
		
		// The bullet gets the same padding so it stays level with the padded title.
		bulletView.setPadding(left, top, right, bottom);
	}
	
	private final OnClickListener onClickListener = new OnClickListener() {
		
			@Override
			public void onClick(View view) {
				
				if(openWhat == OPEN_WEB_VIEW) {
					if(NetworkChecker.isNetworkAvailable(context)) {
						// An empty link is treated like a null one and shows the
						// content-not-available message instead of starting an activity.
						if(url == null || url.equalsIgnoreCase("")) {
							MessageProvider.displayContentNotAvailableMessage(parent);
						} else {
							Intent intent = new Intent(context, VSAAWebViewActivity.class);
							// The web view activity gets the link under the key "url", while the
							// video player gets it under "video-url".
							intent.putExtra("url", url);
							parent.startActivity(intent);
						}
					} else {
						MessageProvider.displayNetworkErrorMessage(parent);
					}
				} else if(openWhat == OPEN_VIDEO_PLAYER) {
					if(NetworkChecker.isNetworkAvailable(context)) {
						if(url == null || url.equalsIgnoreCase("")) {
							MessageProvider.displayContentNotAvailableMessage(parent);
						} else {
							Intent intent = new Intent(context, VideoPlayerActivity.class);
							intent.putExtra("video-url", url);
							parent.startActivity(intent);
						}
					} else {
						MessageProvider.displayNetworkErrorMessage(parent);
					}
				} else if(openWhat == OPEN_PHOTO_SLIDESHOW) {
					if(NetworkChecker.isNetworkAvailable(context)) {
						// open slideshow with URLS
						if(vsaaDetailObject == null || vsaaDetailObject.slideshowURLs == null || vsaaDetailObject.slideshowURLs.isEmpty()) {
							MessageProvider.displayContentNotAvailableMessage(parent);
						} else {
							// The detail object goes to the gallery through the application
							// instance; the intent has no extras.
							VSAAApp app = (VSAAApp) parent.getApplication();
							app.setVsaaDetailObject(vsaaDetailObject);
							
							Intent intent = new Intent(context, PhotoGalleryActivity.class);
							parent.startActivity(intent);
						}
					} else {
						// open slideshow with photo save paths
						if(vsaaDetailObject == null || vsaaDetailObject.slideshowSavePaths == null || vsaaDetailObject.slideshowSavePaths.isEmpty()) {
							// With no network and no saved paths, the network error is shown
							// rather than content-not-available.
							MessageProvider.displayNetworkErrorMessage(parent);
						} else {
							ArrayList<String> newSlideshowSavePath = new ArrayList<String>();
							ArrayList<String> newSlideshowUrl = new ArrayList<String>();
							String fileSavePath = null;
							// Only saved files that still exist are kept; for example, saved paths
							// [a, b, c] with b deleted give the paths [a, c] and the URLs ["",
							// ""].
							for(int i = 0; i < vsaaDetailObject.slideshowSavePaths.size(); i++) {
								fileSavePath = vsaaDetailObject.slideshowSavePaths.get(i);
								if(new File(fileSavePath).exists()) {
									newSlideshowSavePath.add(fileSavePath);
									// An empty URL is added for each kept path so both lists stay
									// the same size and their indexes line up.
									newSlideshowUrl.add("");
								}
							}
							
							if(newSlideshowSavePath.isEmpty()) {
								MessageProvider.displayNetworkErrorMessage(parent);
							} else {
								// A fresh object holding only the filtered lists, so the stored
								// detail object is left unchanged.
								VSAADetailDataObject vsaaddo = new VSAADetailDataObject();
								vsaaddo.slideshowSavePaths = newSlideshowSavePath;
								vsaaddo.slideshowURLs = newSlideshowUrl;
								
								VSAAApp app = (VSAAApp) parent.getApplication();
								app.setVsaaDetailObject(vsaaddo);
								
								Intent intent = new Intent(context, PhotoGalleryActivity.class);
								parent.startActivity(intent);
							}
						}
					}
				} 
			}
		};
		
		/**
		 * Highlights the title and bullet on ACTION_DOWN and restores them on ACTION_UP or
		 * ACTION_CANCEL. It returns false so the view still handles the event itself and the click
		 * listener still fires.
		 */
		private final OnTouchListener onTouchListener = new OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				
				if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					titleView.setTextColor(context.getResources().getColor(R.color.color_action_link_highlighted));
					bulletView.setImageResource(R.drawable.ui_image_bullet_home_content_highlighted);
				} else if((motionEvent.getAction() == MotionEvent.ACTION_UP)) {
					titleView.setTextColor(context.getResources().getColor(R.color.color_action_link_normal));
					bulletView.setImageResource(R.drawable.ui_image_bullet_home_content);
				} else if(motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
					// A cancel, for example when a parent takes over the gesture, also restores
					// the normal look so the row does not stay highlighted.
					titleView.setTextColor(context.getResources().getColor(R.color.color_action_link_normal));
					bulletView.setImageResource(R.drawable.ui_image_bullet_home_content);
				}
				
				return false;
			}
		};
}
