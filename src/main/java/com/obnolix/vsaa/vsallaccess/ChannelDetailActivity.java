/*
 * Shows a channel's detail items (photos, articles, videos) as pages of a HorizontalPager, with
 * left and right buttons for stepping between them. onCreate reads the intent extras and builds
 * the title and nav bar. It then either starts ChannelXMLDownloaderAsyncTask when the network is
 * available, or reads the cached data at once. downloadedSuccessfully and downloadedWithError
 * finish the online path, and both are ignored once isVisible is false. With three or more items
 * loadVSAADetailContent keeps only three pages (previous, current, next), and the screen-switch
 * listener swaps pages at the edges so paging wraps around endlessly. With fewer items every page
 * is added once and there is no wrapping.
 */
package com.obnolix.vsaa.vsallaccess;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.view.HorizontalPager;
import com.obnolix.vsaa.vsallaccess.content.view.VSAADetailContentArticleLayout;
import com.obnolix.vsaa.vsallaccess.content.view.VSAADetailContentPhotoLayout;
import com.obnolix.vsaa.vsallaccess.content.view.VSAADetailContentVideoLayout;
import com.obnolix.vsaa.webservice.ChannelXMLDownloader;
import com.obnolix.vsaa.webservice.bean.ChannelXML;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.util.ArrayList;

public class ChannelDetailActivity extends VSAACommonActivity{
	/**
	 * These are the intent extra keys that onCreate reads.
	 */
	public static final String CONTENT_ID = "content-id"; 
	public static final String CENTERD_OBJECT_ID = "centerd-object-id";
	public static final String FILE_URL = "file-url";
	public static final String CONTENT_NAME = "content-title";
	
	/**
	 * Stays 0 until content is loaded, so the switch listener hides both buttons before then.
	 */
	private int vsaaDetailDataObjectsCount;
	private HorizontalPager horizontalScrollView;
	ArrayList<VSAADetailDataObject> vsaaDetailDataObjects;
	private String contentID;
	private String fileURL;
	private String centerdObjectID;
	/**
	 * Index of the shown child in the pager. In the three-page window this is a child index (0 to
	 * 2), not an item index; with fewer than three items the two coincide.
	 */
	private int currentPage;
	
