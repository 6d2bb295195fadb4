/*
 * Shows a full-screen, swipeable slideshow of the photos held by the application's detail object,
 * with a top bar that reads "n of total" and slides out of view. onCreate reads the save-path and
 * URL lists, wires the pager and the bar, schedules the bar to hide after 1500 ms and calls
 * loadPhotos, which seeds the pager with up to three WebImageView pages. The screen-switch
 * listener then keeps the label current. With four or more photos it also recycles those three
 * pages as a sliding window over the list. Tapping a photo toggles the bar, and onDestroy evicts
 * every listed save path from ImageCache.
 */
package com.obnolix.vsaa.vsallaccess;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAABaseActivity;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.ImageCache;
import com.obnolix.vsaa.view.HorizontalPager;
import com.obnolix.vsaa.view.WebImageView;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.util.ArrayList;

public class PhotoGalleryActivity extends VSAABaseActivity {

	private RelativeLayout photoGalleryRL;
	private HorizontalPager scrollView;
	
	/**
	 * These are parallel lists: index i in both refers to the same photo, and getNewPhotoView
	 * reads both at one index.
	 */
	private ArrayList<String> photoSavePaths;
	private ArrayList<String> photoURLs;
	
	/**
	 * This is the index of the visible child inside the pager, from 0 to 2, not the photo's index
	 * in the list.
	 */
	private int currentPage;
	private int photosCount;
	
	private RelativeLayout topBar;
	private TextView countTextView;
	
	/**
	 * Only the animation-end listeners change this, so it follows the bar's laid-out position
	 * rather than an animation still running.
	 */
	private boolean topBarVisible;
	
	/**
	 * Stays false while loadPhotos adds pages, so a screen switch reported during that time leaves
	 * the bar shown.
	 */
	private boolean canHideTopBarInScreenChanged;
	
