/*
 * Drives the offer details screen's wallet button from the wallet's contents. getOffers decides
 * which offers the screen stands for, and isSaved, saveOfferToWallet and removeOfferFromWallet all
 * work over that same list. onViewAttached sets the button without animation, while save and
 * remove switch it with animation. A chosen CTA is reported through the view with the current
 * saved state and the offer type. Every dependency may be null, and each method skips the step
 * that needs a missing one.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alvenia.modulesframework.model.LBModuleLinkContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Offer details: whether the module's offers (or the single offer) are in the wallet, saving and
 * removing them, and the CTA report. The wallet button shows "View Wallet" once saved.
 */
public class OffersDetailsPresenter extends BasePresenter<OffersDetailsView> {
    /** Preference set once the don't-forget tip has been shown after a first in-store save. */
    public static final String KEY_FORGET_TIP_SHOWN = "DONT_FORGET_TIP_SHOWN";

    @Nullable
    public final DiskCache diskCache;
    @Nullable
    public final ValueStore configs;
    @Nullable
    public final ModuleData moduleItem;
    @Nullable
    public final ModuleTag offerItem;
    @Nullable
    public final LocalyticsAnalyticsTracker tracker;
    @Nullable
    public final CacheService wallet;

    public OffersDetailsPresenter(@Nullable DiskCache diskCache, @Nullable ValueStore configs, @Nullable ModuleData moduleItem,
                                  @Nullable ModuleTag offerItem, @Nullable SettingsStore preferences,
                                  @Nullable LocalyticsAnalyticsTracker tracker, @Nullable CacheService wallet) {
        super(preferences);
        this.diskCache = diskCache;
        this.configs = configs;
        this.moduleItem = moduleItem;
        this.offerItem = offerItem;
        this.tracker = tracker;
        this.wallet = wallet;
    }

    /** The module's offers, else the single offer. */
    public List<ModuleTag> getOffers() {
        // Builds a fresh list on each call, so callers may change it. With neither a module nor an
        // offer the list is empty, which makes isSaved false and makes save and remove act on
        // nothing.
        List<ModuleTag> offers = new ArrayList<>();
        // A module whose tags are null falls through to the single offer. A module whose tags list
        // is empty does not fall through, and gives an empty result.
        if (moduleItem != null && moduleItem.tags != null) {
            offers.addAll(moduleItem.tags);
        } else if (offerItem != null) {
            offers.add(offerItem);
        }
        return offers;
    }

    /** Saved when any of the offers is in the wallet. */
    public boolean isSaved() {
        if (wallet == null) {
            return false;
        }
        // Stops at the first saved offer, so a module with one of three offers saved counts as
        // saved and the button shows View Wallet.
        for (ModuleTag offer : getOffers()) {
            if (wallet.containsOffer(offer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewAttached() {
        OffersDetailsView view = getView();
        if (view == null) {
            return;
        }
        // Passes animate false, so the first state appears without the transition that save and
        // remove use.
        if (isSaved()) {
            view.showViewWallet(false);
        } else {
            view.showSaveWallet(false);
        }
    }

    /** Puts the offers into the wallet; after a first in-store save the don't-forget tip shows once. */
    public void saveOfferToWallet() {
        List<ModuleTag> offers = getOffers();
        if (wallet != null) {
            // The wallet is updated before the view check, so the save still happens when no view
            // is attached.
            wallet.loadOffers(offers);
        }
        OffersDetailsView view = getView();
        if (view == null) {
            return;
        }
        view.showViewWallet(true);
        boolean inStore = false;
        for (ModuleTag offer : offers) {
            // One in-store offer among many is enough to qualify for the tip.
            inStore |= offer.isInStore();
        }
        // The flag is written before the modal shows, so the tip appears at most once per
        // preferences store even if the modal is closed at once. Without preferences the tip never
        // shows.
        if (inStore && preferences != null && !preferences.getBoolean(KEY_FORGET_TIP_SHOWN)) {
            preferences.putBooleanValue(KEY_FORGET_TIP_SHOWN, true);
            view.showForgetTipModal(null, null);
        }
    }

    /** Takes the offers out of the wallet. */
    public void removeOfferFromWallet() {
        if (wallet != null) {
            // Each offer is removed one by one, so a module's whole list leaves the wallet even if
            // only one of its offers was saved.
            for (ModuleTag offer : getOffers()) {
                wallet.removeOffer(offer);
            }
        }
        OffersDetailsView view = getView();
        if (view != null) {
            view.showSaveWallet(true);
        }
    }

    /** A CTA of the screen was chosen: the view reports it with the module's and offer's names. */
    public void onCtaLinkSelected(@Nullable ModuleData module, @Nullable LBModuleLinkContainer container,
                                  @Nullable String navText, @Nullable String subNavText) {
        OffersDetailsView view = getView();
        if (view == null || container == null) {
            return;
        }
        // In-store wins when an offer is both kinds. With no offer, or an offer that is neither
        // kind, the type is null.
        String offerType = offerItem == null ? null : offerItem.isInStore() ? "In-Store" : offerItem.isOnline() ? "Online" : null;
        // A given module supplies the name and the template type. Otherwise the name comes from
        // the single offer and the template type is null. isSaved is read at this moment, so it
        // reflects any save or remove made before.
        view.onCtaSelected(container.text, container.link != null ? container.link.href : null, isSaved(),
                module != null ? module.title : OfferTextFormatter.getOfferName(offerItem),
                module != null ? module.template_type : null, offerType);
    }
}
