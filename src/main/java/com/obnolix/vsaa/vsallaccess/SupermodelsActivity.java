package com.obnolix.vsaa.vsallaccess;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.ImageSaver;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.view.HorizontalPager;
import com.obnolix.vsaa.vsallaccess.content.view.SupermodelContentLayout;
import com.obnolix.vsaa.webservice.InitialXMLDownloader;
import com.obnolix.vsaa.webservice.SupermodelsXMLDownloader;
import com.obnolix.vsaa.webservice.URLRequestBean;
import com.obnolix.vsaa.webservice.URLRequestSchedular;
import com.obnolix.vsaa.webservice.VSAAXMLDownloader;
import com.obnolix.vsaa.webservice.bean.SupermodelData;
import com.obnolix.vsaa.webservice.bean.SupermodelsXML;

import java.io.File;
import java.util.ArrayList;

public class SupermodelsActivity extends VSAACommonActivity implements InitialXMLDownloader, VSAAXMLDownloader{
	
	private int currentPage;
	private int supermodelsContentCount;
	private HorizontalPager horizontalScrollView;
	ImageButton leftButton, rightButton;
	private boolean supermodelsXMLDownloadCalled;
	ArrayList<SupermodelData> supermodelsContents;
    
    //Event handler of the scroll view object
    private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {

		@Override
		public void onScreenSwitched(int screen) {
			// The listener keeps currentPage in step with the pager before the wrap-around logic
			// below moves it again.
			currentPage = screen;
			// animate the view if user stops scrolling
			if (supermodelsContentCount > 1) {
				// With exactly two items there is no recycling, so the pager holds both views and
				// the arrows hide at whichever end is showing.
				if (supermodelsContentCount == 2) {
					if(currentPage == supermodelsContentCount -1){
						rightButton.setVisibility(View.INVISIBLE);
						leftButton.setVisibility(View.VISIBLE);
					} else if(currentPage == 0) {
						leftButton.setVisibility(View.INVISIBLE);
						rightButton.setVisibility(View.VISIBLE);
					} else {
						leftButton.setVisibility(View.VISIBLE);
						rightButton.setVisibility(View.VISIBLE);
					}
				} else {
					// With three or more items the pager holds exactly three views and the visible
					// one is kept in the middle (page 1) so there is always a neighbour on each
					// side.
					View v = horizontalScrollView.getChildAt(currentPage);
					int place = 0;
					// This is an exact class match, not instanceof, so a subclass or any other
					// view leaves place at 0.
					if (v.getClass().equals(SupermodelContentLayout.class)) {
						place = ((SupermodelContentLayout) v).getSupermodelPlace();
					}
										
					// For example, with 5 items the views [4,0,1] swiped to page 2 (place 1)
					// become [0,1,2]. The leftmost view is dropped and item 2 is appended,
					// wrapping to 0 after the last item.
					if(currentPage == 2){
						View newView = horizontalScrollView.getChildAt(0);
						//load new view
						if (place < supermodelsContentCount - 1) {
							place++;
						} else {
							place = 0;
						}
						View addView = getNewSupermodelsContentView(place);
												
						horizontalScrollView.removeView(newView);
						
						horizontalScrollView.addView(addView);
						
						// The view removed at index 0 shifts the current one from 2 to 1, so the
						// page is moved back without a visible scroll.
						currentPage--;
		    			horizontalScrollView.setCurrentScreen(currentPage, true, 0);
					} else if(currentPage == 0){
						// This mirrors the page 2 case. For example, [4,0,1] swiped to page 0
						// (place 4) drops the right view and prepends item 3, giving [3,4,0]. Item
						// 0 wraps to the last item.
						View newView = horizontalScrollView.getChildAt(2);
						//load new view
						if (place > 0) {
							place--;
						} else {
							place = supermodelsContentCount - 1;
						}
						View addView = getNewSupermodelsContentView(place);
												
						horizontalScrollView.removeView(newView);
						
						horizontalScrollView.addView(addView, 0);
						
						currentPage++;
		    			horizontalScrollView.setCurrentScreen(currentPage, true, 0);
					} else {
						// The middle page needs no recycling, only re-centring with no animation.
						horizontalScrollView.setCurrentScreen(currentPage, false, 0);
					}
				}
			} else {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
			}
		}
    };
	
