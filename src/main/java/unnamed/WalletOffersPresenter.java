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

    /** An offer opened from the wallet (details or barcode): tracked with the wallet's navigation. */
    public void onOfferOpened(@NonNull ModuleTag offer, @Nullable String navigation, @Nullable String subNavigation) {
        if (analytics != null) {
            analytics.trackDetailsCta(null, navigation, false, "offers", OfferTextFormatter.getOfferName(offer), subNavigation, null, null);
        }
    }

    /** An offer removed from the list: it leaves the wallet too. */
    public void onOfferMoved(@NonNull ModuleTag offer) {
        wallet.removeOffer(offer);
    }

    /**
     * The configured how-to-redeem copy for in-store or in-app offers ("redeem_store_message" /
     * "redeem_inapp_message" in the configs); null when none is set (the view then shows its own).
     */
    @Nullable
    public String getRedeemMessage(boolean isInStore) {
        Object message = appConfig.getConfigs().get(isInStore ? "redeem_store_message" : "redeem_inapp_message");
        return message instanceof String ? (String) message : null;
    }
}
