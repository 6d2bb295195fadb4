package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;


import java.util.List;

/**
 * Presenter of the wallet's saved-offers list: follows the wallet's offers state and hands the
 * saved offers (or the empty state) to the list.
 */
public class WalletOffersPresenter extends BasePresenter<OffersListener> {

    @NonNull
    public final DataKit appConfig;
    @NonNull
    public final CacheService wallet;
    @Nullable
    public final AdobeAnalyticsTracker analytics;

    public final Observer<ApiError> stateObserver = this::onStateChanged;

    public WalletOffersPresenter(@NonNull DataKit appConfig, @NonNull CacheService wallet, @Nullable AdobeAnalyticsTracker analytics) {
        this.appConfig = appConfig;
        this.wallet = wallet;
        this.analytics = analytics;
    }

    @Override
    public void onViewAttached() {
        wallet.getOffersState().observeForever(stateObserver);
    }

    @Override
    public void onViewDetached() {
        wallet.getOffersState().removeObserver(stateObserver);
    }

    /** Loads the wallet; the list follows in onStateChanged. */
    public void loadOffers() {
        wallet.initialize();
    }

    /** Pull to refresh: loads the wallet again. */
    public void refreshOffers(boolean userInitiated) {
        wallet.initialize();
    }

    public void onStateChanged(@Nullable ApiError state) {
        OffersListener listener = getView();
        if (listener == null || state == null) {
            return;
        }
        listener.onCancel();
        List<ModuleTag> offers = state.getOffers();
        if (offers == null || offers.isEmpty()) {
            listener.onFinish();
        } else {
            listener.onItemsChanged(offers);
        }
    }
}
