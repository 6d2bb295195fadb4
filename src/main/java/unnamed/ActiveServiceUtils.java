/*
 * Routes a URL either to an ACTION_VIEW intent for whatever app handles it or to ShoppingActivity
 * with the URL in an extra. The two-argument form defaults to the in-app route, and the mask form
 * works out the flag before delegating.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.obnolix.vsaa.shopping.ui.ShoppingActivity;

/**
 * Opens a link either outside the app (the browser) or in the native shop, which the active
 * service (native shop) flag switches on.
 */
public final class ActiveServiceUtils {

    private ActiveServiceUtils() {
    }

    public static void openUrl(Activity activity, String url) {
        openUrl(activity, url, false);
    }

    /**
     * @param external true to hand the link to the browser, false to open it in the native shop
     */
    public static void openUrl(Activity activity, String url, boolean external) {
        // A null activity or URL does nothing, while an empty URL still goes through.
        if (activity == null || url == null) {
            return;
        }
        if (external) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                android.util.Log.w("ActiveServiceUtils", "No app opens " + url, e);
            }
        } else {
            // NAVIGATION_URL carries the link; ActivityLauncher.start adds no NEW_TASK flag here
            // because the context is an Activity.
            Intent intent = new Intent(activity, ShoppingActivity.class);
            intent.putExtra("NAVIGATION_URL", url);
            intent.putExtra("IS_FROM_SHOP", true);
            ActivityLauncher.start(activity, intent);
        }
    }

    /** Defaulting form: bit 4 of mask set means external was omitted (false). */
    public static void openUrl(Activity activity, String url, boolean external, int mask, Object marker) {
        // Worked: mask 4 makes (4 & 4) == 0 false, so the link opens in-app whatever external
        // says, while mask 0 with external true opens the browser. marker is unused.
        openUrl(activity, url, (mask & 4) == 0 && external);
    }
}
