/*
 * Builds the connect screen: a Facebook login button, a Twitter sign-in/sign-out toggle, and a
 * list of sections with link rows read from a connect file on disk. onCreate shows a progress
 * dialog, sets up the Facebook button, then starts a background Twitter session check whose result
 * sets twitterSessionStatus and the button image and dismisses the dialog. A Twitter button press
 * either runs a background logout or opens TwitterConnectActivity with request code 1110.
 * onActivityResult treats 1110 as a Twitter result and passes every other code to FacebookConnect.
 * The dialog field is shared by the status check, the logout task and the Facebook logout
 * callbacks, so each new dialog replaces the previous reference.
 */
package com.obnolix.vsaa.more;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.appsupport.fb.FBLoginButton;
import com.obnolix.vsaa.appsupport.fb.FacebookConnect;
import com.obnolix.vsaa.appsupport.fb.FacebookToActivityCommmunicator;
import com.obnolix.vsaa.appsupport.twitter.TwitterConnect;
import com.obnolix.vsaa.appsupport.twitter.TwitterConnectActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.view.ActionLinkLayout;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.webservice.bean.ConnectFileDetail;
import com.obnolix.vsaa.webservice.bean.ConnectLinksDetail;
import com.obnolix.vsaa.webservice.bean.ConnectXML;

import java.util.ArrayList;

