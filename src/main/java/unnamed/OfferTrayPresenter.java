/*
 * Presenter that fills an offer tray view. showOffers maps the view's associated offer into
 * ModuleTag items. Only when that list is non-empty does it set the tray header from the config
 * store and show the tray.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.offers.offertray.ui.OfferTrayView;

import java.util.List;

import static unnamed.TextHelper.isNullOrEmpty;

public class OfferTrayPresenter extends BasePresenter<OfferTrayView> {

    public ValueStore configStore;

    public OfferTrayPresenter(@NonNull ValueStore configStore, @NonNull WalletManager walletManager) {
        this.configStore = configStore;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showOffers() {
        // Without an attached view nothing happens.
        if (view != null) {
            List<ModuleTag> offerList = ImageBinder.mapOffers(view.getAssociatedOffer());
            if (!offerList.isEmpty()) {
                updateOfferTrayHeader();
                view.showTray(offerList);
            }
        }
    }

    /** Shows the tray again with the view's current offers (back on the shop page). */
    public void resetOffers() {
        showOffers();
    }

    public final void updateOfferTrayHeader() {
        // Expects an attached view; showOffers calls it only after its null check. The header
        // changes only when the stored config, its label config and a non-empty header text all
        // exist; otherwise the current header stays.
        AppConfigResponse appConfig = (AppConfigResponse) configStore.get("cms_urls_v2.json");
        if (appConfig != null && appConfig.getAppLabelConfig() != null
                && !isNullOrEmpty(appConfig.getAppLabelConfig().getOfferTrayHeader())) {
            view.setOfferTrayHeader(appConfig.getAppLabelConfig().getOfferTrayHeader());
        }
    }
}
