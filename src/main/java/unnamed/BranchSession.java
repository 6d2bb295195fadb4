/*
 * One shared session object whose initSession builds referring parameters with
 * "+clicked_branch_link" set to false. It stores them as the latest parameters and posts the
 * listener call, with a null error, to the main looper. Because of the post, the listener runs
 * later even when initSession is called on the main thread, and never inside the call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deep-link session stand-in (the Branch SDK is not served to this build): it has no link service,
 * so every session reports that no link was clicked ("+clicked_branch_link": false) on the main
 * thread. Retry count and timeout are kept for when a link service is added.
 */
public final class BranchSession {

    private static final BranchSession INSTANCE = new BranchSession();

    public int retryCount = 1;
    public long timeoutMs = 5500;
    private JSONObject latestReferringParams = new JSONObject();

    public interface InitListener {
        void onInitFinished(@Nullable JSONObject referringParams, @Nullable BranchError error);
    }

    public static @NonNull BranchSession getInstance() {
        return INSTANCE;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void initSession(@NonNull final InitListener listener) {
        final JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", false);
        } catch (JSONException e) {
            // The JSONException is wrapped in an unchecked exception, so callers of initSession
            // need no catch.
            throw new IllegalStateException(e);
        }
        latestReferringParams = params;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
    }

    public @NonNull JSONObject getLatestReferringParams() {
        // Before the first initSession this is an empty object; afterwards it is the same instance
        // the listener received.
        return latestReferringParams;
    }
}
