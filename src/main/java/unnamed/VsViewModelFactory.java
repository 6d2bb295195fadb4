/*
 * Supplies GiftCardListViewModel instances to the lifecycle ViewModelProvider. The constructor
 * reads the app config, network service and user session from VSApplication once, and builds a
 * GiftCardRepository and a ShoppingDataStorage from them. create then hands these same shared
 * objects to every view model it makes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnolix.vsaa.common.VSApplication;

public final class VsViewModelFactory implements ViewModelProvider.Factory {
    public final DataKit lbDataKit;
    public final GiftCardRepository dataRepository;
    public final ShoppingDataStorage dataAccess;
    public final SessionManager sessionManager;

    public VsViewModelFactory(VSApplication vsApplication) {
        DataKit analyticsTracker = vsApplication.getAppConfig();
        lbDataKit = analyticsTracker;
        dataRepository = new GiftCardRepository(vsApplication.getNetworkModule().getService());
        // Must run after lbDataKit is assigned, because the storage is built from that field.
        dataAccess = new ShoppingDataStorage(lbDataKit);
        SessionManager session = vsApplication.getUserSession();
        sessionManager = session;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes only for GiftCardListViewModel or one of its supertypes. Any other class throws.
        if (modelClass.isAssignableFrom(GiftCardListViewModel.class)) {
            return modelClass.cast(new GiftCardListViewModel(dataRepository, dataAccess, sessionManager));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
