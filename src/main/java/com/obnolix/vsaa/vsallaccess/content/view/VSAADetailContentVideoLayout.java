/*
 * Builds a detail card for a video item. It inflates a fixed layout and shows the first thumbnail,
 * the title and the description from the VSAADetailDataObject. It then appends a "Watch Video"
 * link carrying the video URL, one link for each named extra Link, and a sharing row to the inner
 * LinearLayout. A global-layout listener runs once after the first layout pass and sets margins so
 * those rows stack below the description. The thumbnail, the play button and both text views share
 * a click listener that starts VideoPlayerActivity with the video URL, but only when the network
 * check succeeds.
 */
package com.obnolix.vsaa.vsallaccess.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.view.ActionLinkLayout;
import com.obnolix.vsaa.view.SharingViewLayout;
import com.obnolix.vsaa.view.WebImageView;
import com.obnolix.vsaa.vsallaccess.VideoPlayerActivity;
import com.obnolix.vsaa.webservice.bean.Link;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.util.ArrayList;

public class VSAADetailContentVideoLayout extends RelativeLayout{
	/**
	 * Context used for inflation, typefaces, pixel conversion, the network check and building the
	 * player Intent.
	 */
	private Context context;
	/**
	 * Activity that starts the player and shows the error messages.
	 */
	private Activity parent;
	private RelativeLayout mainLayout;
	private View inflater;
	
	private LinearLayout linearLayout;
	private WebImageView webImageView;
	private TextView titleTextView;
	private TextView descriptionTextVeiw;
	private ActionLinkLayout actionLinkLayout;
	/**
	 * Extra link rows in insertion order, read by onGlobalLayout to chain their top margins.
	 */
	private ArrayList<ActionLinkLayout> actionLinkLayouts;
	private SharingViewLayout sharingViewLayout;
	
	private VSAADetailDataObject vsaaDetailObject;
	/**
	 * Position of the item; in this class it is only stored and exposed through the getter and
	 * setter.
	 */
	private int vsaaDetailObjectPosition;
	
	public VSAADetailContentVideoLayout(Context context, Activity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition) {
		super(context);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}
	
	public VSAADetailContentVideoLayout(Context context, AttributeSet attrs, HomeActivity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition){
		super(context, attrs);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}
	
	public VSAADetailContentVideoLayout(Context context, AttributeSet attrs, int defStyle,HomeActivity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition) {
		super(context, attrs, defStyle);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}
	
	/**
	 * Expects a non-null vsaaDetailObject with a non-null thumbnailSavePaths list. The listener
	 * fields are initialized before this runs, because instance initializers execute right after
	 * super() returns.
	 */
	private void initView(Context context, Activity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition) {
		this.parent = parent;
		this.vsaaDetailObject = vsaaDetailObject;
		this.context = context;
		this.vsaaDetailObjectPosition = vsaaDetailObjectPosition;		
		
		actionLinkLayouts = new ArrayList<ActionLinkLayout>();
		
		inflater = LayoutInflater.from(context).inflate(R.layout.vsaa_detail_content_video, this, true);
		mainLayout = (RelativeLayout) inflater.findViewById(R.id.mainRelativeLayout);
	    // Registered before the first layout pass, so margins are applied once the appended rows
	    // have LayoutParams.
	    mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListner);
	    
	    linearLayout = (LinearLayout) inflater.findViewById(R.id.linearLayout);
	    
	    webImageView = (WebImageView)inflater.findViewById(R.id.webImageView);
	    // Only index 0 is used, so thumbnailURLs must have an entry at 0 whenever
	    // thumbnailSavePaths is not empty; any further thumbnails are ignored.
	    if(!vsaaDetailObject.thumbnailSavePaths.isEmpty()) {
	    	String imageSavePath = vsaaDetailObject.thumbnailSavePaths.get(0);
    		String imageURL = vsaaDetailObject.thumbnailURLs.get(0);
	    	webImageView.loadImage(imageSavePath, imageURL, 1);
	    }
	    webImageView.setOnClickListener(onClickListener);
	    
	    // The play button is only looked up to attach the shared click listener, so it is not kept
	    // in a field.
	    ImageButton imageButton = (ImageButton) inflater.findViewById(R.id.videoPlayImageButton);
	    imageButton.setOnClickListener(onClickListener);
	    
	    titleTextView = (TextView) inflater.findViewById(R.id.titleTextView);
	    titleTextView.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue-Light.ttf"));
	    titleTextView.setOnClickListener(onClickListener);
	    
	    descriptionTextVeiw = (TextView) inflater.findViewById(R.id.descriptionTextView);
	    descriptionTextVeiw.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
	    descriptionTextVeiw.setOnClickListener(onClickListener);
		
		/*
		 * Adding title
		 */
		String title = vsaaDetailObject.title;
		// A null or empty title leaves the text view with whatever the layout file gives it.
		if(title != null && !title.equalsIgnoreCase("")){
			titleTextView.setText(title);
		}
		
		/*
		 * Adding decription
		 */
		String description = vsaaDetailObject.description;
		if(description != null && !description.equalsIgnoreCase("")) {
			descriptionTextVeiw.setText(description);
		}
		
		/*
		 * Adding Action Link
		 */
		final String actionLinkText = "Watch Video";
		// The main link gets videoURL itself rather than the whole item. Its width is
		// convertToActualPixels(context,320).
		actionLinkLayout = new ActionLinkLayout(
				context, parent, actionLinkText, vsaaDetailObject.videoURL, 1);
		LinearLayout.LayoutParams actionLinkLayoutParams = new LinearLayout.LayoutParams(
				DisplayProperty.convertToActualPixels(context,320),LinearLayout.LayoutParams.WRAP_CONTENT);
		actionLinkLayout.setLayoutParams(actionLinkLayoutParams);
		linearLayout.addView(actionLinkLayout);
		