	// Keeps three pages loaded and recycles the outer ones so paging wraps around endlessly
	private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {
		// Runs after the pager lands on a screen and keeps currentPage and the button visibility
		// in step with it.
		public void onScreenSwitched(int screen) {
			
			currentPage = screen;
            
            if(vsaaDetailDataObjectsCount <= 1){
            	leftButton.setVisibility(View.INVISIBLE);
            	rightButton.setVisibility(View.INVISIBLE);
            }
            else if(vsaaDetailDataObjectsCount == 2)
            {
            	// With two items both are loaded and there is no wrapping, so the button pointing
            	// past the end is hidden.
            	if(currentPage == vsaaDetailDataObjectsCount-1)
            	{
            		rightButton.setVisibility(View.INVISIBLE);
            		leftButton.setVisibility(View.VISIBLE);
            	}            		
            	else if(currentPage == 0)
            	{
            		leftButton.setVisibility(View.INVISIBLE);
            		rightButton.setVisibility(View.VISIBLE);
            	}            		
            	else{
            		leftButton.setVisibility(View.VISIBLE);
            		rightButton.setVisibility(View.VISIBLE);
            	}            		
            }
            else{
            	
            	// Recovers which data item the visible page shows. Each layout type stores it, and
            	// the placeholder view stores it in its tag.
            	View visibleView = horizontalScrollView.getChildAt(currentPage);
            	int position;
            	if(visibleView.getClass().equals(VSAADetailContentArticleLayout.class))
        		{
        			VSAADetailContentArticleLayout view = (VSAADetailContentArticleLayout) visibleView;
        			position = view.getVsaaDetailObjectPosition();
        		}else if(visibleView.getClass().equals(VSAADetailContentPhotoLayout.class))
        		{
        			VSAADetailContentPhotoLayout view = (VSAADetailContentPhotoLayout) visibleView;
        			position = view.getVsaaDetailObjectPosition();
        		}else if(visibleView.getClass().equals(VSAADetailContentVideoLayout.class)){ 
        			VSAADetailContentVideoLayout view = (VSAADetailContentVideoLayout) visibleView;
        			position = view.getVsaaDetailObjectPosition();
        		}
        		else{
        			position = (Integer) visibleView.getTag();
        		}
            	
            	
            	// Example with 5 items: children show items 3, 4, 0 and the user lands on child 2
            	// (item 0). The next item is 1, so item 3 is dropped and item 1 appended, giving
            	// 4, 0, 1. Moving to child 1 keeps item 0 on screen in the middle.
            	if(currentPage == 2)
        		{
            		
            		View removingView = horizontalScrollView.getChildAt(0);
            		
            		// Wraps from the last item back to item 0.
            		if(position < vsaaDetailDataObjectsCount-1)
        				position = position+1;
        			else
        				position = 0;
            		
            		View addingView = getNewVSAADetailObjectView(position);
            		
            		horizontalScrollView.removeView(removingView);
            		horizontalScrollView.addView(addingView);
            		
            		
            		// Removing child 0 shifted every view left by one index, so the shown view is
            		// now at currentPage - 1.
            		currentPage = currentPage - 1;	
            		horizontalScrollView.setCurrentScreen(currentPage, true, 0);
            		
        		}else if(currentPage == 0)
            	{
        			
        			// This is the mirror case. With 5 items, children 0, 1, 2 and landing on child
        			// 0 (item 0), the previous item is 4. Item 2 is dropped and item 4 inserted at
        			// the front, giving 4, 0, 1, and currentPage becomes 1.
        			View removingView = horizontalScrollView.getChildAt(2);
        			
        			if(position > 0)
        				position = position-1;
        			else
        				position = vsaaDetailDataObjectsCount-1;	
        			
        			View addingView = getNewVSAADetailObjectView(position);
            		horizontalScrollView.removeView(removingView);
            		horizontalScrollView.addView(addingView,0);
            		
            		
            		currentPage = currentPage + 1;
            		horizontalScrollView.setCurrentScreen(currentPage, true, 0);
            		
            	}            		
            	else{
            		// On the middle page nothing is recycled, and the pager is only re-settled on
            		// it.
            		horizontalScrollView.setCurrentScreen(currentPage, false, 0);
            	}            		
            }
		}
	};
	private final View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			// horizontalScrollView is set to null in onDestroy, so a click after that is ignored.
			if(horizontalScrollView!=null)
				horizontalScrollView.setCurrentScreen(currentPage-1, true,500);
		}
	};
	private final View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			if(horizontalScrollView!=null)
				horizontalScrollView.setCurrentScreen(currentPage+1, true,500);
		}
	};
	private final DialogInterface.OnClickListener errorListner=new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog, int which) {
			// Every alert in this activity uses this listener, so dismissing an error closes the
			// screen.
			finish();
		}
	};
	
	ImageButton leftButton,rightButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vsaa_detail);
		
		// isVisible gates the download callbacks, and onDestroy clears it.
		isVisible = true;
		
		currentPage = 0;
		
		centerdObjectID =getIntent().getStringExtra(CENTERD_OBJECT_ID);
		
		vsaaDetailDataObjectsCount = 0;
		
		this.contentID = getIntent().getStringExtra(ChannelDetailActivity.CONTENT_ID);
		
		this.fileURL = getIntent().getStringExtra(ChannelDetailActivity.FILE_URL);
		
		this.progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);
		TextView titleView = (TextView) findViewById(R.id.titleTextView);
		titleView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(),"HelveticaNeue-Light.ttf"));
		String contentName = getIntent().getStringExtra(ChannelDetailActivity.CONTENT_NAME);
		// A missing or empty title falls back to "FEATURES", and the result is always shown
		// upper-cased.
		if(contentName == null || contentName.equalsIgnoreCase(""))
			contentName = "FEATURES";
		titleView.setText(contentName.toUpperCase());
		
		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Pins the global nav bar to the bottom of its container at full width.
		globalNavBarRelativeLayout.addView(new GlobalNavBar(getApplicationContext(), this), rp);
		
		
		leftButton = (ImageButton) findViewById(R.id.leftButton);
		leftButton.setOnClickListener(leftButtonClickListener);
		
		rightButton = (ImageButton) findViewById(R.id.rightButton);
		rightButton.setOnClickListener(rightButtonClickListener);
		
		this.horizontalScrollView = (HorizontalPager) findViewById(R.id.horizontalScrollView);
		this.horizontalScrollView.setOnScreenSwitchListener(onScreenSwitchListener);
		
        // Online, the progress overlay stays up until one of the download callbacks hides it.
        // Offline, whatever was saved before is read straight away.
        if(NetworkChecker.isNetworkAvailable(getApplicationContext())){
        	this.progressBarLayout.setVisibility(View.VISIBLE);
        	ChannelXMLDownloaderAsyncTask initTask = new ChannelXMLDownloaderAsyncTask();
			// The task ignores its parameters, so null is passed.
			initTask.execute((String[])null);
		}
    	else{
    		loadVSAADetailContent();
    	}
	}
	private void loadVSAADetailContent(){
		// The cache file path is the channels directory, then contentID as a folder, then
		// contentID.ser.
		String fileSaveDic = Util.getChannelsXMLDataDirectoryPath(getApplicationContext())+contentID+"/";
        String fileSavePath = fileSaveDic+contentID+".ser";
        ChannelXML channelXML = new ChannelXML(fileSavePath);
        channelXML.readFileFromDisk(getApplicationContext());
        this.vsaaDetailDataObjects = channelXML.getVsaaDetailDataObjects();
		
        // A null or empty list is treated as unavailable content and shows the network error
        // alert.
        if(vsaaDetailDataObjects != null && !vsaaDetailDataObjects.isEmpty() && vsaaDetailDataObjects.size()>0)
        {
        	this.vsaaDetailDataObjectsCount = vsaaDetailDataObjects.size();
        	
            View vsaaDetailContentView;
            int vsaaDetailObjectpos;
            
            // The centered item is matched by Id, ignoring case. If no item matches, currentPage
            // keeps its earlier value, 0 from onCreate.
            if(centerdObjectID == null || centerdObjectID.equalsIgnoreCase(""))
            	currentPage = 0;
            else{
            	for (int i = 0; i < vsaaDetailDataObjectsCount; i++) {
            		VSAADetailDataObject vsaaDetailDataObject = vsaaDetailDataObjects.get(i);
            		if(vsaaDetailDataObject.Id.equalsIgnoreCase(centerdObjectID)){
            			currentPage = i;
            			break;
            		}
    			}
            }
            // Builds the three-page window around the centered item, wrapping at both ends. For
            // example, with 5 items and the centered item at index 0, the children become items 4,
            // 0, 1.
            if(vsaaDetailDataObjectsCount >= 3){
            	
            	
            	if(currentPage<vsaaDetailDataObjectsCount)
            	{            		
	            	if(currentPage > 0)
	            		vsaaDetailObjectpos = currentPage - 1;
					else
						vsaaDetailObjectpos = vsaaDetailDataObjectsCount-1;
	            	vsaaDetailContentView = getNewVSAADetailObjectView(vsaaDetailObjectpos);
	            	horizontalScrollView.addView(vsaaDetailContentView);
            	
	            	vsaaDetailObjectpos = currentPage;
	            	vsaaDetailContentView = getNewVSAADetailObjectView(vsaaDetailObjectpos);
	            	horizontalScrollView.addView(vsaaDetailContentView);
            	
	            	if(currentPage < vsaaDetailDataObjectsCount-1)
	    				vsaaDetailObjectpos = currentPage + 1;
            		else
            			vsaaDetailObjectpos = 0;	            	
	            	vsaaDetailContentView = getNewVSAADetailObjectView(vsaaDetailObjectpos);
	            	horizontalScrollView.addView(vsaaDetailContentView);
            	
	            	// The centered item is now child 1, the middle of the window.
	            	currentPage = 1;
	            	horizontalScrollView.setCurrentScreen(currentPage, false,0);
            	}
        	}
            else{
            	// With fewer than three items each item becomes its own page in order, so
            	// currentPage is both the item and the child index. setCurrentScreen runs after
            	// every add, and the last call is made with all pages in place.
            	for (int i = 0; i < vsaaDetailDataObjectsCount; i++) {
            		vsaaDetailContentView = getNewVSAADetailObjectView(i);
            		horizontalScrollView.addView(vsaaDetailContentView);
            		if(currentPage < vsaaDetailDataObjectsCount)
	            	{
            			horizontalScrollView.setCurrentScreen(currentPage, false,0);
	            	}
    			}
            	
            }
        	
        	// Sets the initial button state from the item count; the switch listener updates it
        	// after each later screen change.
        	if(vsaaDetailDataObjectsCount <= 1)
            {
            	this.leftButton.setVisibility(View.INVISIBLE);
            	this.rightButton.setVisibility(View.INVISIBLE);
            }
            else if(vsaaDetailDataObjectsCount == 2){
            	this.leftButton.setVisibility(View.INVISIBLE);
            	this.rightButton.setVisibility(View.VISIBLE);
            }
            else{
            	this.leftButton.setVisibility(View.VISIBLE);
            	this.rightButton.setVisibility(View.VISIBLE);
            }
            
        }
        else{
        	// Dismissing this alert finishes the activity through errorListner.
        	MessageProvider.displayAlert(this, R.string.msg_network_error_title,
					R.string.msg_network_error_message,
					R.string.msg_network_error_pos_btn, errorListner, 0, null);
        }
	}
	
	/**
	 * Builds the page for one item according to its type and passes in the item's index so the
	 * switch listener can read it back. Unknown types get an empty full-size View with the index
	 * in its tag instead.
	 */
	private View getNewVSAADetailObjectView(int position) {
		VSAADetailDataObject vsaaDetailDataObject;
		vsaaDetailDataObject = vsaaDetailDataObjects.get(position);
		View vsaaDetailContentView;
		if(vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO)
    	{
    		VSAADetailContentPhotoLayout detailContentView = new VSAADetailContentPhotoLayout(getApplicationContext(),ChannelDetailActivity.this ,vsaaDetailDataObject,position );
    		vsaaDetailContentView = detailContentView;
    	}else if(vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE)
    	{
    		VSAADetailContentArticleLayout detailContentView = new VSAADetailContentArticleLayout(getApplicationContext(),ChannelDetailActivity.this ,vsaaDetailDataObject,position);
    		vsaaDetailContentView = detailContentView;
    	}else if(vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO){ 
    		VSAADetailContentVideoLayout detailContentView = new VSAADetailContentVideoLayout(getApplicationContext(),ChannelDetailActivity.this ,vsaaDetailDataObject,position );
    		vsaaDetailContentView = detailContentView;
    	}
		else{
			vsaaDetailContentView = new View(getApplicationContext());
			vsaaDetailContentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
			vsaaDetailContentView.setTag(position);
		}
		return vsaaDetailContentView;
	}
	public void onClickVSAADetailContet(VSAADetailDataObject vsaaDetailObject){
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
	    super.onActivityResult(requestCode, resultCode, data);
	    // Forwards the activity result to the visible page's autherizeInFacebook. A placeholder
	    // view receives nothing.
	    View visibleView = horizontalScrollView.getChildAt(currentPage);
	    if(visibleView.getClass().equals(VSAADetailContentArticleLayout.class))
		{
			VSAADetailContentArticleLayout view = (VSAADetailContentArticleLayout) visibleView;
			view.autherizeInFacebook(requestCode, resultCode, data);
		}else if(visibleView.getClass().equals(VSAADetailContentPhotoLayout.class))
		{
			VSAADetailContentPhotoLayout view = (VSAADetailContentPhotoLayout) visibleView;
			view.autherizeInFacebook(requestCode, resultCode, data);
		}else if(visibleView.getClass().equals(VSAADetailContentVideoLayout.class)){ 
			VSAADetailContentVideoLayout view = (VSAADetailContentVideoLayout) visibleView;
			view.autherizeInFacebook(requestCode, resultCode, data);
		}
	}
	public void downloadedSuccessfully() {
		// A result that arrives after onDestroy is dropped. Otherwise content is loaded from the
		// saved file before the overlay is hidden.
		if(isVisible){
			loadVSAADetailContent();
			this.progressBarLayout.setVisibility(View.GONE);
		}
	}
	public void downloadedWithError() {
		if(isVisible){
			this.progressBarLayout.setVisibility(View.GONE);
	    	MessageProvider.displayAlert(this, R.string.msg_content_not_available_title,
					R.string.msg_content_not_available_message,
					R.string.msg_content_not_available_pos_btn, errorListner, 0, null);
    	}	
	}
	
	class ChannelXMLDownloaderAsyncTask extends AsyncTask<String,Integer,String>{


		@Override
		protected String doInBackground(String... params) {
			// Runs downloadXML on the background thread. The task itself returns nothing, and the
			// outcome reaches this activity through downloadedSuccessfully or downloadedWithError.
			ChannelXMLDownloader channelXMLDownloader = new ChannelXMLDownloader(getApplicationContext(),ChannelDetailActivity.this,contentID,fileURL);
			channelXMLDownloader.downloadXML();
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
		}		
		
	}
	
	@Override
	protected void onDestroy() {
		// Clearing isVisible turns any pending download callback into a no-op. Nulling the pager
		// is why the button listeners check it for null.
		isVisible = false;
		this.vsaaDetailDataObjects = null;
		this.horizontalScrollView = null;
		super.onDestroy();
	}

}