	float touchStartX;
	float touchStartY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_gallery);
		photosCount = 0;
		currentPage = 0;
		
		VSAADetailDataObject vsaaDetailDataObject = ((VSAAApp) getApplication()).getVsaaDetailObject();
		if (vsaaDetailDataObject != null) {
			photoSavePaths = vsaaDetailDataObject.slideshowSavePaths;
			photoURLs = vsaaDetailDataObject.slideshowURLs;
		} else {
			photoSavePaths = null;
			photoURLs = null;
		}
		
		scrollView = (HorizontalPager) findViewById(R.id.scrollView);
		scrollView.setOnScreenSwitchListener(onScreenSwitchListener);
		
		topBar = (RelativeLayout)findViewById(R.id.topBar);
		topBar.setVisibility(View.VISIBLE);
		topBarVisible = true;
		
		countTextView = (TextView)findViewById(R.id.photoCountTextView);
		Handler topBarHandler = new Handler();
		// The bar starts visible and hides by itself 1500 ms after the screen is created.
		topBarHandler.postDelayed(hideTopBarRunnable, 1500);
		
		photoGalleryRL = (RelativeLayout) findViewById(R.id.photoGalleryRL);
		
		loadPhotos();
	}
	
	private void hideTopBar() {
		if (topBarVisible) {
			photoGalleryRL.invalidate();
			
			// Slides the bar up over 500 ms by 44 dp, converted to pixels for the screen; the move
			// is only visual until the listener below changes the margins.
			TranslateAnimation sideUpAnimation = new TranslateAnimation(0, 0, 0, -DisplayProperty.convertToActualPixels(getApplicationContext(), 44));
			sideUpAnimation.setDuration(500);
			sideUpAnimation.setFillEnabled(true);
			sideUpAnimation.setAnimationListener(sideUpAnimationListner);
			
			topBar.clearAnimation();
			topBar.startAnimation(sideUpAnimation);
		}
	}
	
	private void showTopBar() {
		if (!topBarVisible) {
			photoGalleryRL.invalidate();
			
			TranslateAnimation sideDownAnimation = new TranslateAnimation(0, 0, 0, DisplayProperty.convertToActualPixels(getApplicationContext(), 44));
			sideDownAnimation.setDuration(500);
			sideDownAnimation.setFillEnabled(true);
			sideDownAnimation.setAnimationListener(sideDownAnimationListner);
			
			topBar.clearAnimation();
			topBar.startAnimation(sideDownAnimation);
		}
	}
	
	private final Animation.AnimationListener sideUpAnimationListner = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {}
        @Override public void onAnimationRepeat(Animation animation) {}

        @Override 
        public void onAnimationEnd(Animation animation) {
        	// A top margin of minus the bar's height keeps the bar off-screen once the animation's
        	// visual offset ends.
        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
        	params.setMargins(params.leftMargin, -params.height, params.width, params.height);
        	topBar.setLayoutParams(params);
        	topBarVisible = false;
        }
    };
    
    private final Animation.AnimationListener sideDownAnimationListner = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {}
        @Override public void onAnimationRepeat(Animation animation) {}

        @Override 
        public void onAnimationEnd(Animation animation) {
        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
        	// Setting the top margin back to 0 returns the bar to its laid-out place at the top
        	// edge.
        	params.setMargins(params.leftMargin, 0, params.width, params.height);
        	topBar.setLayoutParams(params);
        	topBarVisible = true;
        }
    };
	
	private void loadPhotos() {
		canHideTopBarInScreenChanged = false;
		
		// With no photos there is nothing to page through, so the activity closes at once.
		if(photoSavePaths == null || photoSavePaths.isEmpty()) 
			finish();
		else {
			photosCount = photoSavePaths.size();
			countTextView.setText("1" + " of " + photosCount);
				
			// keep at most 3 pages in the pager at a time
			if(photosCount >= 3) {
				// Adds photos 0, 1 and 2; from then on the screen listener swaps pages in and out
				// so the pager holds at most three.
				for(int i = 0; i < 3; i++) {
					View photoView = getNewPhotoView(i);
					scrollView.addView(photoView);
				}
			} else {
				// With fewer than three photos every photo gets its own page, and no recycling
				// happens later.
				for(int i = 0; i < photosCount; i++) {
					View photoView = getNewPhotoView(i);
					scrollView.addView(photoView);
				}
			}
			
			canHideTopBarInScreenChanged = true;
		}
	}
	
	private View getNewPhotoView(int position) {
		// position must be a valid index in both lists.
		String imageSavePath = photoSavePaths.get(position);
		String imageURL = photoURLs.get(position);
		
		// The position passed here is what getPosition returns later, and that is how the listener
		// maps a pager child back to its photo.
		WebImageView webImageView = new WebImageView(getApplicationContext(), position, 1);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		webImageView.setLayoutParams(params);
		webImageView.loadImage(imageSavePath, imageURL, 1);
		webImageView.setOnClickListener(webImageViewClickListener);
		return webImageView;
	}
	
	private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {
		
		@Override
		public void onScreenSwitched(int screen) {
			if (canHideTopBarInScreenChanged) {
				hideTopBar();
			}
			
			currentPage = screen;
			// Window recycling applies only from four photos up. With three or fewer, every photo
			// already has its own page and the label uses currentPage directly.
			if(photosCount >= 4) {
				View visibleView = scrollView.getChildAt(currentPage);
				int position = 0;
				
				if(visibleView.getClass().equals(WebImageView.class)) {
					position = ((WebImageView) visibleView).getPosition();
					countTextView.setText((position + 1) + " of " + photosCount);
				}
				
				// Example with 5 photos and pages [0,1,2]: swiping to screen 2 shows photo 2 and
				// the label "3 of 5". Photo 0's page is dropped and photo 3 is appended, giving
				// [1,2,3]. currentPage becomes 1 because removing index 0 shifted every page left
				// by one.
				if(currentPage == 2) {
					// screen to be removed at 0 position
					View removingView = scrollView.getChildAt(0);
					
					// On the last photo no page is added, so the window stays at its end.
					if(position < photosCount - 1) {
						// screen to be added at last position
						position = position + 1;
						View addingView = getNewPhotoView(position);
						scrollView.removeView(removingView);
						scrollView.addView(addingView);
						// screen index changed
						currentPage = currentPage - 1;
						
						// move to expected screen
						scrollView.setCurrentScreen(currentPage, true, 0);
					}
				} else if(currentPage == 0) {
					// screen to be removed at last position
					View removingView = scrollView.getChildAt(2);
					
					// This mirrors the case above. At screen 0 with an earlier photo left, the
					// right-hand page is dropped and the previous photo is inserted at index 0, so
					// the visible page moves to index 1.
					if(position > 0) {
						// screen to be added at 0 position
						position = position - 1;
						View addingView = getNewPhotoView(position);
						scrollView.removeView(removingView);
						scrollView.addView(addingView, 0);
						// screen index changed
						currentPage = currentPage + 1;
						
						// move to expected screen
						scrollView.setCurrentScreen(currentPage, true, 0);
					}
				} else {
					// move to expected screen
					scrollView.setCurrentScreen(currentPage, false, 0);
				}
			} else {
				countTextView.setText((currentPage + 1) + " of " + photosCount);
			}
		}
	};
	
	private final View.OnClickListener webImageViewClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!topBarVisible) {
				showTopBar();
			} else {
				hideTopBar();
			}
		}
	};
	
	private Runnable hideTopBarRunnable = new Runnable() {
		
		@Override
		public void run() {
			hideTopBar();
		}
	};
	
	@Override
	protected void onDestroy() {
		// remove the cached slideshow images
		if (photoSavePaths != null && !photoSavePaths.isEmpty()) {
			// When the gallery closes, each slideshow image is dropped from ImageCache by its save
			// path.
			for(String filePath : photoSavePaths)
				ImageCache.removeImageWithFilePath(filePath);
		}
		
		scrollView = null;
		photoSavePaths = null;
		photoURLs = null;
		
		super.onDestroy();
	}
}