public class ConnectActivity extends VSAACommonActivity implements
		FacebookToActivityCommmunicator {
	/**
	 * The only permission requested when the Facebook button is set up in initializeFBlogin.
	 */
	private static final String FACEBOOK_PERMISSION = "publish_stream";
	private FacebookConnect facebookConnect;
	private FBLoginButton mLoginButton;
	private ImageButton twitterButton;
	/**
	 * Last known Twitter session state; it decides whether a button press signs out or signs in
	 * and which image the button shows, and stays false until the session check finishes.
	 */
	private boolean twitterSessionStatus = false;

	// progress dialog
	ProgressDialog dialog;
	private TwitterConnect twitterConnect;
	/**
	 * Routes Twitter button clicks to twitterConnectBtnPressed.
	 */
	private final View.OnClickListener twitterConnectBtnListner = new View.OnClickListener() {
		public void onClick(View v) {
			twitterConnectBtnPressed(v);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.more_connect);

		// progressBarLayout is inherited from VSAACommonActivity and assigned here from this
		// layout.
		progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);

		// Both shared instances must be set before initializeFBlogin and the session check task
		// use them.
		facebookConnect = FacebookConnect.getInstance(this);
		twitterConnect = TwitterConnect.getInstance(this);

		// GlobalNavBar
		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);

		// Full-width, content-high params pinned to the parent's bottom so the nav bar sits at the
		// foot of the screen.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		globalNavBarRelativeLayout.addView(new GlobalNavBar(
				getApplicationContext(), this), params);

		// sets facebook login
		mLoginButton = (FBLoginButton) findViewById(R.id.connectFacebookLoginBtn);

		twitterButton = (ImageButton) findViewById(R.id.connectTwitterLoginBtn);
		twitterButton.setOnClickListener(twitterConnectBtnListner);
		// Fonts

		TextView connectTitle = (TextView) findViewById(R.id.moreConnectLoginToShareTextView);

		if (connectTitle != null) {
			connectTitle.setTypeface(CustomTypeFace.getCustomTypeFace(
					getApplicationContext(), "HelveticaNeue-Light.ttf"));
			connectTitle.setTextSize(DisplayProperty
					.convertToActualPixels(getApplicationContext(), 12));
		}

		TextView connectDescription = (TextView) findViewById(R.id.moreConnectLoginToShareDescriptionTextView);

		if (connectDescription != null) {
			connectDescription.setTypeface(CustomTypeFace.getCustomTypeFace(
					getApplicationContext(), "HelveticaNeue.ttf"));
			connectDescription.setTextSize(DisplayProperty
					.convertToActualPixels(getApplicationContext(), 10));
		}

		// Shown before the session check starts because
		// TwitterSessionStatusCheckTask.onPostExecute is what dismisses it.
		dialog = ProgressDialog.show(this, "", "Please wait...", true);
		initializeFBlogin();

		// checking twitter session
		TwitterSessionStatusCheckTask twitterSessionStatusTask = new TwitterSessionStatusCheckTask();
		twitterSessionStatusTask.execute();

		// displays Dynamically created list
		ConnectXML connectXML = new ConnectXML(null);

		// Loads the main title and sections from disk; if getSections returns null, no section
		// views are added below.
		connectXML.readFileFromDisk(getApplicationContext());

		TextView connectDynamicTitle = (TextView) findViewById(R.id.moreConnectNumOfWaysToShareDynamicTitleTextView);

		if (connectDynamicTitle != null) {
			connectDynamicTitle.setText(connectXML.getMainTitle());
			connectDynamicTitle.setTypeface(CustomTypeFace.getCustomTypeFace(
					getApplicationContext(), "HelveticaNeue-Light.ttf"));
			connectDynamicTitle.setTextSize(DisplayProperty
					.convertToActualPixels(getApplicationContext(), 12));
		}

		LinearLayout dynamicLableLayout = (LinearLayout) findViewById(R.id.moreConnectDynamicLableLayout);

		ArrayList<ConnectFileDetail> sections = connectXML.getSections();

		if (sections != null) {

			// Each section adds, in order, a title label, a description label and one
			// ActionLinkLayout per link to dynamicLableLayout.
			for (ConnectFileDetail section : sections) {

				// create title label for action link
				TextView connectMethodTitle = new TextView(this);

				connectMethodTitle.setText(section.title);
				connectMethodTitle.setTypeface(CustomTypeFace
						.getCustomTypeFace(getApplicationContext(),
								"HelveticaNeue-Light.ttf"));
				connectMethodTitle
						.setTextSize(DisplayProperty.convertToActualPixels(
								getApplicationContext(), 13));
				connectMethodTitle.setTextColor(getResources().getColor(
						R.color.color_white));

				// Margins are converted to actual pixels; titles use 40 left and 10 top, while
				// link rows use 42 left so they sit slightly inset from the section text.
				int leftM = DisplayProperty.convertToActualPixels(
						getApplicationContext(), 40);
				int topM = DisplayProperty.convertToActualPixels(
						getApplicationContext(), 10);

				LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				para.setMargins(leftM, topM, 0, 0);
				connectMethodTitle.setLayoutParams(para);

				dynamicLableLayout.addView(connectMethodTitle);

				// create desription label for action link
				TextView connectMethodDescription = new TextView(
						getApplicationContext());

				connectMethodDescription.setText(section.description);
				connectMethodDescription.setTypeface(CustomTypeFace
						.getCustomTypeFace(getApplicationContext(),
								"HelveticaNeue.ttf"));
				connectMethodDescription
						.setTextSize(DisplayProperty.convertToActualPixels(
								getApplicationContext(), 10));
				connectMethodDescription.setTextColor(getResources().getColor(
						R.color.color_gray));

				leftM = DisplayProperty.convertToActualPixels(
						getApplicationContext(), 40);
				topM = DisplayProperty.convertToActualPixels(
						getApplicationContext(), 10);
				int rightM = DisplayProperty.convertToActualPixels(
						getApplicationContext(), 20);
				int botM = DisplayProperty.convertToActualPixels(
						getApplicationContext(), 8);

				LinearLayout.LayoutParams para1 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				para1.setMargins(leftM, topM, rightM, botM);
				connectMethodDescription.setLayoutParams(para1);

				dynamicLableLayout.addView(connectMethodDescription);

				// Each link row shows linkDetail.text and targets linkDetail.url.
				for (ConnectLinksDetail linkDetail : section.links) {

					ActionLinkLayout actLinkLayout = new ActionLinkLayout(true,
							getApplicationContext(), this, linkDetail.text,
							linkDetail.url, 0);

					leftM = DisplayProperty.convertToActualPixels(
							getApplicationContext(), 42);
					topM = DisplayProperty.convertToActualPixels(
							getApplicationContext(), 0);
					rightM = DisplayProperty.convertToActualPixels(
							getApplicationContext(), 20);
					botM = DisplayProperty.convertToActualPixels(
							getApplicationContext(), 4);

					LinearLayout.LayoutParams para2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);

					para2.setMargins(leftM, topM, rightM, botM);

					actLinkLayout.setLayoutParams(para2);

					dynamicLableLayout.addView(actLinkLayout);
				}
			}
		}
	}

	/**
	 * Inflates the connect screen's option menu and returns true so it is displayed.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.option_menu_connect, menu);
		return true;
	}

	private void initializeFBlogin() {

		String[] mPermissions = new String[] { FACEBOOK_PERMISSION };

		// Needs mLoginButton and facebookConnect already set in onCreate; passes this activity,
		// the Facebook instance and the permission list.
		mLoginButton.init(this, facebookConnect.getFBInstance(), mPermissions);
	}

	/**
	 * With no network only an error message is shown; when signed in, a "Signing out..." dialog
	 * covers the logout task, and otherwise both isSessionValid branches launch the same
	 * TwitterConnectActivity login intent.
	 */
	protected void twitterConnectBtnPressed(View v) {

		System.out.println("twitter button clicked.");

		if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {

			if (twitterSessionStatus) {

				dialog = ProgressDialog.show(this, "", "Signing out...", true);
				TwitterLoggingOutTask twitterLoginOutTask = new TwitterLoggingOutTask();
				twitterLoginOutTask.execute();
			} else {

				if (!twitterConnect.isSessionValid()) {

					Intent intent = new Intent(getApplicationContext(),
							TwitterConnectActivity.class);

					intent.putExtra("twitter_req_type",
							"twitter_req_type_loging");

					// Request code 1110 must match the check in onActivityResult, or the result
					// would be handed to Facebook instead.
					startActivityForResult(intent, 1110);

				} else {

					// session exist
					Intent intent = new Intent(getApplicationContext(),
							TwitterConnectActivity.class);

					intent.putExtra("twitter_req_type",
							"twitter_req_type_loging");

					startActivityForResult(intent, 1110);
				}
			}
		} else {
			MessageProvider.displayNetworkErrorMessage(this);
		}
	}

	/**
	 * v must be an ImageButton; true shows the logout image and false shows the login image.
	 */
	private void setTwitterStatusImage(boolean _twitterLoginState, View v) {

		if (_twitterLoginState) {
			((ImageButton) v)
					.setImageResource(R.drawable.ui_btn_logout_twitter);
		} else {
			((ImageButton) v).setImageResource(R.drawable.ui_btn_login_twitter);
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK marks the user signed in; any other result code leaves the flag and image
		// unchanged, and every other request code is treated as a Facebook authorization result.
		if (requestCode == 1110) {

			if (resultCode == RESULT_OK) {
				twitterSessionStatus = true;
				setTwitterStatusImage(twitterSessionStatus, twitterButton);
				Toast.makeText(getApplicationContext(),
						"You are now signed in to Twitter.",
						Toast.LENGTH_SHORT).show();
			}

		} else {
			// facebook
			facebookConnect.autherizeInFacebook(requestCode, resultCode, data);
		}
	}

	public void oAuthSucceeded(Bundle resultData) {

	}

	public void oAuthFailed(boolean isUserCancelled) {

	}

	/**
	 * Facebook logout start; replaces the dialog reference with a new "Signing out..." dialog.
	 */
	public void logOutInProgress() {
		dialog = ProgressDialog.show(this, "", "Signing out...", true);

	}

	/**
	 * Dismisses whatever dialog the shared field currently holds, normally the one from
	 * logOutInProgress.
	 */
	public void logOutProcessCompleted(boolean isAutherized) {
		dialog.dismiss();

	}

	public void userStatusUpdateFinished(boolean isSuccessful) {

	}

	public void userDataReceived(Bundle resultData) {

	}

	/**
	 * Calls LogoutTwiter off the UI thread and always returns false, so onPostExecute marks the
	 * user signed out and shows the login image.
	 */
	private class TwitterLoggingOutTask extends
			AsyncTask<String, Integer, Boolean> {

		protected Boolean doInBackground(String... params) {

			twitterConnect.LogoutTwiter();

			try {
				// Keeps the "Signing out..." dialog up for at least 2 seconds after the logout
				// call returns.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return false;
		}

		protected void onPostExecute(Boolean result) {

			if (dialog != null) {
				dialog.dismiss();
			}

			twitterSessionStatus = result;

			setTwitterStatusImage(twitterSessionStatus, twitterButton);
		}
	}// Twitter Loggin Out Task

	/**
	 * Runs isSessionValid on a background thread and applies the result to the flag and button
	 * image on the UI thread.
	 */
	private class TwitterSessionStatusCheckTask extends
			AsyncTask<String, Integer, Boolean> {

		protected Boolean doInBackground(String... params) {

			boolean sessionStatus = twitterConnect.isSessionValid();

			return sessionStatus;
		}

		protected void onPostExecute(Boolean result) {

			// Dismisses the "Please wait..." dialog shown in onCreate.
			if (dialog != null) {
				dialog.dismiss();
			}

			twitterSessionStatus = result;

			setTwitterStatusImage(twitterSessionStatus, twitterButton);
		}
	}// TwitterSeesionStatusCheckTask

}