		/*
		 * Adding all the other action links
		 */
		if(vsaaDetailObject.links != null && !vsaaDetailObject.links.isEmpty()){
			for (Link link : vsaaDetailObject.links) {
				// Links with a null or empty name get no row, so onGlobalLayout never sees them.
				if(link.name != null && !link.name.equalsIgnoreCase("")){
					ActionLinkLayout actLinkLayout =  new ActionLinkLayout(
							context, parent, link.name, link.url, 0);
					// Extra links are convertToActualPixels(context,288) wide, narrower than the
					// main link's 320.
					LinearLayout.LayoutParams actLinkLayoutParams = new LinearLayout.LayoutParams(
							DisplayProperty.convertToActualPixels(context,288),LinearLayout.LayoutParams.WRAP_CONTENT);
					actLinkLayout.setLayoutParams(actLinkLayoutParams);
					linearLayout.addView(actLinkLayout);
					
					actionLinkLayouts.add(actLinkLayout);
				}
			}
		}
		
		/*
		 * Adding sharing layout
		 */
		sharingViewLayout = new SharingViewLayout(context, parent, vsaaDetailObject);
		LinearLayout.LayoutParams sharingLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		sharingViewLayout.setLayoutParams(sharingLayoutParams);
		linearLayout.addView(sharingViewLayout);
	}
	
	/**
	 * Passes the Facebook login result through to the sharing row; does nothing if
	 * sharingViewLayout is null.
	 */
	public void autherizeInFacebook(int requestCode, int resultCode, Intent data) {
		if(sharingViewLayout != null){
			sharingViewLayout.autherizeInFacebook(requestCode, resultCode, data);
		}
	}
	
	public int getVsaaDetailObjectPosition() {
		return vsaaDetailObjectPosition;
	}


	public void setVsaaDetailObjectPosition(int vsaaDetailObjectPosition) {
		this.vsaaDetailObjectPosition = vsaaDetailObjectPosition;
	}

	/**
	 * Will be called after Drawing UI Layout to set UI values dynamically
	 * Useful in setMargins and Padding etc.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListner = new ViewTreeObserver.OnGlobalLayoutListener() {
		
		@SuppressWarnings("deprecation")
		@Override
		public void onGlobalLayout() {
			// Removed first because the setLayoutParams calls below request another layout, which
			// would otherwise call this listener again.
			mainLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			
			android.widget.LinearLayout.LayoutParams descriptionTextVeiwParams = 
					(android.widget.LinearLayout.LayoutParams) descriptionTextVeiw.getLayoutParams();
			// Top margin for the main link is the description's bottom margin plus
			// convertToActualPixels(context,15). For example, a bottomMargin of 4 and a conversion
			// result of 30 give 34.
			int topMargin = descriptionTextVeiwParams.bottomMargin +
					DisplayProperty.convertToActualPixels(context,15);
			
			android.widget.LinearLayout.LayoutParams actionLinkLayoutParams = 
					(android.widget.LinearLayout.LayoutParams) actionLinkLayout.getLayoutParams();
			// Every appended row in this card uses a left margin of
			// convertToActualPixels(context,64).
			actionLinkLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context,64), topMargin, 
					actionLinkLayoutParams.width, actionLinkLayoutParams.height);
			actionLinkLayout.setLayoutParams(actionLinkLayoutParams);
			
			// Each following row starts from the previous row's bottomMargin value plus the
			// converted 10, not from its measured height.
			topMargin = actionLinkLayoutParams.bottomMargin +
					DisplayProperty.convertToActualPixels(context,10);
			
			// Walks the extra links in insertion order, carrying topMargin forward from each one
			// to the next.
			if(!actionLinkLayouts.isEmpty()) {
				for (ActionLinkLayout actLinkLayout : actionLinkLayouts) {
					android.widget.LinearLayout.LayoutParams actLinkLayoutParams = 
							(android.widget.LinearLayout.LayoutParams) actLinkLayout.getLayoutParams();
					actLinkLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context,64), topMargin, 
							actionLinkLayoutParams.width, actionLinkLayoutParams.height);
					actionLinkLayout.setLayoutParams(actionLinkLayoutParams);
					topMargin = actLinkLayoutParams.bottomMargin +
							DisplayProperty.convertToActualPixels(context,10);	
				}
			}
			
			// The sharing row takes the topMargin left by the last extra link, or by the main link
			// when there are no extra links.
			android.widget.LinearLayout.LayoutParams sharingLayoutParams = 
					(android.widget.LinearLayout.LayoutParams) sharingViewLayout.getLayoutParams();
			sharingLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context,64), topMargin, 
					sharingLayoutParams.width, sharingLayoutParams.height);
			sharingViewLayout.setLayoutParams(sharingLayoutParams);
			
		}
	};
	
	private final OnClickListener onClickListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			// With a connection, the player opens only for a non-null, non-empty videoURL, which
			// is passed under the "video-url" extra. Without a connection there is no offline path
			// and only the network error is shown.
			if(NetworkChecker.isNetworkAvailable(context)){
				if(vsaaDetailObject != null 
						&& vsaaDetailObject.videoURL != null && !vsaaDetailObject.videoURL.equalsIgnoreCase("")) {
					Intent intent = new Intent(context, VideoPlayerActivity.class);
					intent.putExtra("video-url", vsaaDetailObject.videoURL);
					parent.startActivity(intent);
				} else {
					MessageProvider.displayContentNotAvailableMessage(parent);
				}
			} else {
				MessageProvider.displayNetworkErrorMessage(parent);
			}
		}
		
	};
	
}
