/*
 * Presenter for the location onboarding step. It asks its attached view to start the fine-location
 * request under its own request code. When the result for that code comes back, it reports whether
 * access was granted and then closes the step. Every call does nothing while no view is attached.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Location onboarding step: asks for fine location through the screen and, on the answer, tells the
 * screen the opt-in state and moves on.
 */
public class LocationPermissionPresenter extends BasePresenter<SelectionListener> implements PermissionCallback {

    /**
     * Request code that ties the permission answer back to this presenter; results with any other
     * code are ignored.
     */
    public static final int REQUEST_LOCATION = 2001;

    @Nullable
    public final FragmentTracker tracker;

    public LocationPermissionPresenter(@Nullable FragmentTracker tracker) {
        this.tracker = tracker;
    }

    public void requestPermission() {
        // The view comes from BasePresenter and is null while detached, so the request is only
        // raised while a screen is attached.
        if (view != null) {
            view.onOptionChanged(REQUEST_LOCATION, true);
        }
    }

    @Override
    public void onPermissionResult(int requestCode, int status) {
        // As a PermissionCallback it can receive answers for other requests, so those, and any
        // answer arriving after the view is gone, are skipped.
        if (requestCode != REQUEST_LOCATION || view == null) {
            return;
        }
        // The granted flag is reported before onDismiss, so the screen has the opt-in state before
        // the step is closed.
        view.onLoadingChanged(status == PermissionManager.STATUS_GRANTED);
        view.onDismiss();
    }
}
