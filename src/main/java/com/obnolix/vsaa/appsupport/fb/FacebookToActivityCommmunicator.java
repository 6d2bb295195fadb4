// Stand-in: the Facebook sign-in/sharing service of the older screens is not reachable here. This interface is what
// FacebookConnect and FBLoginButton tell the activity they work for.
package com.obnolix.vsaa.appsupport.fb;

import android.os.Bundle;

/**
 * What the Facebook connector tells the activity it works for.
 */
public interface FacebookToActivityCommmunicator {

	/** Sign-in succeeded; resultData holds the session's values. */
	void oAuthSucceeded(Bundle resultData);

	/** Sign-in failed or was cancelled by the user. */
	void oAuthFailed(boolean isRequestCancelled);

	/** Sign-out started. */
	void logOutInProgress();

	/** Sign-out finished; isOAuthTokenExpired tells whether the session had expired already. */
	void logOutProcessCompleted(boolean isOAuthTokenExpired);

	/** A wall post finished. */
	void userStatusUpdateFinished(boolean success);

	/** The signed-in user's data arrived. */
	void userDataReceived(Bundle resultData);
}
