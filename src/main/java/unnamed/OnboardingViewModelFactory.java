/*
 * Builds onboarding view models by handling one type itself and passing every other class to an
 * AppViewModelFactory made from the application. A request for AepTrackerHelper gets a new helper
 * wrapping the delegate's tracker. Any other class gets whatever the delegate creates, including
 * any failure the delegate raises for an unknown type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnolix.vsaa.common.VSApplication;

/**
 * Factory the onboarding pages use for their OnboardingViewModel (and AepTrackerHelper); the dependencies come from the
 * application, as AppViewModelFactory reads them.
 */
public final class OnboardingViewModelFactory implements ViewModelProvider.Factory {

    public final AppViewModelFactory delegate;

    public OnboardingViewModelFactory(@NonNull VSApplication vsApplication) {
        this.delegate = new AppViewModelFactory(vsApplication);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The welcome pages only forward their page views to the tracker.
        if (modelClass.isAssignableFrom(AepTrackerHelper.class)) {
            // isAssignableFrom also matches a request for a supertype, so asking for ViewModel
            // itself returns this helper.
            return modelClass.cast(new AepTrackerHelper(delegate.adobeAnalyticsTracker));
        }
        return delegate.create(modelClass);
    }
}
