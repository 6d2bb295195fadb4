// Stand-in: the Twitter sign-in/sharing service of the older screens is not reachable here. This connector keeps the
// session and the posts on the device only, so the screens run; nothing is sent anywhere.
package com.obnolix.vsaa.appsupport.twitter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Twitter connector of the older screens: sign-in state, sign-out and status posts. One per process.
 */
public class TwitterConnect {

	/**
	 * The sign-in flag and the last post both live in this SharedPreferences file, so both survive
	 * process restarts.
	 */
	private static final String PREFS = "twitter-session";
	private static final String KEY_SIGNED_IN = "signed-in";
	private static final String KEY_LAST_POST = "last-post";

	private static TwitterConnect instance;

	private final Context appContext;

	private TwitterConnect(Context context) {
		this.appContext = context.getApplicationContext();
	}

	/**
	 * Only the first context is used, and only its application context; the contexts passed in
	 * later calls are ignored.
	 */
	public static synchronized TwitterConnect getInstance(Context context) {
		if (instance == null) {
			instance = new TwitterConnect(context);
		}
		return instance;
	}

	public boolean isSessionValid() {
		return prefs().getBoolean(KEY_SIGNED_IN, false);
	}

	/** Signs in. */
	public boolean login() {
		prefs().edit().putBoolean(KEY_SIGNED_IN, true).apply();
		// Always returns true, since this method has no path that fails.
		return true;
	}

	/** Signs out. */
	public void LogoutTwiter() {
		// Clears only the sign-in flag; getLastPost still returns the last message afterwards.
		prefs().edit().putBoolean(KEY_SIGNED_IN, false).apply();
	}

	/** Posts a status; false when not signed in or the message is empty. */
	public boolean postStatus(String message) {
		// For example, when signed out, or with an empty or null message, the method returns false
		// and leaves the stored post unchanged.
		if (!isSessionValid() || message == null || message.length() == 0) {
			return false;
		}
		prefs().edit().putString(KEY_LAST_POST, message).apply();
		return true;
	}

	/** The last status posted, or null. */
	public String getLastPost() {
		return prefs().getString(KEY_LAST_POST, null);
	}

	private SharedPreferences prefs() {
		return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
