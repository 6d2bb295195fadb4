/*
 * Builds a detail card for a photo item. It inflates a fixed layout and fills up to three
 * thumbnails, the title and the description from the VSAADetailDataObject. It then appends a "View
 * Photos" link, one link for each named extra Link, and a sharing row to the inner LinearLayout. A
 * global-layout listener runs once after the first layout pass and sets top and left margins so
 * those rows stack below the description. The thumbnails and both text views share one click
 * listener. It opens the photo gallery with the whole item when online, or with only the slideshow
 * files still on disk when offline.
 */
package com.obnolix.vsaa.vsallaccess.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.view.ActionLinkLayout;
import com.obnolix.vsaa.view.SharingViewLayout;
import com.obnolix.vsaa.view.WebImageView;
import com.obnolix.vsaa.vsallaccess.PhotoGalleryActivity;
import com.obnolix.vsaa.webservice.bean.Link;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.io.File;
import java.util.ArrayList;

public class VSAADetailContentPhotoLayout extends RelativeLayout {
	/**
	 * Context used for inflation, typefaces, pixel conversion, the network check and building the
	 * gallery Intent.
	 */
	private Context context;
	/**
	 * Activity that starts the gallery, supplies the application object and shows the error
	 * messages.
	 */
	private Activity parent;
	private RelativeLayout mainLayout;
	/**
	 * Result of inflate with attachToRoot true, which is this layout itself, so the findViewById
	 * calls below search the inflated children.
	 */
	private View inflater;
	private LinearLayout linearLayout;
	private WebImageView webImageView1;
	private WebImageView webImageView2;
	private WebImageView webImageView3;
	
	private TextView titleTextView;
	private TextView descriptionTextVeiw;
	private ActionLinkLayout actionLinkLayout;
	/**
	 * Extra link rows in the order they were added to linearLayout, so onGlobalLayout can space
	 * them one after another.
	 */
	private ArrayList<ActionLinkLayout> actionLinkLayouts;
	private SharingViewLayout sharingViewLayout;
	
	private VSAADetailDataObject vsaaDetailObject;
	/**
	 * Position of the item; in this class it is only stored and exposed through the getter and
	 * setter.
	 */
	private int vsaaDetailObjectPosition;
	
	public VSAADetailContentPhotoLayout(Context context, Activity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition) {
		super(context);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}

	public VSAADetailContentPhotoLayout(Context context, AttributeSet attrs, HomeActivity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition){
		super(context, attrs);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}
	
	public VSAADetailContentPhotoLayout(Context context, AttributeSet attrs, int defStyle,HomeActivity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition) {
		super(context, attrs, defStyle);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}
	
	/**
	 * Expects a non-null vsaaDetailObject with a non-null thumbnailSavePaths list, because both
	 * are dereferenced without a check. This runs after super() returns, when the instance
	 * initializers for both listener fields below have already run, so the listeners registered
	 * here are never null.
	 */
	private void initView(Context context, Activity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition){
		this.parent = parent;
		this.vsaaDetailObject = vsaaDetailObject;
		this.context = context;
		this.vsaaDetailObjectPosition = vsaaDetailObjectPosition;
		
		actionLinkLayouts = new ArrayList<ActionLinkLayout>();
		
	    inflater = LayoutInflater.from(context).inflate(R.layout.vsaa_detail_content_photo, this, true);
	    
	    mainLayout = (RelativeLayout) inflater.findViewById(R.id.mainRelativeLayout);
	    // Registered before the first layout pass, so onGlobalLayout sees the LayoutParams
	    // assigned further down once the rows are attached.
	    mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListner);
	    
	    linearLayout = (LinearLayout) inflater.findViewById(R.id.linearLayout);
	    
	    webImageView1 = (WebImageView)inflater.findViewById(R.id.webImageView1);
	    webImageView2 = (WebImageView)inflater.findViewById(R.id.webImageView2);
	    webImageView3 = (WebImageView)inflater.findViewById(R.id.webImageView3);
	    // Thumbnails are matched by index with thumbnailURLs, which must hold at least as many
	    // entries. Entries past index 2 are read but not shown; for example, five saved paths fill
	    // only webImageView1 to webImageView3.
	    if(!vsaaDetailObject.thumbnailSavePaths.isEmpty()) {
	    	for (int i=0; i<vsaaDetailObject.thumbnailSavePaths.size();i++) {
	    		String imageSavePath = vsaaDetailObject.thumbnailSavePaths.get(i);
	    		String imageURL = vsaaDetailObject.thumbnailURLs.get(i);
	    		if(i == 0){
	    			webImageView1.loadImage(imageSavePath, imageURL, 1);
	    		} else if(i == 1){
	    			webImageView2.loadImage(imageSavePath, imageURL, 1);
	    		} else if(i == 2) {
	    			webImageView3.loadImage(imageSavePath, imageURL, 1);
	    		}
			}
	    	
	    }
	    // All three image views get the listener, even those left without a thumbnail.
	    webImageView1.setOnClickListener(onClickListener);
	    webImageView2.setOnClickListener(onClickListener);
	    webImageView3.setOnClickListener(onClickListener);
	    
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
		
