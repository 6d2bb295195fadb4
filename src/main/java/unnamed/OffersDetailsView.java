/*
 * Lists what the details presenter can ask of its screen: switching the wallet button between its
 * save, view-wallet, shop and offer-link states, showing the tip modal, and reporting a chosen
 * CTA. The presenter passes animate false when it sets the first state on attach, and true when
 * the state changes after a save or a remove.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenia.modulesframework.model.LBModuleLinkContainer;

/** The offer details screen as its presenter drives it: the wallet button's states and the tip. */
public interface OffersDetailsView {

    /** A CTA of the module or offer was chosen: the screen reports it. */
    void onCtaSelected(@Nullable String linkText, @Nullable String linkHref, boolean isSaved, @Nullable String moduleName,
                       @Nullable String templateType, @Nullable String offerType);

    /** Saved: the button leads to the wallet. */
    void showViewWallet(boolean animate);

    /** Not saved: the button saves to the wallet. */
    void showSaveWallet(boolean animate);

    /** The button shows the item's shop CTA. */
    void updateWalletButton(boolean animate, boolean isSaved);

    /** The button opens the Shop tab. */
    void showShopTabLink(boolean animate, boolean isSaved, @NonNull String title);

    /**
     * OffersDetailsPresenter passes null for both the style and the body text.
     */
    void showForgetTipModal(@Nullable String forgetTipStyle, @Nullable String forgetTipBodyText);

    /** The button follows the offer's own link. */
    void showOfferLink(boolean animate, boolean isSaved, @NonNull LBModuleLinkContainer offerLink);
}
