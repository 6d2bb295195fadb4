// Stand-in: the Facebook sign-in/sharing service of the older screens is not reachable here. This connector keeps
// the session and the posts on the device only, so the screens run; nothing is sent anywhere.
package com.obnolix.vsaa.appsupport.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The Facebook connector of the older screens: sign-in state, the result of a sign-in started by FBLoginButton and
 * wall posts. One per process; getInstance points it at the activity it tells about results.
 */
public class FacebookConnect {

	/** Request code of the sign-in that FBLoginButton starts. */
	public static final int AUTHORIZE_REQUEST_CODE = 32665;

	/**
	 * The SharedPreferences file holds only the signed-in flag, which survives restarts; the
	 * permissions and the last post live in memory only.
	 */
	private static final String PREFS = "facebook-session";
	private static final String KEY_SIGNED_IN = "signed-in";

	/**
	 * One instance per process; getInstance replaces its activity on every call, so results go to
	 * the most recent caller.
	 */
	private static FacebookConnect instance;

	private final Context appContext;
	private Activity activity;
	/**
	 * Remembered from the last authorize, so a later RESULT_OK or postToWall signs in again with
	 * the same permissions.
	 */
	private String[] permissions = new String[0];
	private Bundle lastPost;

	private FacebookConnect(Context context) {
		this.appContext = context.getApplicationContext();
	}

	/** The connector, now working for activity. */
	public static synchronized FacebookConnect getInstance(Activity activity) {
		// synchronized keeps two threads from creating two instances; only the first activity
		// supplies the application context.
		if (instance == null) {
			instance = new FacebookConnect(activity);
		}
		instance.activity = activity;
		return instance;
	}

	/** The session object FBLoginButton works on. */
	public FacebookConnect getFBInstance() {
		// Returns this object itself; there is no separate session object.
		return this;
	}

	public boolean isSessionValid() {
		return prefs().getBoolean(KEY_SIGNED_IN, false);
	}

	/** Signs in with the given permissions and tells the activity. */
	public void authorize(String[] permissions) {
		// Null permissions become an empty array, so the field and the result bundle never hold
		// null.
		this.permissions = permissions != null ? permissions : new String[0];
		prefs().edit().putBoolean(KEY_SIGNED_IN, true).apply();
		Bundle result = new Bundle();
		result.putStringArray("permissions", this.permissions);
		// Only an activity that implements FacebookToActivityCommmunicator is told; otherwise the
		// sign-in is still stored, without any notice.
		FacebookToActivityCommmunicator communicator = communicator();
		if (communicator != null) {
			communicator.oAuthSucceeded(result);
		}
	}

	/** Signs out and tells the activity. */
	public void logout() {
		// The activity hears logOutInProgress before the flag is cleared and
		// logOutProcessCompleted(false) after it, so isSessionValid is already false during the
		// second call.
		FacebookToActivityCommmunicator communicator = communicator();
		if (communicator != null) {
			communicator.logOutInProgress();
		}
		prefs().edit().putBoolean(KEY_SIGNED_IN, false).apply();
		if (communicator != null) {
			communicator.logOutProcessCompleted(false);
		}
	}

	/** Takes the activity result of a sign-in started with AUTHORIZE_REQUEST_CODE; other results are not ours. */
	public void autherizeInFacebook(int requestCode, int resultCode, Intent data) {
		// For example, a result with any other request code returns here without touching the
		// session or the activity.
		if (requestCode != AUTHORIZE_REQUEST_CODE) {
			return;
		}
		if (resultCode == Activity.RESULT_OK) {
			// RESULT_OK signs in again with the permissions of the last authorize; any other code
			// is a failure, reported as cancelled only for RESULT_CANCELED.
			authorize(permissions);
		} else {
			FacebookToActivityCommmunicator communicator = communicator();
			if (communicator != null) {
				communicator.oAuthFailed(resultCode == Activity.RESULT_CANCELED);
			}
		}
	}

	/**
	 * Posts a link to the user's wall: signs in first when needed, keeps the post (getLastPost) and tells the
	 * activity that the update finished.
	 */
	public void postToWall(String dialogTitle, String caption, String description, String name, String link) {
		// When a sign-in is needed here, the activity receives oAuthSucceeded before
		// userStatusUpdateFinished.
		if (!isSessionValid()) {
			authorize(permissions);
		}
		Bundle post = new Bundle();
		post.putString("title", dialogTitle);
		post.putString("caption", caption);
		post.putString("description", description);
		post.putString("name", name);
		post.putString("link", link);
		// Each post replaces the previous one, and only the latest is kept, in memory.
		lastPost = post;
		FacebookToActivityCommmunicator communicator = communicator();
		if (communicator != null) {
			// Always reports true; no step in this method reports a failure.
			communicator.userStatusUpdateFinished(true);
		}
	}

	/** The last wall post, or null. */
	public Bundle getLastPost() {
		return lastPost;
	}

	private FacebookToActivityCommmunicator communicator() {
		return activity instanceof FacebookToActivityCommmunicator ? (FacebookToActivityCommmunicator) activity : null;
	}

	private SharedPreferences prefs() {
		return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
