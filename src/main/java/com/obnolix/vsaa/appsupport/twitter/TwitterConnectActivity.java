// Stand-in: the Twitter sign-in/sharing service of the older screens is not reachable here. This screen signs in or
// posts through the TwitterConnect stand-in and returns at once with the outcome.
package com.obnolix.vsaa.appsupport.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Twitter sign-in / post screen. Extra "twitter_req_type": "twitter_req_type_loging" signs in,
 * "twitter_req_type_post" posts "twitter_post_msg" (signing in first when needed). Result RESULT_OK on success,
 * RESULT_CANCELED otherwise.
 */
public class TwitterConnectActivity extends Activity {

	public static final String EXTRA_REQUEST_TYPE = "twitter_req_type";
	public static final String EXTRA_POST_MESSAGE = "twitter_post_msg";
	public static final String REQUEST_TYPE_LOGIN = "twitter_req_type_loging";
	public static final String REQUEST_TYPE_POST = "twitter_req_type_post";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String type = intent.getStringExtra(EXTRA_REQUEST_TYPE);
		TwitterConnect twitter = TwitterConnect.getInstance(this);
		boolean ok;
		if (REQUEST_TYPE_POST.equals(type)) {
			if (!twitter.isSessionValid()) {
				twitter.login();
			}
			ok = twitter.postStatus(intent.getStringExtra(EXTRA_POST_MESSAGE));
		} else if (REQUEST_TYPE_LOGIN.equals(type)) {
			ok = twitter.login();
		} else {
			ok = false;
		}
		setResult(ok ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
