package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment2<T extends ViewDataBinding> extends BaseFragment<T> {

    public abstract boolean isTrackable();

    @Nullable
    public abstract String getScreenName();

    /**
     * A child of another BaseFragment2 is tracked with its parent's screen name as well as its
     * own.
     */
    public final void trackScreen(){
        if (getParentFragment() instanceof BaseFragment2) {
            // This is a child fragment, track differently
            getTracker().trackChild(((BaseFragment2) getParentFragment()).getScreenName(), getScreenName());
        } else {
            // This is not a child fragment, track like normal with only parameter being its screen name
            getTracker().track(getScreenName());
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back to the screen tracks it again.
        super.onResume();
        // Track the fragment/screen name on resume only if trackable
        if (isTrackable()) {
            trackScreen();
        }
    }
}
