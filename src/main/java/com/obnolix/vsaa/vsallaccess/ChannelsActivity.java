/*
 * Shows a pager of channel cards read from a channels XML cached on disk. If nothing is cached, it
 * downloads the XML in the background and reloads when completeDownloads is called back. With
 * three or more channels the pager holds only three views (previous, current, next), and the
 * screen-switch listener recycles the view at the far edge so paging wraps around endlessly.
 * Channel photos missing on disk are queued on the shared URLRequestSchedular, and each finished
 * download is written to disk by ChannelImageSaver. Tapping a card opens ChannelDetailActivity.
 */
package com.obnolix.vsaa.vsallaccess;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.obnolix.vsaa.vsallaccess.content.view.ChannelContentLayout;
import com.obnolix.vsaa.webservice.ChannelsXMLDownloader;
import com.obnolix.vsaa.webservice.InitialXMLDownloader;
import com.obnolix.vsaa.webservice.URLRequestBean;
import com.obnolix.vsaa.webservice.URLRequestSchedular;
import com.obnolix.vsaa.webservice.VSAAXMLDownloader;
import com.obnolix.vsaa.webservice.bean.ChannelData;
import com.obnolix.vsaa.webservice.bean.ChannelsXML;

import java.io.File;
import java.util.ArrayList;

