/*
 * Shows the detail items (photos, articles, videos) for one content ID as swipeable pages in a
 * HorizontalPager, with left/right arrow buttons and a button that opens the stats screen.
 * onCreate reads the intent extras and wires the views. When a network is available it starts a
 * background download; otherwise it reads the serialized file already on disk.
 * downloadedSuccessfully and downloadedWithError handle the download's outcome: the first loads
 * the saved data into the pager, and the second shows an alert that closes the activity.
 * currentPage is shared by the switch listener, the arrow buttons and onActivityResult.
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
import com.obnolix.vsaa.VSAAApp;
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
import com.obnolix.vsaa.webservice.SupermodelXMLDownloader;
import com.obnolix.vsaa.webservice.bean.StatsAndSecrets;
import com.obnolix.vsaa.webservice.bean.SupermodelXML;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.util.ArrayList;

public class SupermodelDetailActivity extends VSAACommonActivity {

	/**
	 * Intent extra keys read in onCreate; CENTERD_OBJECT_ID names the item Id to open on first.
	 */
	public static final String CONTENT_NAME = "content-title";
	public static final String CONTENT_ID = "content-id";
	public static final String FILE_URL = "file-url";
	public static final String CENTERD_OBJECT_ID = "centerd-object-id";

	private String contentName;
	private String contentID;
	private String fileURL;
	private String centerdObjectID;

	/**
	 * Filled from the serialized file by loadVSAADetailContent and set to null in onDestroy.
	 */
	ArrayList<VSAADetailDataObject> vsaaDetailDataObjects;
	private StatsAndSecrets statsAndSecrets;
	/**
	 * Stays 0 until data loads; it decides arrow visibility and whether the pager uses the
	 * wrap-around three-page mode.
	 */
	private int vsaaDetailDataObjectsCount;
	/**
	 * With fewer than three items this is both the list index and the pager screen. With three or
	 * more it is the list index only until loading ends, then it becomes the pager screen (0 to 2)
	 * and settles back to 1 after each switch.
	 */
	private int currentPage;
	private HorizontalPager horizontalScrollView;
	ImageButton leftButton;
	ImageButton rightButton;
	ImageButton statsSecretsButton;

	// With three or more objects the pager holds three pages and recycles the outer one so paging wraps around
	private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {
		@Override
		public void onScreenSwitched(int screen) {
			currentPage = screen;
			if (vsaaDetailDataObjectsCount <= 1) {
				leftButton.setVisibility(View.INVISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
			} else if (vsaaDetailDataObjectsCount == 2) {
				// With two items, the arrow pointing past the end is hidden; on screen 1 only the
				// left arrow shows.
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

				// The layouts report their list position, and the blank fallback view carries it
				// as an Integer tag set in getNewVSAADetailObjectView.
				View v = horizontalScrollView.getChildAt(currentPage);
				int currentVSAAObjectPosition = -1;
				if (v.getClass().equals(VSAADetailContentArticleLayout.class)) {
					VSAADetailContentArticleLayout vsaaDetailContentArticleLayout = (VSAADetailContentArticleLayout) v;
					currentVSAAObjectPosition = vsaaDetailContentArticleLayout.getVsaaDetailObjectPosition();
				} else if (v.getClass().equals(VSAADetailContentPhotoLayout.class)) {
					VSAADetailContentPhotoLayout vsaaDetailContentPhotoLayout = (VSAADetailContentPhotoLayout) v;
					currentVSAAObjectPosition = vsaaDetailContentPhotoLayout.getVsaaDetailObjectPosition();
				} else if (v.getClass().equals(VSAADetailContentVideoLayout.class)) {
					VSAADetailContentVideoLayout vsaaDetailContentVideoLayout = (VSAADetailContentVideoLayout) v;
					currentVSAAObjectPosition = vsaaDetailContentVideoLayout.getVsaaDetailObjectPosition();
				} else {
					currentVSAAObjectPosition = (Integer) v.getTag();
				}

				// Example with 5 items: the pager holds items [4,0,1] and the user swipes to
				// screen 2 (item 1). Item 2 is built, item 4's page is removed and the new page is
				// appended, giving [0,1,2], and currentPage drops to 1 so item 1 stays shown.
				if (currentPage == 2) {

					View recyclePage = (View) horizontalScrollView.getChildAt(0);

					// After the last item comes item 0.
					if (currentVSAAObjectPosition < vsaaDetailDataObjectsCount - 1) {
						currentVSAAObjectPosition++;
					} else {
						currentVSAAObjectPosition = 0;
					}

					View vsaaDetailContentView = getNewVSAADetailObjectView(currentVSAAObjectPosition);
					horizontalScrollView.removeView(recyclePage);
					horizontalScrollView.addView(vsaaDetailContentView);

					currentPage -= 1;
					horizontalScrollView.setCurrentScreen(currentPage, true, 0);

				} else if (currentPage == 0) {

					// Mirror case: from [4,0,1] a swipe to screen 0 (item 4) builds item 3, drops
					// the page at child 2 and inserts the new page first, giving [3,4,0] with
					// currentPage 1.
					View recyclePage = (View) horizontalScrollView.getChildAt(2);

					if (currentVSAAObjectPosition > 0) {
						currentVSAAObjectPosition--;
					} else {
						currentVSAAObjectPosition = vsaaDetailDataObjectsCount - 1;
					}

					View vsaaDetailContentView = getNewVSAADetailObjectView(currentVSAAObjectPosition);
					horizontalScrollView.removeView(recyclePage);
					horizontalScrollView.addView(vsaaDetailContentView, 0);

					currentPage += 1;
					horizontalScrollView.setCurrentScreen(currentPage, true, 0);
				} else {
					// On the middle screen no page needs recycling.
					horizontalScrollView.setCurrentScreen(currentPage, false, 0);
				}

			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vsaa_detail);
		// The download callbacks check this flag, and onDestroy clears it.
		isVisible = true;
		
		currentPage = 0;

		// Read before any load, because loadVSAADetailContent uses it to choose the first item.
		centerdObjectID = getIntent().getStringExtra(CENTERD_OBJECT_ID);
		vsaaDetailDataObjectsCount = 0;

		contentID = getIntent().getStringExtra(CONTENT_ID);
		fileURL = getIntent().getStringExtra(FILE_URL);

		progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);

		TextView titleView = (TextView) findViewById(R.id.titleTextView);
		titleView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue-Light.ttf"));
		contentName = getIntent().getStringExtra(CONTENT_NAME);

		// A missing or empty title falls back to a fixed heading.
		if (contentName == null || contentName.equalsIgnoreCase(""))
			contentName = "SUPERMODELS";

		titleView.setText(contentName.toUpperCase());

		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		GlobalNavBar gnb = new GlobalNavBar(getApplicationContext(), this);
		globalNavBarRelativeLayout.addView(gnb, p);

		leftButton = (ImageButton) findViewById(R.id.leftButton);
		leftButton.setOnClickListener(leftButtonClickListener);

		rightButton = (ImageButton) findViewById(R.id.rightButton);
		rightButton.setOnClickListener(rightButtonClickListener);

		statsSecretsButton = (ImageButton) findViewById(R.id.statsSecretsButton);
		statsSecretsButton.setVisibility(View.VISIBLE);
		statsSecretsButton.setOnClickListener(statsSecretsListner);

		horizontalScrollView = (HorizontalPager) findViewById(R.id.horizontalScrollView);
		horizontalScrollView.setOnScreenSwitchListener(onScreenSwitchListener);

		// Offline, whatever is cached on disk is used; if nothing is cached, loadVSAADetailContent
		// shows the error alert.
		if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			progressBarLayout.setVisibility(View.VISIBLE);
			// doInBackground ignores its parameters, so a single null argument is passed.
			new SupermodelXMLDownloaderAsyncTask().execute((String) null);
		} else {
			loadVSAADetailContent();
		}

	}

	private void loadVSAADetailContent() {

		// The file lives at the data directory, then contentID, "/", contentID and ".ser"; for
		// contentID "42" that is <dir>42/42.ser.
		String fileSavePath = Util.getSupermodelsXMLDataDirectoryPath(getApplicationContext()) + contentID + "/";
		fileSavePath = fileSavePath + contentID + ".ser";
		SupermodelXML supermodelXML = new SupermodelXML(fileSavePath);
		supermodelXML.readFileFromDisk(getApplicationContext());
		vsaaDetailDataObjects = supermodelXML.getVsaaDetailDataObjects();
		statsAndSecrets = supermodelXML.getStatsAndSecrets();

		// The displayed title is copied in so the stats screen receives it with the rest of the
		// data.
		if (statsAndSecrets != null)
			statsAndSecrets.modelName = contentName;
	
		if (vsaaDetailDataObjects != null && !vsaaDetailDataObjects.isEmpty() && vsaaDetailDataObjects.size() > 0) {

			vsaaDetailDataObjectsCount = vsaaDetailDataObjects.size();

			// Ids are matched ignoring case. Without a match, currentPage keeps its earlier value,
			// which is 0 as set in onCreate.
			if (centerdObjectID != null && !centerdObjectID.equalsIgnoreCase("")) {
				for (int i = 0; i < vsaaDetailDataObjectsCount; i++) {
					VSAADetailDataObject vsaaDetailDataObject = vsaaDetailDataObjects.get(i);
					if (vsaaDetailDataObject.Id.equalsIgnoreCase(centerdObjectID)) {
						currentPage = i;
						break;
					}
				}
			} else {
				currentPage = 0;
			}

			if (vsaaDetailDataObjectsCount >= 3) {
				
				if (currentPage < vsaaDetailDataObjectsCount) {
					// Neighbours wrap at both ends: with 5 items and currentPage 0 the pages are
					// items 4, 0, 1; with currentPage 4 they are 3, 4, 0.
					int start = currentPage > 0 ? currentPage - 1 : vsaaDetailDataObjectsCount - 1;
					View vsaaDetailContentView = getNewVSAADetailObjectView(start);
					horizontalScrollView.addView(vsaaDetailContentView);

					int current = currentPage;
					vsaaDetailContentView = getNewVSAADetailObjectView(current);
					horizontalScrollView.addView(vsaaDetailContentView);

					int last = currentPage < vsaaDetailDataObjectsCount - 1 ? currentPage + 1 : 0;
					vsaaDetailContentView = getNewVSAADetailObjectView(last);
					horizontalScrollView.addView(vsaaDetailContentView);
					
					// The chosen item sits in the middle child, so currentPage switches from a
					// list index to pager screen 1.
					currentPage = 1;
					horizontalScrollView.setCurrentScreen(currentPage, false, 0);
				}
				
			} else {
				// One or two items: every item gets its own page in order, and currentPage stays a
				// list index.
				for (int i = 0; i < vsaaDetailDataObjectsCount; i++) {

					View vsaaDetailContentView = getNewVSAADetailObjectView(i);

					horizontalScrollView.addView(vsaaDetailContentView);

					if (currentPage < vsaaDetailDataObjectsCount)
						horizontalScrollView.setCurrentScreen(currentPage, false, 0);
				}
			}

			// Sets the arrows' first state; after that the switch listener updates them.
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
		} else {
			// No items were loaded, either because the file was missing or because its list was
			// empty; the alert's button finishes the activity through errorListner.
			MessageProvider.displayAlert(SupermodelDetailActivity.this, R.string.msg_network_error_title, R.string.msg_network_error_message, R.string.msg_network_error_pos_btn, errorListner, 0, null);
		}

	}

	/**
	 * The arrows ask for the neighbouring screen with 500 as the last argument; with three or more
	 * items the switch listener then recycles pages. The null check covers clicks after onDestroy.
	 */
	private final View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if (horizontalScrollView != null)
				horizontalScrollView.setCurrentScreen(currentPage - 1, true, 500);
		}
	};

	private final View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (horizontalScrollView != null)
				horizontalScrollView.setCurrentScreen(currentPage + 1, true, 500);
		}
	};

	private final View.OnClickListener statsSecretsListner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// StatsSecretsActivity is started with a bare intent, so the data is passed through
			// the application object. It is null when nothing has been loaded.
			if (statsAndSecrets != null) {
				((VSAAApp) getApplication()).setStatsAndSecrets(statsAndSecrets);
				Intent intent = new Intent(getApplicationContext(), StatsSecretsActivity.class);
				startActivity(intent);
			} else {
				MessageProvider.displayNetworkErrorMessage(SupermodelDetailActivity.this);
			}

		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		View v = horizontalScrollView.getChildAt(currentPage);

		if (v.getClass().equals(VSAADetailContentArticleLayout.class)) {
			VSAADetailContentArticleLayout vsaaDetailContentArticleLayout = (VSAADetailContentArticleLayout) v;
			vsaaDetailContentArticleLayout.autherizeInFacebook(requestCode, resultCode, data);
		} else if (v.getClass().equals(VSAADetailContentPhotoLayout.class)) {
			VSAADetailContentPhotoLayout vsaaDetailContentPhotoLayout = (VSAADetailContentPhotoLayout) v;
			vsaaDetailContentPhotoLayout.autherizeInFacebook(requestCode, resultCode, data);
		} else if (v.getClass().equals(VSAADetailContentVideoLayout.class)) {
			VSAADetailContentVideoLayout vsaaDetailContentVideoLayout = (VSAADetailContentVideoLayout) v;
			vsaaDetailContentVideoLayout.autherizeInFacebook(requestCode, resultCode, data);
		}

	}

	/**
	 * The item's type chooses the layout. An unknown type gets a blank full-size view tagged with
	 * its position, so the switch listener can still read the position. A position outside the
	 * list makes ArrayList.get throw.
	 */
	private View getNewVSAADetailObjectView(int vsaaDetailObjectPosition) {
		View vsaaDetailObjectView;
		VSAADetailDataObject vsaaDetailDataObject = (VSAADetailDataObject) vsaaDetailDataObjects.get(vsaaDetailObjectPosition);
		if (vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO) {
			vsaaDetailObjectView = new VSAADetailContentPhotoLayout(getApplicationContext(), SupermodelDetailActivity.this, vsaaDetailDataObject, vsaaDetailObjectPosition);
		} else if (vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE) {
			vsaaDetailObjectView = new VSAADetailContentArticleLayout(getApplicationContext(), SupermodelDetailActivity.this, vsaaDetailDataObject, vsaaDetailObjectPosition);
		} else if (vsaaDetailDataObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO) {
			vsaaDetailObjectView = new VSAADetailContentVideoLayout(getApplicationContext(), SupermodelDetailActivity.this, vsaaDetailDataObject, vsaaDetailObjectPosition);
		} else {
			vsaaDetailObjectView = new View(getApplicationContext());
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			vsaaDetailObjectView.setLayoutParams(layoutParams);
			vsaaDetailObjectView.setTag(Integer.valueOf(vsaaDetailObjectPosition));
		}
		return vsaaDetailObjectView;
	}

	public void onClickVSAADetailContet(VSAADetailDataObject vsaaDetailDataObject) {
	}

	public void downloadedSuccessfully() {
		// Nothing happens once onDestroy has cleared isVisible, so views are not touched after the
		// activity is destroyed.
		if (isVisible) {
			loadVSAADetailContent();
			progressBarLayout.setVisibility(View.GONE);
		}
	}
	
	public void downloadedWithError() {
		if (isVisible) {
			progressBarLayout.setVisibility(View.GONE);
			MessageProvider.displayAlert(SupermodelDetailActivity.this, R.string.msg_content_not_available_title, R.string.msg_content_not_available_message, R.string.msg_content_not_available_pos_btn, errorListner, 0, null);
		}
	}
	
	/**
	 * Runs the downloader on a worker thread and returns null. onPostExecute does nothing, so the
	 * outcome does not come back through this task; the downloader receives the activity itself.
	 */
	class SupermodelXMLDownloaderAsyncTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			SupermodelXMLDownloader supermodelXMLDownloader = new SupermodelXMLDownloader(getApplicationContext(), SupermodelDetailActivity.this, contentID, fileURL);
			supermodelXMLDownloader.downloadXML();

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
		}

	}
	
	@Override
	protected void onDestroy() {
		// The flag is cleared first so download callbacks arriving later do nothing.
		isVisible = false;
		vsaaDetailDataObjects = null;
		horizontalScrollView = null;
		super.onDestroy();
	}
	
	/**
	 * Shared by both error alerts: pressing the button closes this screen.
	 */
	private final DialogInterface.OnClickListener errorListner = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	};

}