		final String actionLinkText = "View Photos";
		
		/*
		 * Adding Action Link
		 */
		actionLinkLayout = new ActionLinkLayout(
				context, parent, actionLinkText, vsaaDetailObject, 2);
		// Fixed width from convertToActualPixels(context,320), with the height following the
		// content. This link is added first, so it sits directly after the views already in
		// linearLayout.
		LinearLayout.LayoutParams actionLinkLayoutParams = new LinearLayout.LayoutParams(
				DisplayProperty.convertToActualPixels(context,320),LinearLayout.LayoutParams.WRAP_CONTENT);
		actionLinkLayout.setLayoutParams(actionLinkLayoutParams);
		linearLayout.addView(actionLinkLayout);
		
		/*
		 * Adding all the other action links
		 */
		if(vsaaDetailObject.links != null && !vsaaDetailObject.links.isEmpty()){
			// Links with a null or empty name get no row, so they also get no margin in
			// onGlobalLayout.
			for (Link link : vsaaDetailObject.links) {
				if(link.name != null && !link.name.equalsIgnoreCase("")){
					ActionLinkLayout actLinkLayout =  new ActionLinkLayout(
							context, parent, link.name, link.url, 0);
					LinearLayout.LayoutParams actLinkLayoutParams = new LinearLayout.LayoutParams(
							DisplayProperty.convertToActualPixels(context,320),LinearLayout.LayoutParams.WRAP_CONTENT);
					actLinkLayout.setLayoutParams(actLinkLayoutParams);
					linearLayout.addView(actLinkLayout);
					
					// Kept so the layout listener can find this row and chain its top margin.
					actionLinkLayouts.add(actLinkLayout);
				}
			}
		}
		
		/*
		 * Adding sharing layout
		 */
		sharingViewLayout = new SharingViewLayout(context, parent, vsaaDetailObject);
		// The sharing row is added last and so is the bottom row; its top margin continues from
		// the last link.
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
			actionLinkLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context,48), topMargin, 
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
					actLinkLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context,48), topMargin, 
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
			sharingLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context,48), topMargin, 
					sharingLayoutParams.width, sharingLayoutParams.height);
			sharingViewLayout.setLayoutParams(sharingLayoutParams);
			
		}
	};
	
	private final OnClickListener onClickListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			// Online, the whole item is stored in the application object before the gallery
			// starts; the gallery opens only when slideshowURLs has entries.
			if(NetworkChecker.isNetworkAvailable(context)) {
				if(vsaaDetailObject != null 
						&& vsaaDetailObject.slideshowURLs != null && !vsaaDetailObject.slideshowURLs.isEmpty()) {
					((VSAAApp) parent.getApplication()).setVsaaDetailObject(vsaaDetailObject);
					Intent intent = new Intent(context, PhotoGalleryActivity.class);
					parent.startActivity(intent);
				} else {
					MessageProvider.displayContentNotAvailableMessage(parent);
				}
			} else {
				
				// Offline, only slideshow paths whose files still exist on disk are passed on.
				if(vsaaDetailObject != null && vsaaDetailObject.slideshowSavePaths != null
						&& !vsaaDetailObject.slideshowSavePaths.isEmpty()) {
					ArrayList<String> newSlideshowSavePath = new ArrayList<String>();
					ArrayList<String> newSlideshowUrl = new ArrayList<String>();
					
					for (String fileSavePath : vsaaDetailObject.slideshowSavePaths) {
						File file = new File(fileSavePath);
						if(file.exists()) {
							newSlideshowSavePath.add(fileSavePath);
							// One empty URL is added for each kept path so the two lists keep the
							// same length and stay index-aligned. For example, three saved paths
							// with two files present give two paths and two empty URLs.
							newSlideshowUrl.add("");
						}
					}
					if(!newSlideshowSavePath.isEmpty()) {
						// The fresh object stored in the application holds only the two slideshow
						// lists; title, thumbnails and links are not copied.
						VSAADetailDataObject newVsaaDetailObject = new VSAADetailDataObject();
						newVsaaDetailObject.slideshowSavePaths = newSlideshowSavePath;
						newVsaaDetailObject.slideshowURLs = newSlideshowUrl;
						((VSAAApp) parent.getApplication()).setVsaaDetailObject(newVsaaDetailObject);
						Intent intent = new Intent(context, PhotoGalleryActivity.class);
						parent.startActivity(intent);
					} else {
						// When no saved file is found, this shows the same network error as when
						// there are no saved paths at all.
						MessageProvider.displayNetworkErrorMessage(parent);
					}
				} else {
					MessageProvider.displayNetworkErrorMessage(parent);
				}
				
			}
		}
		
	};
	
}
