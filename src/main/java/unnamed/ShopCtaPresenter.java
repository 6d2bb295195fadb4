package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that manages the shop CTA and the offers CTA of a module
 */
public class ShopCtaPresenter extends CountdownViewModel {

    /**
     * Decides whether the next onStateChanged animates the CTA. onStateChanged always sets it back
     * to false.
     */
    public boolean offersLoaded = false;
    public ValueStore configStore;
    public AccountSessionView sessionManager;
    public WalletManager offersRepository;
    public UrlCallback listener;

    /**
     * Updates the CTA when the offers repository reports a new state
     */
    public Observer<ApiError> observer = this::onStateChanged;

    public ShopCtaPresenter(@NonNull BatchImageService contentManager, @NonNull ValueStore configStore, @NonNull AccountSessionView sessionManager, @NonNull WalletManager offersRepository) {
        super(contentManager);
        this.configStore = configStore;
        this.sessionManager = sessionManager;
        this.offersRepository = offersRepository;
    }

    @Override
    public void unbind() {
        // observeForever is not tied to a lifecycle, so the observer must be removed here.
        // Otherwise state changes keep reaching this presenter after unbind.
        offersRepository.getOffersState().removeObserver(observer);
        super.unbind();
    }

    public void loadOffers() {
        ModuleData moduleData = view.getModule();
        if (moduleData == null) {
            return;
        }
        // sets default to load all offers, which renders regular URL CTA
        moduleData.loadType = 0;
        // The CTA is redrawn with load type 0 before the request, so the regular URL CTA shows
        // while offers load.
        showContent(true, moduleData.ctaHidden && view.canHideCta());

        // offers loaded stays true only if the repository accepts the offer tags
        offersLoaded = true;
        ArrayList<ModuleTag> tags = moduleData.tags;
        // The listener only receives the shop URL when tags exist and the repository accepts them.
        if (tags == null || !offersRepository.loadOffers(tags)) {
            offersLoaded = false;
        } else if (listener != null) {
            // pass the shop url on to the listener
            listener.onUrlSelected(getShopUrl());
        }
    }

    public void refreshOffers() {
        // Nothing is refreshed without offer tags or while the session is active.
        if (view == null || view.getModule() == null || view.getModule().tags == null || view.getModule().tags.isEmpty() || sessionManager.isActive()) {
            return;
        }
        List<ModuleTag> enabledOfferTags = filterEnabled(view.getModule().tags);
        // If no tag is enabled, the load type and offersLoaded are left unchanged.
        if (enabledOfferTags != null && !enabledOfferTags.isEmpty()) {
            // sets default to load all offers, which renders regular URL CTA
            view.getModule().loadType = 0;
            showContent(true, view.getModule().ctaHidden && view.canHideCta());
            // offers loaded is true only if the repository accepts the enabled tags
            offersLoaded = offersRepository.loadOffers(enabledOfferTags);
        }
    }

    /**
     * Show either outgoing CTA button or offers CTA button correctly
     * Show outgoing CTA button when data is loaded, there's no offers
     * or there's offers but there's not data for offers CTA button
     *
     * @param allowAnimation Allow the CTA buttons to animate when they show
     */
    public void showContent(boolean allowAnimation, boolean loadOnType) {
        // True when the module asks to hide the CTA and the view allows it. Then no CTA is shown
        // at all.
        if (loadOnType) {
            view.hideCta();
        } else {

            // when the load type is unset, switch to the offers CTA if any tag is not contained in the repository
            if (view.getModule().loadType == -1) {
                view.getModule().loadType = 0;
                if (view.getModule() != null && view.getModule().tags != null) {
                    for (ModuleTag offerTag : view.getModule().tags) {
                        if (!offersRepository.containsOffer(offerTag)) {
                            view.getModule().loadType = 1;
                            break;
                        }
                    }
                }
            }

            // An empty tag list is treated like a missing one and shows the regular shop CTA.
            if (view.getModule() != null && view.getModule().tags != null && view.getModule().tags.size() > 0) {
                if (view.getModule().loadType == 0) {
                    if (view.getModule().shop_cta != null && !TextHelper.isNullOrEmpty(view.getModule().shop_cta.text)) {
                        if (view.getModule().shop_cta.link != null && !TextHelper.isNullOrEmpty(view.getModule().shop_cta.link.href)) {
                            // render regular outgoing CTA for offers
                            view.showShopCta(allowAnimation, true);
                        } else {
                            // render no CTA if the module doesn't have link set
                            view.showNoCta(allowAnimation);
                        }
                    } else {
                        // render no CTA if the module doesn't have regular ctaText set
                        view.showNoCta(allowAnimation);
                    }
                } else {
                    // render only valid offers CTA if there's offers and
                    // CTA is not set for all offers
                    view.showOffersCta(allowAnimation);
                }
            } else {
                // render regular outgoing CTA when there's no offers
                view.showShopCta(allowAnimation, false);
            }
        }
    }

