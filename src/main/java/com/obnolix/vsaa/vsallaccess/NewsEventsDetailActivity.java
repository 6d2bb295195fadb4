/*
 * Shows news and events items in a swipeable horizontal pager, reading the item list from a file
 * on disk and, if that list is empty, downloading it once in the background before reading again
 * through the completeDownloads callback. With three or more items the pager holds a window of
 * three views (previous, current, next). As the user swipes, onScreenSwitched recycles one end of
 * that window and wraps around the list ends, so paging is circular. With fewer items each item
 * gets its own page. Left and right buttons step the pager, and Facebook authorisation results are
 * handed to whichever content view is on screen.
 */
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
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.view.HorizontalPager;
import com.obnolix.vsaa.vsallaccess.content.view.VSAADetailContentArticleLayout;
import com.obnolix.vsaa.vsallaccess.content.view.VSAADetailContentPhotoLayout;
import com.obnolix.vsaa.vsallaccess.content.view.VSAADetailContentVideoLayout;
import com.obnolix.vsaa.webservice.InitialXMLDownloader;
import com.obnolix.vsaa.webservice.NewsEventsXMLDownloader;
import com.obnolix.vsaa.webservice.bean.NewsEventsXML;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.io.File;
import java.util.ArrayList;

public class NewsEventsDetailActivity extends VSAACommonActivity implements
		InitialXMLDownloader {
	/**
	 * Intent extra key whose value is the Id of the item to show first; it is matched
	 * case-insensitively against each item's Id.
	 */
	public static final String CENTERD_OBJECT_ID = "centerd-object-id";

	/**
	 * Index of the visible pager child; with three or more items this is a slot in the three-view
	 * window (0, 1 or 2), not an index into the item list.
	 */
	private int currentPage;

	ArrayList<VSAADetailDataObject> vsaaDetailDataObjects;

	private String centerdObjectID;

	/**
	 * Ensures the download runs at most once; a second empty read shows the not-available alert
	 * instead.
	 */
	private boolean newsEventsXMLDownloadCalled;

	/**
	 * Zero until the list is read; it picks between the three-view window and one page per item,
	 * and decides arrow visibility.
	 */
	private int vsaaDetailDataObjectsCount;

	private HorizontalPager horizontalScrollView;

	private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {

		@Override
		public void onScreenSwitched(int screen) {
			currentPage = screen;

			// With zero or one item there is nothing to page to; with two items the arrows only
			// reflect which edge is visible.
			if (vsaaDetailDataObjectsCount <= 1) {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
			} else if (vsaaDetailDataObjectsCount == 2) {
				if (currentPage == vsaaDetailDataObjectsCount - 1) {
					rightButton.setVisibility(View.INVISIBLE);
					leftButton.setVisibility(View.VISIBLE);
				} else if (currentPage == 0) {
					leftButton.setVisibility(View.INVISIBLE);
					rightButton.setVisibility(View.VISIBLE);
				} else {
					leftButton.setVisibility(View.VISIBLE);
					rightButton.setVisibility(View.VISIBLE);
				}
			} else {
				// Each content view stores its position in the item list, so the list position is
				// read back from the visible view; a view of any other class leaves it at 0.
				View visibleView = horizontalScrollView
						.getChildAt(currentPage);
				int objectPosition = 0;

				if (visibleView.getClass().equals(
						VSAADetailContentArticleLayout.class)) {
					objectPosition = ((VSAADetailContentArticleLayout) visibleView)
							.getVsaaDetailObjectPosition();
				} else if (visibleView.getClass().equals(
						VSAADetailContentPhotoLayout.class)) {
					objectPosition = ((VSAADetailContentPhotoLayout) visibleView)
							.getVsaaDetailObjectPosition();
				} else if (visibleView.getClass().equals(
						VSAADetailContentVideoLayout.class)) {
					objectPosition = ((VSAADetailContentVideoLayout) visibleView)
							.getVsaaDetailObjectPosition();
				}

				// Reaching the right slot drops the leftmost view and appends the item after the
				// visible one. For example, with 5 items in slots 2,3,4 and item 4 visible, the
				// next item wraps to 0, the slots become 3,4,0, and the pager is set back to slot
				// 1 so item 4 stays centred.
				if (currentPage == 2) {
					View removingView = horizontalScrollView.getChildAt(0);

					if (objectPosition < vsaaDetailDataObjectsCount - 1) {
						objectPosition++;
					} else {
						objectPosition = 0;
					}
					View addingView = getNewVSAADetailObjectView(objectPosition);

					horizontalScrollView.removeView(removingView);
					horizontalScrollView.addView(addingView);

					currentPage--;
					horizontalScrollView.setCurrentScreen(currentPage, true, 0);
				} else if (currentPage == 0) {
					View removingView = horizontalScrollView.getChildAt(2);

					if (objectPosition > 0) {
						objectPosition--;
					} else {
						objectPosition = vsaaDetailDataObjectsCount - 1;
					}
					View addingView = getNewVSAADetailObjectView(objectPosition);

					horizontalScrollView.removeView(removingView);
					horizontalScrollView.addView(addingView, 0);

					currentPage++;
					horizontalScrollView.setCurrentScreen(currentPage, true, 0);
				} else {
					// Middle slot needs no recycling, only a re-settle.
					horizontalScrollView.setCurrentScreen(currentPage, false, 0);
				}
			}
		}
	};

	private final View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The pager is nulled in onDestroy, so a late click must not touch it.
			if (horizontalScrollView != null) {
				horizontalScrollView.setCurrentScreen(currentPage - 1, true,
						500);
			}
		}
	};

	private final View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (horizontalScrollView != null) {
				horizontalScrollView.setCurrentScreen(currentPage + 1, true,
						500);
			}
		}
	};

	/**
	 * Closes the activity when the content-not-available alert is dismissed.
	 */
	private final DialogInterface.OnClickListener errorListner = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int paramInt) {
			finish();
		}
	};

	ImageButton leftButton;

	ImageButton rightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vsaa_detail);

		// Inherited flag checked by completeDownloads so a finished download does not reload a
		// destroyed screen.
		isVisible = true;
		currentPage = 0;
		// May be null or empty, in which case the first item is centred.
		centerdObjectID = getIntent().getStringExtra(CENTERD_OBJECT_ID);
		vsaaDetailDataObjectsCount = 0;
		newsEventsXMLDownloadCalled = false;

		progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);

		TextView titleView = (TextView) findViewById(R.id.titleTextView);
		titleView.setTypeface(CustomTypeFace.getCustomTypeFace(
				getApplicationContext(), "HelveticaNeue-Light.ttf"));
		titleView.setText("NEWS & EVENTS");

		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		globalNavBarRelativeLayout.addView(new GlobalNavBar(
				getApplicationContext(), this), layoutParams);

		leftButton = (ImageButton) findViewById(R.id.leftButton);
		leftButton.setOnClickListener(leftButtonClickListener);
		rightButton = (ImageButton) findViewById(R.id.rightButton);
		rightButton.setOnClickListener(rightButtonClickListener);

		horizontalScrollView = (HorizontalPager) findViewById(R.id.horizontalScrollView);
		horizontalScrollView.setOnScreenSwitchListener(onScreenSwitchListener);

		loadVSAADetailContent();
	}

	/**
	 * Reads the stored list and either starts the one-time download or builds the pager pages and
	 * sets the arrows; it is called from onCreate and again from completeDownloads.
	 */
	private void loadVSAADetailContent() {
		NewsEventsXML newsEventsXML = new NewsEventsXML();
		newsEventsXML.readFileFromDisk(getApplicationContext());
		vsaaDetailDataObjects = newsEventsXML.getVsaaDetailDataObjects();

		if (vsaaDetailDataObjects == null || vsaaDetailDataObjects.isEmpty()) {
			if (!newsEventsXMLDownloadCalled) {
				newsEventsXMLDownloadCalled = true;
				progressBarLayout.setVisibility(View.VISIBLE);
				NewsEventsXMLDownloaderAsyncTask newsEventsXMLDownloaderAsyncTask = new NewsEventsXMLDownloaderAsyncTask();
				newsEventsXMLDownloaderAsyncTask.execute();
			} else {
				MessageProvider.displayAlert(NewsEventsDetailActivity.this,
						R.string.msg_content_not_available_title,
						R.string.msg_content_not_available_message,
						R.string.msg_content_not_available_pos_btn,
						errorListner, 0, null);
			}
		} else {
			vsaaDetailDataObjectsCount = vsaaDetailDataObjects.size();

			// If no Id matches, currentPage keeps its earlier value, 0 as set in onCreate.
			if (centerdObjectID != null
					&& !centerdObjectID.equalsIgnoreCase("")) {
				for (int i = 0; i < vsaaDetailDataObjectsCount; i++) {
					VSAADetailDataObject vsaaDetailObject = vsaaDetailDataObjects
							.get(i);
					if (vsaaDetailObject.Id.equalsIgnoreCase(centerdObjectID)) {
						currentPage = i;
						break;
					}
				}
			} else {
				currentPage = 0;
			}

			// Builds the three-view window around the chosen item with wrap-around. For example,
			// with 5 items and item 0 chosen, the views are items 4, 0, 1 and currentPage becomes
			// slot 1.
			if (vsaaDetailDataObjectsCount >= 3) {
				if (currentPage < vsaaDetailDataObjectsCount) {
					View vsaaDetailContentView;

					int objectPosition;
					if (currentPage > 0) {
						objectPosition = currentPage - 1;
					} else {
						objectPosition = vsaaDetailDataObjectsCount - 1;
					}
					vsaaDetailContentView = getNewVSAADetailObjectView(objectPosition);
					horizontalScrollView.addView(vsaaDetailContentView);

					objectPosition = currentPage;
					vsaaDetailContentView = getNewVSAADetailObjectView(objectPosition);
					horizontalScrollView.addView(vsaaDetailContentView);

					if (currentPage < vsaaDetailDataObjectsCount - 1) {
						objectPosition = currentPage + 1;
					} else {
						objectPosition = 0;
					}
					vsaaDetailContentView = getNewVSAADetailObjectView(objectPosition);
					horizontalScrollView.addView(vsaaDetailContentView);

					currentPage = 1;
					horizontalScrollView.setCurrentScreen(currentPage, false, 0);
				}
			} else {
				// Fewer than three items: one page per item in list order, and the pager is moved
				// to the chosen index.
				for (int i = 0; i < vsaaDetailDataObjectsCount; i++) {
					View vsaaDetailContentView = getNewVSAADetailObjectView(i);

					horizontalScrollView.addView(vsaaDetailContentView);

					if (currentPage < vsaaDetailDataObjectsCount) {
						horizontalScrollView.setCurrentScreen(currentPage,
								false, 0);
					}
				}
			}

			// Initial arrow state depends only on the item count.
			if (vsaaDetailDataObjectsCount <= 1) {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
			} else if (vsaaDetailDataObjectsCount == 2) {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.VISIBLE);
			} else {
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// currentPage indexes the pager's children, so this is the view on screen, which receives
		// the Facebook result.
		View visibleView = horizontalScrollView.getChildAt(currentPage);

		if (visibleView.getClass().equals(VSAADetailContentArticleLayout.class)) {
			((VSAADetailContentArticleLayout) visibleView)
					.autherizeInFacebook(requestCode, resultCode, data);
		} else if (visibleView.getClass()
				.equals(VSAADetailContentPhotoLayout.class)) {
			((VSAADetailContentPhotoLayout) visibleView)
					.autherizeInFacebook(requestCode, resultCode, data);
		} else if (visibleView.getClass()
				.equals(VSAADetailContentVideoLayout.class)) {
			((VSAADetailContentVideoLayout) visibleView)
					.autherizeInFacebook(requestCode, resultCode, data);
		}
	}

	/**
	 * Creates the layout class matching the item's type at the given list position; an
	 * unrecognised type yields null.
	 */
	private View getNewVSAADetailObjectView(int objectPosition) {
		VSAADetailDataObject vsaaDetailDataObject = vsaaDetailDataObjects
				.get(objectPosition);
		View vsaaDetailContentView = null;

		if (vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO) {
			vsaaDetailContentView = new VSAADetailContentPhotoLayout(
					getApplicationContext(), this, vsaaDetailDataObject,
					objectPosition);
		} else if (vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE) {
			vsaaDetailContentView = new VSAADetailContentArticleLayout(
					getApplicationContext(), this, vsaaDetailDataObject,
					objectPosition);
		} else if (vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO) {
			vsaaDetailContentView = new VSAADetailContentVideoLayout(
					getApplicationContext(), this, vsaaDetailDataObject,
					objectPosition);
		}

		return vsaaDetailContentView;
	}

	public void onClickVSAADetailContet(VSAADetailDataObject vsaaDetailObject) {

	}

	/**
	 * Deletes and recreates the news and events data directory before a fresh download; the result
	 * is always true, whatever the file calls return.
	 */
	private boolean recreateNewsEventsXMLDataDirectories() {
		File directories = new File(
				Util.getNewsEventsXMLDataDirectoryPath(getApplicationContext()));
		directories.delete();
		directories.mkdirs();
		return true;
	}

	@Override
	public void completeDownloads() {
		if (isVisible) {
			loadVSAADetailContent();
			progressBarLayout.setVisibility(View.GONE);
		}
	}

	class NewsEventsXMLDownloaderAsyncTask extends
			AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			// The work runs in doInBackground; the reload happens through completeDownloads, since
			// onPostExecute does nothing.
			recreateNewsEventsXMLDataDirectories();

			NewsEventsXMLDownloader newsEventsXMLDownloader = new NewsEventsXMLDownloader(
					getApplicationContext(), NewsEventsDetailActivity.this);
			newsEventsXMLDownloader.downloadXML();

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.option_menu_news_events, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Cleared first so a download that completes later skips the reload.
		isVisible = false;
		vsaaDetailDataObjects = null;
		horizontalScrollView = null;
		super.onDestroy();
	}
}