	//Event handler of the left Button
	private final View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (horizontalScrollView != null) {
				// This never goes past the ends, since with three or more items the pager keeps
				// one neighbour each side and with two the arrow at the end is hidden.
				horizontalScrollView.setCurrentScreen(currentPage - 1, true, 500);
			}
		}
	};

	//Event handler of the right Button
	private final View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (horizontalScrollView != null) {
				horizontalScrollView.setCurrentScreen(currentPage + 1, true, 500);
			}
		}
	};
	
	//Click listener of the error messages
	private final DialogInterface.OnClickListener errorListner = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Both error alerts close the screen, because there is nothing to show without
			// content.
			SupermodelsActivity.this.finish();
		}
	};
	
	/** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vsaa);
        
        //Load the UI
        
        isVisible = true;
        
        // The state is reset before the first load so that the download guard and the page index
        // start clean.
        supermodelsContentCount = 0;
        currentPage = 0;
        supermodelsXMLDownloadCalled = false;
        
        //Progress bar
        progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);
        
        //Set Title description
        TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
        titleTextView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(),"HelveticaNeue-Light.ttf"));
        titleTextView.setText("SUPERMODELS");
        
        //Nav bar
        RelativeLayout navBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        navBarRelativeLayout.addView(new GlobalNavBar(getApplicationContext(), this), params);
        
        //Left navigation button
        leftButton = (ImageButton)findViewById(R.id.leftButton);
        leftButton.setOnClickListener(leftButtonClickListener);
        
        //Right navigation button
        rightButton = (ImageButton)findViewById(R.id.rightButton);
        rightButton.setOnClickListener(rightButtonClickListener);
        
      //Load the supermodels pager
        horizontalScrollView = (HorizontalPager)findViewById(R.id.horizontalScrollView);
        horizontalScrollView.setOnScreenSwitchListener(onScreenSwitchListener);
                
        //Load initial cached data
        loadSupermodelsContent();
    }
    
	/**
	 * Method which will be called to load the initial cached
	 * xml data.
	 */
	private void loadSupermodelsContent() {
		//Read the cached XML from disk
		SupermodelsXML supermodelsXML = new SupermodelsXML(null);
		supermodelsXML.readFileFromDisk(getApplicationContext());
		supermodelsContents = supermodelsXML.getSupermodelData();
		
		//First try to load XML from disk
		if(supermodelsContents != null && !supermodelsContents.isEmpty()){
			//Load this first our own XML data
			supermodelsContentCount = supermodelsContents.size();
			
			SupermodelsImageDownloaderAsyncTask supermodelsImageDownloaderAsyncTask = new SupermodelsImageDownloaderAsyncTask();
			// Only missing photos are queued, so this is cheap when the cache is complete.
			supermodelsImageDownloaderAsyncTask.execute((String)null);
			
			//Add contents into the horizontal scroll view
			if(supermodelsContentCount >= 3){
				for (int i = 0; i < 2; i++) {
					View view = getNewSupermodelsContentView(i);
					horizontalScrollView.addView(view);
				}
				// The last item is put in front so the user can move backwards from the first item
				// at once.
				int place = supermodelsContentCount - 1;
				View view = getNewSupermodelsContentView(place);
				horizontalScrollView.addView(view, 0);
				currentPage = 1;
				horizontalScrollView.setCurrentScreen(currentPage, false, 0);
			} else {
				// With one or two items every view is added once and there is no wrap-around.
				for (int i = 0; i < supermodelsContentCount; i++) {
					View view = getNewSupermodelsContentView(i);
					horizontalScrollView.addView(view);
				}
			}
			
			//Set the visibility of the buttons
			if(supermodelsContentCount <= 1){
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
			} else if(supermodelsContentCount == 2){
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.VISIBLE);
			} else {
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
			}
		} else {
			//XML doesn't exists, lets download the XML first
			if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
				//Don't do a loop, this problem comes when internal XML parsing problems occurs
				if(!supermodelsXMLDownloadCalled){
					//Network available, lets download the XML
					progressBarLayout.setVisibility(View.VISIBLE);
					SupermodelsXMLDownloaderAsyncTask supermodelsXMLDownloaderAsyncTask = new SupermodelsXMLDownloaderAsyncTask();
					supermodelsXMLDownloaderAsyncTask.execute((String)null);
					// This flag makes a second empty read after the download show an alert instead
					// of downloading again in a loop. completeDownloads calls back into this
					// method.
					supermodelsXMLDownloadCalled = true;
				} else {
					//Network available, but still unable to download/parse content
					MessageProvider.displayAlert(this, 
											  R.string.msg_content_not_available_title, 
											  R.string.msg_content_not_available_message, 
											  R.string.msg_content_not_available_pos_btn, 
											  errorListner, 
											  0, 
											  null);
				}
			} else {
				//Show message for complain the network is not available
				MessageProvider.displayAlert(this, 
										  R.string.msg_network_error_title, 
										  R.string.msg_network_error_message, 
										  R.string.msg_network_error_pos_btn, 
										  errorListner, 
										  0, 
										  null);
			}
		}
	}
	
	/**
	 * Method that creates a new supermodel content view
	 * for the item at the given index.
	 * @param i index of the content view
	 * @return a new view object
	 */
	private View getNewSupermodelsContentView(int i) {
		// The index must be within supermodelsContents. It is also passed to the view as its
		// place, which the pager reads back to pick neighbours.
		SupermodelData supermodelData = supermodelsContents.get(i);
		View view = new SupermodelContentLayout(getApplicationContext(), this, supermodelData, i);
		return view;
	}	
    
    /**AsyncTask to download supermodels XML 
	 * in background thread */
	class SupermodelsXMLDownloaderAsyncTask extends AsyncTask<String, Integer, String>{
		
		@Override
		protected String doInBackground(String... params) {
			// The directories are prepared before downloading so that the downloader can write
			// into them. mkdirs does nothing if a directory already exists.
			recreateSupermodelXMLDataDirectories();
			SupermodelsXMLDownloader supermodelsXMLDownloader = new SupermodelsXMLDownloader(getApplicationContext(), SupermodelsActivity.this);
			supermodelsXMLDownloader.setShouldDownloadAllImages(true);
			supermodelsXMLDownloader.downloadXML();
			return null;
		}
		
		protected void onPostExecute(String status) {
		}
	}	
    
	/**
	 * Recreate all directories in the data directory
	 * this will be called before download happens
	 * this will recreate the directories if it doesn't exists
	 * @return true
	 */
	private boolean recreateSupermodelXMLDataDirectories() {
		File file_XML_Data = null;
		File file_Text_Images = null;
		File file_BG_Images = null;
		
		//Delete Supermodels XML
		file_XML_Data = new File(Util.getSupermodelsXMLDataDirectoryPath(getApplicationContext()));
		// The old XML data path is removed so stale data is not read back after the download.
		file_XML_Data.delete();
		//Recreate Supermodels photos directory
		file_Text_Images = new File(Util.getSupermodelsPhotosDataDirectoryPath(getApplicationContext()));
		file_Text_Images.mkdirs();
		//Recreate Supermodels BG Image Directory
		file_BG_Images = new File(Util.getSupermodelsBGImagesDataDirectoryPath(getApplicationContext()));
		file_BG_Images.mkdirs();
		// This always returns true, and the caller ignores the result.
		return true;
	}
    
	/* (non-Javadoc)
	 * @see com.obnolix.vsaa.webservice.InitialXMLDownloader#completeDownloads()
	 */
	@Override
	public void completeDownloads() {
		// The UI is only touched while the activity is alive, since onDestroy clears isVisible and
		// the views.
		if(isVisible){
			loadSupermodelsContent();
			progressBarLayout.setVisibility(View.GONE);
		}
	}
    
	
	class SupermodelsImageDownloaderAsyncTask extends AsyncTask<String, Integer, String>{
		@Override
		protected String doInBackground(String... params) {
			ArrayList<SupermodelData> contents = supermodelsContents;
			if (contents == null) {
				return null;
			}
			for (int i = 0; i < supermodelsContentCount; i++) {
				SupermodelData supermodelData = contents.get(i);
				//Check the image existence in directory
				if (!Util.isFileExists(supermodelData.photoSavePath)) {
					URLRequestBean requestBean = new URLRequestBean(supermodelData.photoURL);
					requestBean.setImageSavePath(supermodelData.photoSavePath);
					// The activity is set as parent so that finished images come back through
					// imageDownloadCompleted.
					requestBean.setParent(SupermodelsActivity.this);
					URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
					schedular.addRequest(requestBean);
				}
			}
			return null;
		}
		
		protected void onPostExecute(String status){
			
		}	
	}
	
	@Override
	public void downloadXML() {
		
	}
	
	/* (non-Javadoc)
	 * @see com.obnolix.vsaa.webservice.InitialXMLDownloader#downloadCompleted(com.obnolix.vsaa.webservice.URLRequestBean)
	 */
	@Override
	public void downloadCompleted(URLRequestBean requestBean) {
		
	}
    
	/* (non-Javadoc)
	 * @see com.obnolix.vsaa.webservice.InitialXMLDownloader#imageDownloadCompleted(com.obnolix.vsaa.webservice.URLRequestBean)
	 */
	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {
		// One saver task per finished image, so disk writes stay off the main thread.
		SupermodelImageSaver saver = new SupermodelImageSaver();
		saver.execute(requestBean);
    }
	
	/* (non-Javadoc)
	 * @see com.obnolix.vsaa.webservice.InitialXMLDownloader#htmlDownloadCompleted(com.obnolix.vsaa.webservice.URLRequestBean)
	 */
	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {
		
	}
	
	/**
	 * Event handler for the event called when user clicks a supermodel
	 * content, opens the detail screen of that supermodel
	 */
	public void onClickSupermodelContent(SupermodelData supermodelData) {
		Intent intent = new Intent(getApplicationContext(), SupermodelDetailActivity.class);
		// The extra keys are plain strings, so the receiving screen must read the same names.
		intent.putExtra("content-id", supermodelData.ID);
		intent.putExtra("content-title", supermodelData.name);
		intent.putExtra("file-url", supermodelData.fileURL);
		startActivity(intent);
	}
	
	class SupermodelImageSaver extends AsyncTask<URLRequestBean, Integer, String>{
		
		@Override
		protected String doInBackground(URLRequestBean... requests) {
			URLRequestBean requestBean = requests[0];
			// Failed responses are not saved. The file stays missing, and the next load queues it
			// again.
			if (requestBean.isStatusSuccess()) {
				ImageSaver imgSaver = new ImageSaver(requestBean.getImageSavePath(), requestBean.getResponseStream());
				imgSaver.save();
			}
			return null;
		}
		
		protected void onPostExecute(String status) {
			
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.option_menu_supermodel, menu);
		return true;		
	}
	
	/**
	 * Function which will be called when the activity 
	 * gets destroyed. Clears all data/assets used in 
	 * this activity.
	 */
	@Override
	protected void onDestroy() {
		isVisible = false;
		supermodelsContents = null;
		horizontalScrollView = null;
		super.onDestroy();
	}
}