    /**
     * Get outgoing CTA url from the cms urls config.
     * If the url is not defined return empty string.
     *
     * @return Retrieved CTA url
     */
    public final String getShopUrl() {
        // Returns the label URL only when the config, its web hooks and a non-empty label URL are
        // all present; otherwise "".
        AppConfigResponse configData = (AppConfigResponse) this.configStore.get("cms_urls_v2.json");
        if (configData != null && configData.getWebHooks() != null && configData.getAppLabelConfig() != null && !TextHelper.isNullOrEmpty(configData.getAppLabelConfig().getUrl())) {
            return configData.getAppLabelConfig().getUrl();
        }
        return "";
    }

    /**
     * Filter disabled offers
     *
     * @param tags moduleTag list
     * @return List<ModuleTag> the list of the enabled offers
     */
    @Nullable
    public final List<ModuleTag> filterEnabled(@Nullable List<ModuleTag> tags) {
        // Null in gives null out. If none are enabled the result is an empty list. Input order is
        // kept.
        if (tags == null) {
            return null;
        }

        List<ModuleTag> validTags = new ArrayList<>();
        for (ModuleTag tag : tags) {
            if (tag.isEnabled()) {
                validTags.add(tag);
            }
        }

        return validTags;
    }

    /**
     * Shows only valid offers CTA button and loads the valid offers
     */
    public void showAllOffers() {
        ModuleData moduleData = view.getModule();
        if (moduleData == null || moduleData.tags == null) {
            return;
        }
        // sets current load type and shows CTA button of format load only valid offers
        moduleData.loadType = 1;
        // Load type 1 is set before drawing, so the offers CTA appears before the valid offers are
        // requested.
        showContent(true, moduleData.ctaHidden && view.canHideCta());
        // offers loaded is true only if the repository accepts the offer tags
        offersLoaded = offersRepository.loadValidOffers(moduleData.tags);
    }

    /**
     * Set listener to be used by presenter
     *
     * @param listener The callback listener
     */
    public void setListener(@Nullable UrlCallback listener) {
        this.listener = listener;
    }

    /**
     * @param newState New state of the offer collection
     */
    public final void onStateChanged(ApiError newState) {
        if (view.getModule() == null) {
            offersLoaded = false;
            return;
        }
        // resets the load type so that it is determined again from the offer tags
        view.getModule().loadType = -1;
        // animate only if offers were loaded, then revert the offers loaded flag to false

        showContent(offersLoaded, view.getModule().ctaHidden && view.canHideCta());
        // Cleared after drawing, so later state changes redraw without animation until offers are
        // loaded again.
        offersLoaded = false;
    }

    /**
     * Binds the view, filters the module's offer tags and starts observing the offers repository
     *
     * @param view The associated callbacks
     */
    @Override
    public void bind(@NonNull ModuleCallbacks2 view) {
        super.bind(view);
        ModuleData data = view.getModule();
        if (data != null) {
            // The module's tags are filtered before the first refresh uses them.
            OfferUtils.filterOffers(data.tags, data.id);
        }
        // The observer starts before refreshOffers, so a state emitted by that load is not missed.
        offersRepository.getOffersState().observeForever(observer);
        refreshOffers();
    }

    public interface UrlCallback {
        void onUrlSelected(@NonNull String url);
    }
}
