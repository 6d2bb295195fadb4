/*
 * Static helpers for the web screens: set the activity title, build a share chooser, and open a
 * link outside the app through ActiveServiceUtils. showTitle and openLink return without effect on
 * a null activity or an empty string.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Title, share and link helpers for the web screens. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Shows title as the host activity's title. */
    public static void showTitle(@Nullable Activity activity, @Nullable String title) {
        if (activity != null && !TextUtils.isEmpty(title)) {
            activity.setTitle(title);
        }
    }

    /** A chooser that shares url as plain text. */
    @NonNull
    public static Intent createShareIntent(@Nullable String url) {
        // A null url is put as a null extra, and the chooser gets no title.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        return Intent.createChooser(intent, null);
    }

    /** Opens url with the app that handles it. */
    public static void openLink(@Nullable Activity activity, @Nullable String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Passing true sends the link to ACTION_VIEW rather than to ShoppingActivity.
        ActiveServiceUtils.openUrl(activity, Uri.parse(url).toString(), true);
    }
}