public class ChannelsActivity extends VSAACommonActivity implements InitialXMLDownloader, VSAAXMLDownloader {
  	ImageButton leftButton, rightButton;
	private HorizontalPager horizontalScrollView;
	/**
	 * Index of the pager child being shown, not a channel index; with three or more channels it is
	 * reset to 1 after every swipe.
	 */
	private int currentPage;
	ArrayList<ChannelData> channelsContents;
	/**
	 * Number of loaded channels, 0 until loadChannelsContent finds data; also read by the image
	 * download task on its background thread.
	 */
	private int channelContentCount;
	/**
	 * Makes the XML download run at most once per activity instance, so a second empty load shows
	 * the content-not-available alert instead of looping.
	 */
	private boolean channelsXMLDownloadCalled;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.vsaa);
		
		// Checked by completeDownloads so a callback arriving after onDestroy does not touch the
		// views.
		isVisible = true;
		channelContentCount = 0;
		currentPage = 0;
		channelsXMLDownloadCalled = false;
		
		progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);
		
		//Customize header
		TextView titleView = (TextView) findViewById(R.id.titleTextView);
		titleView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue-Light.ttf"));
		titleView.setText("FEATURES");
		
    	//Add Global Navigation Bar
    	RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    	params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    	GlobalNavBar globalNavBar = new GlobalNavBar(getApplicationContext(), this);
    	globalNavBarRelativeLayout.addView(globalNavBar, params);
    	
		leftButton = (ImageButton)findViewById(R.id.leftButton);
		leftButton.setOnClickListener(leftButtonClickListener);  
		rightButton = (ImageButton)findViewById(R.id.rightButton);
		rightButton.setOnClickListener(rightButtonClickListener);
	
		horizontalScrollView = (HorizontalPager)findViewById(R.id.horizontalScrollView);
		horizontalScrollView.setOnScreenSwitchListener(onScreenSwitchListener);	
		
		loadChannelsContent();
	}
	
	/**
	 * Called from onCreate and again from completeDownloads, so an empty disk cache leads to one
	 * download and then exactly one retry of this method.
	 */
	private void loadChannelsContent() {
		//Read channels from the channel xml on disk
		ChannelsXML channelXML = new ChannelsXML(null);
		channelXML.readFileFromDisk(getApplicationContext());
		
		channelsContents = channelXML.getChannelsData();
		
		if (channelsContents != null && !(channelsContents.isEmpty())) {
			channelContentCount = channelsContents.size();
			
			//Start downloading images if required
			ChannelsImageDownloaderAsyncTask channelsImageDownloaderAsyncTask = new ChannelsImageDownloaderAsyncTask();  
			// The task takes no arguments; it reads channelsContents and channelContentCount from
			// the activity.
			channelsImageDownloaderAsyncTask.execute((String[])null);
			
			//Create corresponding views	
			if (channelContentCount >= 3) {
				int i;
				for (i=0; i<2; i++) {
					View channelContentView = getNewChannelsContentView(i);
					horizontalScrollView.addView(channelContentView);
				}
			
				i = channelContentCount - 1;
				View channelContentView = getNewChannelsContentView(i);
				horizontalScrollView.addView(channelContentView, 0);
		
				currentPage = 1;
				
				horizontalScrollView.setCurrentScreen(currentPage, false, 0);
			} else {
				// Fewer than three channels get one fixed view each, with no wrapping.
				for(int i=0; i<channelContentCount; i++) {
					View channelContentView = getNewChannelsContentView(i);
					horizontalScrollView.addView(channelContentView);
				}
			}
		
			//Check whether left/right buttons should be visible or not
			if(channelContentCount <= 1) {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
			} else if(channelContentCount == 2) {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.VISIBLE);
			} else {
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
			}
		} else {
			// Without a network, or after a download that still left the cache empty, an alert is
			// shown whose button finishes the activity through errorListner.
			if(NetworkChecker.isNetworkAvailable(getApplicationContext())) {
				if(!channelsXMLDownloadCalled) {
					progressBarLayout.setVisibility(View.VISIBLE);
					
					ChannelsXMLDownloaderAsyncTask channelsXMLDownloaderAsyncTask = new ChannelsXMLDownloaderAsyncTask();
					channelsXMLDownloaderAsyncTask.execute((String[])null);
							
					channelsXMLDownloadCalled = true;
				} else {
					//Display appropriate error message
	    			MessageProvider.displayAlert(this, R.string.msg_content_not_available_title, R.string.msg_content_not_available_message, R.string.msg_content_not_available_pos_btn, errorListner, 0, null);
				}
			} else {
				//Display appropriate error message
    			MessageProvider.displayAlert(this, R.string.msg_network_error_title, R.string.msg_network_error_message, R.string.msg_network_error_pos_btn, errorListner, 0, null);
			}
		}
	}
	
	/**
	 * Keeps the three-view window centred on the visible channel and updates button visibility
	 * after each swipe or button move.
	 */
	private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {
		@Override
		public void onScreenSwitched(int screen) { 
			currentPage = screen; 
			
			//Check whether left/right buttons should be visible or not
			if(channelContentCount <= 1) {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
			} else if(channelContentCount == 2) {
				// With two channels the pages do not wrap, so the button pointing past either end
				// is hidden.
				if(currentPage == (channelContentCount - 1)) {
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
				View visibleView = horizontalScrollView.getChildAt(currentPage);
				int position = 0;
				
				// Exact class match; any other child leaves position at 0, as if channel 0 were
				// shown.
				if(visibleView.getClass().equals(ChannelContentLayout.class)) {
					ChannelContentLayout layout = (ChannelContentLayout) visibleView;
					position = layout.getChannelPlace();
				}
				
				View removingView;
				View addingView;			
				// Example with 5 channels and children [4, 0, 1]: moving to page 2 shows channel
				// 1. Child 0 (channel 4) is removed and channel 2 is appended, giving [0, 1, 2].
				// Channel 1 is then at index 1.
				if(currentPage == 2) {
					removingView = horizontalScrollView.getChildAt(0);
					
					if(position < channelContentCount-1) {
						position++;
					} else {
						position = 0;
					}
					addingView = getNewChannelsContentView(position);
					
					horizontalScrollView.removeView(removingView);
					horizontalScrollView.addView(addingView);
					// Removing child 0 shifted every child left by one, so the shown channel is
					// now at index 1.
					currentPage = currentPage - 1;
					
					horizontalScrollView.setCurrentScreen(currentPage, true, 0);
				} else if(currentPage == 0) {
					removingView = horizontalScrollView.getChildAt(2);
					
					if(position > 0) {
						position--;
					}
					else {
						position = channelContentCount-1;
					}
					addingView = getNewChannelsContentView(position);
					
					horizontalScrollView.removeView(removingView);
					horizontalScrollView.addView(addingView, 0);
					currentPage = currentPage + 1;
					
					horizontalScrollView.setCurrentScreen(currentPage, true, 0);
				} else {//normal
					horizontalScrollView.setCurrentScreen(currentPage, false, 0);
				}
			}
		}
	};
	
	private final View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
	        // onDestroy nulls the pager, so a click arriving after destruction does nothing.
	        if (horizontalScrollView != null) {
	        	horizontalScrollView.setCurrentScreen(currentPage - 1, true, 500);
	        }
	    }
	};
	
	private final View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
	        if (horizontalScrollView != null) {
	        	horizontalScrollView.setCurrentScreen(currentPage + 1, true, 500);
	        }
	    }
	};
	
    /**
     * position is an index into channelsContents, not a pager slot; it is also handed to the
     * layout.
     */
    private View getNewChannelsContentView(int position) {
        ChannelData channelData = channelsContents.get(position);
        ChannelContentLayout layout = new ChannelContentLayout(getApplicationContext(), this, channelData, position);
        return layout;
    }
	
	/**
	 * Opens the detail screen for one channel, passing its ID, name and file URL as extras.
	 */
	public void onClickChannelContent(ChannelData channelData) {
		Intent intent = new Intent(getApplicationContext(), ChannelDetailActivity.class);
		intent.putExtra("content-id", channelData.ID);
		intent.putExtra("content-title", channelData.name);
		intent.putExtra("file-url", channelData.fileURL);
		startActivity(intent);
	}
	
	@Override
	public void downloadXML() {
	}
	
    @Override
    public void downloadCompleted(URLRequestBean requestBean) { }
    
    /** Called from Channels XML Downloader services when XMLs are downloaded */
	@Override
	public void completeDownloads() {
		if(isVisible) {
			loadChannelsContent();
			progressBarLayout.setVisibility(View.GONE);
		}
	}
    
    /** Called from Image Downloader services when a download completes */
	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {
		ChannelImageSaver imageSaver = new ChannelImageSaver();
		imageSaver.execute(requestBean);
	}
    
	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) { }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.option_menu_channel, menu);
		return true;
	}
	
	/**
	 * Writes a downloaded image to the save path stored in its request; failed requests are
	 * skipped and nothing is reported back.
	 */
	class ChannelImageSaver extends AsyncTask<URLRequestBean, Integer, String> {
		@Override
		protected String doInBackground(URLRequestBean... params) {
			URLRequestBean requestBean = params[0];
			if(requestBean.isStatusSuccess()) {
				ImageSaver imgSaver = new ImageSaver(requestBean.getImageSavePath(), requestBean.getResponseStream());
				imgSaver.save();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
		}
	}
	
	/**
	 * Queues a download for each channel photo not yet on disk; each request carries this activity
	 * as parent, and completed downloads are delivered through imageDownloadCompleted.
	 */
	class ChannelsImageDownloaderAsyncTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... strings) {
			// Copies the reference so that onDestroy setting the field to null cannot break the
			// loop partway through.
			ArrayList<ChannelData> contents = channelsContents;
			for(int i=0; contents != null && i<channelContentCount; i++) {
				ChannelData channelData = contents.get(i); 
		    	if(!Util.isFileExists(channelData.photoSavePath)) {  
		    		URLRequestBean photoRequestBean = new URLRequestBean(channelData.photoURL);
		    		photoRequestBean.setImageSavePath(channelData.photoSavePath);
		    		photoRequestBean.setParent(ChannelsActivity.this);
		    		URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
		    		schedular.addRequest(photoRequestBean);
		    	}		    	
			}	    	
			
			return null;
		}

		@Override
		protected void onPostExecute(String result) { }
	}
	
	/**
	 * Prepares the data directories and then runs the channels XML download on a background
	 * thread, with this activity as the callback target.
	 */
	class ChannelsXMLDownloaderAsyncTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... strings) {
			// Must run before the download so the photo and background-image directories exist
			// when files are saved into them.
			recreateChannelXMLDataDirectories();
			
			//Download all channels XML
			ChannelsXMLDownloader channelsXMLDownloader = new ChannelsXMLDownloader(getApplicationContext(), ChannelsActivity.this);
			channelsXMLDownloader.setShouldDownloadAllImages(true);
			channelsXMLDownloader.downloadXML();
			
			return null;
		}

		@Override
		protected void onPostExecute(String result) { }
	}
	
	/**
	 * Deletes the channels XML path so the fresh download replaces it, then creates the photo and
	 * background-image directories if they are missing; the mkdirs results are ignored.
	 */
	private boolean recreateChannelXMLDataDirectories() {
		//Delete existing file
    	File channelFile = new File(Util.getChannelsXMLDataDirectoryPath(getApplicationContext()));
    	channelFile.delete();
    	
    	//Create photo directory if missing
		File channelPhotoFile = new File(Util.getChannelsPhotosDataDirectoryPath(getApplicationContext()));
	    channelPhotoFile.mkdirs();
		
    	//Create bg images directory if missing
		File channelBGImagesFile = new File(Util.getChannelsBGImagesDataDirectoryPath(getApplicationContext()));
	    channelBGImagesFile.mkdirs();
		
	    return true;
	}
	
	/**
	 * Shared by the network-error and content-not-available alerts; either way the screen is
	 * closed, since it has nothing to show.
	 */
	private final DialogInterface.OnClickListener errorListner = new DialogInterface.OnClickListener() {
	    @Override
	    public void onClick(DialogInterface dialog, int which) { finish(); }
	};
	
	/**
	 * Clears isVisible before anything else, so background callbacks that arrive later skip the
	 * view work.
	 */
	@Override
	protected void onDestroy() {
		isVisible = false;
		channelsContents = null;
		horizontalScrollView = null;
		
		super.onDestroy ();
	}
}
