/*
 * Creates view models for the framework, using dependencies taken once from the application object
 * in the constructor. Only OnboardingViewModel can be created, and it receives the data kit, batch
 * image service and analytics tracker held here. The constructor throws if the application returns
 * null for any of the three.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnolix.vsaa.common.VSApplication;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public final DataKit lbDataKit;
    public final AnalyticsTracker4 adobeAnalyticsTracker;
    public final BatchImageService batchImageService;

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom accepts OnboardingViewModel and any of its supertypes, so asking for
        // ViewModel.class also returns an OnboardingViewModel. Any other class ends in the
        // IllegalArgumentException below.
        if (cls.isAssignableFrom(OnboardingViewModel.class)) {
            T viewModel = cls.cast(new OnboardingViewModel(this.lbDataKit, this.batchImageService, this.adobeAnalyticsTracker));
            Intrinsics.checkNotNull(viewModel);
            return viewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public AppViewModelFactory(VSApplication vsApplication) {
        Intrinsics.checkNotNullParameter(vsApplication, "vsApplication");
        DataKit dataKit = vsApplication.getLbDataKit();
        Intrinsics.checkNotNullExpressionValue(dataKit, "vsApplication.lbDataKit");
        this.lbDataKit = dataKit;
        BatchImageService imageService = vsApplication.getBatchImageService();
        Intrinsics.checkNotNullExpressionValue(imageService, "vsApplication.batchImageService");
        this.batchImageService = imageService;
        AnalyticsTracker4 tracker = vsApplication.getAdobeAnalyticsTracker();
        Intrinsics.checkNotNullExpressionValue(tracker, "vsApplication.adobeAnalyticsTracker");
        this.adobeAnalyticsTracker = tracker;
    }
}
