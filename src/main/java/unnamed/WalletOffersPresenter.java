/*
 * Keeps a list view in step with the wallet. Attaching starts observing the wallet's offers state
 * and detaching stops it. Each state change first ends the listener's pending operation, then
 * shows either the offers the state carries or the wallet's saved ones. All offers reach the
 * listener through showOffers, which chooses between the items and the empty state. Opening an
 * offer is tracked only when a tracker is given, and the redeem copy is read from the app configs.
 */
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

    /**
     * Kept in a field because a method reference creates a new object each time it is evaluated.
     * removeObserver in onViewDetached only finds the observer added in onViewAttached if it is
     * this same instance.
     */
    public final Observer<ApiError> stateObserver = this::onStateChanged;

    public WalletOffersPresenter(@NonNull DataKit appConfig, @NonNull CacheService wallet, @Nullable AdobeAnalyticsTracker analytics) {
        this.appConfig = appConfig;
        this.wallet = wallet;
        this.analytics = analytics;
    }

    @Override
    public void onViewAttached() {
        // observeForever is not tied to a lifecycle, so every attach needs the matching detach, or
        // the presenter stays registered.
        wallet.getOffersState().observeForever(stateObserver);
    }

    @Override
    public void onViewDetached() {
        wallet.getOffersState().removeObserver(stateObserver);
    }

    /** Shows the wallet's offers, then loads it again; the list follows in onStateChanged. */
    public void loadOffers() {
        // Saved offers go out first so the list is filled before the next load reports back
        // through stateObserver.
        showOffers(wallet.getSavedOffers());
        wallet.initialize();
    }

    /** Pull to refresh: loads the wallet again. */
    public void refreshOffers(boolean userInitiated) {
        wallet.initialize();
    }

    /** A wallet load ended: null or an offers list on success, an error otherwise (the list keeps what it had). */
    public void onStateChanged(@Nullable ApiError state) {
        OffersListener listener = getView();
        if (listener == null) {
            return;
        }
        // Runs for every state, errors included, before the list is touched.
        listener.onCancel();
        // Example: an error state with no offers only calls onCancel and leaves the list as it
        // was. A null state, or a non-error state without offers, shows the saved offers.
        if (state != null && state.getOffers() != null) {
            showOffers(state.getOffers());
        } else if (state == null || !state.isError()) {
            showOffers(wallet.getSavedOffers());
        }
    }

    public void showOffers(@Nullable List<ModuleTag> offers) {
        OffersListener listener = getView();
        if (listener == null) {
            return;
        }
        // Null and empty both go to onFinish; only a non-empty list reaches onItemsChanged.
        if (offers == null || offers.isEmpty()) {
            listener.onFinish();
        } else {
            listener.onItemsChanged(offers);
        }
    }

    /** An offer opened from the wallet (details or barcode): tracked with the wallet's navigation. */
    public void onOfferOpened(@NonNull ModuleTag offer, @Nullable String navigation, @Nullable String subNavigation) {
        if (analytics != null) {
            // With no tracker nothing is recorded. The category is always "offers" and the offer
            // name comes from OfferTextFormatter.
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
        // A missing key or a value that is not a String both give null.
        Object message = appConfig.getConfigs().get(isInStore ? "redeem_store_message" : "redeem_inapp_message");
        return message instanceof String ? (String) message : null;
    }
}
