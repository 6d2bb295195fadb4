/*
 * Switches the keep-screen-on window flag of an activity on or off. A call made without a live
 * activity or window does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/** Window settings of the modal screens. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Keeps the screen on (a barcode being shown at a till) or lets it sleep as usual. */
    public static void applyWindowFlags(@Nullable Activity activity, boolean keepScreenOn) {
        // A null activity, or one without a window yet, makes the call a no-op instead of
        // throwing.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
