/*
 * Static helpers with no shared state: the share methods build a share intent through
 * ActivityUtils and start it, isKeyNavigationEnabled reads the device configuration, and animateIn
 * fades a view in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Share intents for web pages, a fade-in for views, and whether keys navigate the screen. */
public final class ViewAnimator {

    private ViewAnimator() {
    }

    @NonNull
    public static Intent createShareIntent(@Nullable String url) {
        return ActivityUtils.createShareIntent(url);
    }

    public static void shareLink(@Nullable Activity activity, @Nullable String address) {
        // A null activity or address means no intent is made or started; shareUrl goes through
        // here with the same rule.
        if (activity != null && address != null) {
            activity.startActivity(createShareIntent(address));
        }
    }

    public static void shareUrl(@Nullable Activity activity, @Nullable String url) {
        shareLink(activity, url);
    }

    /** True when the device is driven by a d-pad or keys rather than touch. */
    public static boolean isKeyNavigationEnabled(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        // Either a d-pad or no touchscreen is enough, so a touch device with a d-pad still returns
        // true; a null context returns false.
        return configuration.navigation == Configuration.NAVIGATION_DPAD
                || configuration.touchscreen == Configuration.TOUCHSCREEN_NOTOUCH;
    }

    /** Shows parent, then fades view in over duration milliseconds. */
    public static void animateIn(@Nullable View parent, @NonNull View view, long duration) {
        if (parent != null) {
            // The parent is shown first so the fading child isn't hidden inside a gone or
            // invisible parent; a null parent is skipped.
            parent.setVisibility(View.VISIBLE);
        }
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }
}
