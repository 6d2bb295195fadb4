/*
 * Loads the dashboard modules, filters them, and publishes the result and a loading flag through
 * LiveData; it also stores the selected module ids and sends click and view events to the
 * analytics trackers. refreshModules reads the saved selected ids from the disk cache. It then
 * fetches modules using the sign-up time and saves them, and loadModules watches the repository's
 * id list. Each emission of that list runs updateModules, which filters the modules and posts them
 * paired with the module settings. The loading field blocks overlapping refreshes. Every Rx
 * subscription is passed to addDisposable.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvenia.modulesframework.model.LBModuleLink;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class DashboardModulesViewModel extends BaseRxViewModel implements ModuleSelectionListener {

    /**
     * Supplies both the disk cache, which holds the selected-id record, and the remote configs
     * used to look up the checkout URL.
     */
    public final DataKit dataKit;
    public final ModulesRepository2 modulesRepository;
    public final AccountSessionView sessionManager;
    public final ShopRepository vsmaAccountService;
    public final AbActiveServiceManager abActiveServiceManager;
    public final AdobeAnalyticsTracker aepTracker;
    public final LocalyticsAnalyticsTracker analyticsTracker;
    /**
     * Filled lazily by openCheckout the first time a checkout is opened.
     */
    public CmsConfig cmsConfig;

    /**
     * Holds the filtered modules paired with the repository's module settings, or an empty list
     * with null when a fetch fails and nothing is shown yet.
     */
    public final MutableLiveData<Pair<List<ModuleData>, ApiError>> modulesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Ids the user has selected; it is loaded from the "ModuleIdsRecord" cache entry, extended by
     * saveSelectedModule and checked by isModuleSelected.
     */
    public List<String> moduleIds = new ArrayList<>();

    public final MutableLiveData<String> signInStateLiveData = new MutableLiveData<>();

    /**
     * Mirrors loadingLiveData and makes refreshModules and forceRefresh return early while a
     * visible load is running.
     */
    public boolean loading;

    /**
     * Last sign-in state seen; onSignInChanged compares it with the session to decide between a
     * forced and a normal refresh.
     */
    public boolean wasSignedIn;

    public DashboardModulesViewModel(DataKit dataKit, ModulesRepository2 modulesRepository, AccountSessionView sessionManager, ShopRepository vsmaAccountService, AbActiveServiceManager abActiveServiceManager, final AdobeAnalyticsTracker aepTracker, LocalyticsAnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(dataKit, "dataKit");
        Intrinsics.checkNotNullParameter(modulesRepository, "modulesRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(vsmaAccountService, "vsmaAccountService");
        Intrinsics.checkNotNullParameter(abActiveServiceManager, "abActiveServiceManager");
        Intrinsics.checkNotNullParameter(aepTracker, "aepTracker");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.dataKit = dataKit;
        this.modulesRepository = modulesRepository;
        this.sessionManager = sessionManager;
        this.vsmaAccountService = vsmaAccountService;
        this.abActiveServiceManager = abActiveServiceManager;
        this.aepTracker = aepTracker;
        this.analyticsTracker = analyticsTracker;
        // Takes the starting sign-in state so the first onSignInChanged only forces a reload if
        // the state has actually changed since construction.
        this.wasSignedIn = sessionManager.isLoggedIn();
    }

    public final LiveData<Pair<List<ModuleData>, ApiError>> getModulesState() {
        return modulesLiveData;
    }

    public final LiveData<Boolean> getLoadingState() {
        return loadingLiveData;
    }

    /**
     * Refreshes with forceReload true, and that flag is passed on to fetchModules.
     */
    public final void forceRefresh() {
        if (loading) {
            return;
        }
        refreshModules(true);
    }

    /**
     * Starts two independent subscriptions, one loading the saved selected ids and one fetching
     * modules, so their order of completion is not fixed.
     */
    public final void refreshModules(final boolean forceReload) {
        if (loading) {
            return;
        }
        // The progress indicator is shown only when no modules are displayed yet; with a non-empty
        // list already posted, the refresh runs silently and the loading flag stays false.
        boolean hasData = true;
        if (modulesLiveData.getValue() != null) {
            Pair<List<ModuleData>, ApiError> value = modulesLiveData.getValue();
            List<ModuleData> data = value != null ? value.getFirst() : null;
            if (data == null || data.isEmpty()) {
                hasData = false;
            }
            if (!hasData) {
                setLoading(true);
            }
        } else {
            setLoading(true);
        }

        //load save module ids itemList
        Disposable moduleIdsDisposable = this.dataKit.getDiskCache().read(ModuleIdsRecord.class, "ModuleIdsRecord").toSingle()
                .compose(Schedulers.singleSchedulers())
                .subscribe(o -> {
                    if (o instanceof ModuleIdsRecord) {
                        moduleIds = ((ModuleIdsRecord) o).getModuleIds();
                    } else if (moduleIds != null) {
                        moduleIds.clear();
                    }
                }, e -> {
                    if (moduleIds != null) {
                        moduleIds.clear();
                    }
                });

        addDisposable(moduleIdsDisposable);


        //set sign up time
        Disposable signUpDisposable = CommonUtils.setAppSignUpTime(sessionManager, vsmaAccountService)
                .flatMap(appSignupTime -> {
                    Intrinsics.checkNotNullParameter(appSignupTime, "appSignUpTime");
                    return modulesRepository
                            .fetchModules(forceReload, sessionManager.getPassword(), appSignupTime);
                })
                .compose(Schedulers.singleSchedulers())
                .subscribe(moduleItems -> {
                    // Only a non-empty result is saved and loaded; a null or empty result leaves
                    // the shown modules unchanged, but loading is still cleared.
                    if (moduleItems != null && !moduleItems.isEmpty()) {
                        modulesRepository.saveVsModules(moduleItems);
                        loadModules(moduleItems);
                    }
                    setLoading(false);
                }, e -> {
                    // On failure, modules already shown stay visible; an empty list is posted only
                    // when nothing was displayed, so the UI leaves its loading state.
                    setLoading(false);
                    //show cache data
                    Pair<List<ModuleData>, ApiError> value = modulesLiveData.getValue();
                    List<ModuleData> data = value != null ? value.getFirst() : null;
                    if (data == null || data.isEmpty()) {
                        modulesLiveData.postValue(new Pair<List<ModuleData>, ApiError>(new ArrayList<>(), null));
                    }

                });

        Intrinsics.checkNotNullExpressionValue(signUpDisposable, "CommonUtils.setAppSignUp…     }\n                })");
        addDisposable(signUpDisposable);
    }

    /**
     * Sets both the LiveData and the field; LiveData.setValue must run on the main thread, so
     * callers must be on it.
     */
    public final void setLoading(boolean isLoading) {
        this.loadingLiveData.setValue(Boolean.valueOf(isLoading));
        this.loading = isLoading;
    }

    /**
     * Flattens the tag lists of all modules into one list and skips modules whose tags are null.
     * For example, tags [a,b], null and [c] give [a,b,c]. A null input returns null, and an empty
     * input returns an empty list.
     */
    public final List<ModuleTag> collectSubItems(List<? extends ModuleData> moduleItems) {
        List<ModuleTag> subItems = null;
        if (moduleItems != null) {
            Collection<List<ModuleTag>> tagLists = new ArrayList<>();
            for (ModuleData moduleItem : moduleItems) {
                List<ModuleTag> tags = moduleItem.tags;
                if (tags != null) {
                    tagLists.add(tags);
                }
            }
            subItems = CollectionsKt.flatten(tagLists);
        }
        return subItems;
    }


    /**
     * Every emission of the repository's id list re-filters the given modules. If the stream
     * fails, null is passed as the list, so the modules are shown unfiltered.
     */
    public final void loadModules(final List<? extends ModuleData> moduleItems) {
        Disposable modulesDisposable = modulesRepository
                .observeModules()
                .compose(Schedulers.observableSchedulers())
                .subscribe(
                        itemList -> updateModules(itemList, moduleItems),//show filter data
                        e -> updateModules(null, moduleItems) //show all data
                );

        Intrinsics.checkNotNullExpressionValue(modulesDisposable, "modulesRepository.getDis…les(null, moduleItems) })");
        addDisposable(modulesDisposable);

    }

    /**
     * Copies both input lists before filtering, so the caller's lists are never changed; a null
     * module list becomes an empty one.
     */
    public final void updateModules(final List<String> itemList, final List<? extends ModuleData> moduleItems) {
        Integer previousSize;
        if (moduleItems != null) {
            previousSize = moduleItems.size();
        } else {
            previousSize = null;
        }

        List<String> newReadIds = itemList == null ? null : CollectionsKt.toMutableList(itemList);
        List<ModuleData> rows = moduleItems == null ? new ArrayList<>() : CollectionsKt.toMutableList(moduleItems);
        final List<ModuleData> itemList2 = ImageBinder.filterAndSetAll(newReadIds, rows);
        Intrinsics.checkNotNullExpressionValue(itemList2, "ModuleUtils.filterNSetAl…      ?: mutableListOf())");

        Iterable filteredModules = ImageBinder.filterModules(itemList2, sessionManager);
        Intrinsics.checkNotNullExpressionValue(filteredModules, "ModuleUtils.filterModule…uleItems, sessionManager)");
        // Registers this view model as the selection listener on each module's content, so the
        // content can query isModuleSelected.
        for (Object item : filteredModules) {
            Intrinsics.checkNotNullExpressionValue((ModuleData) item, "it");
            ModuleContent moduleContent = ((ModuleData) item).getContent();
            if (moduleContent != null) {
                moduleContent.setSelectionListener(this);
            }
        }
        Pair state = new Pair(filteredModules, this.modulesRepository.getModuleSettings());
        // postValue delivers asynchronously, so getValue may still return the previous pair right
        // after this call.
        modulesLiveData.postValue(state);

        final int newSize = itemList2.size();
        // The filtered list is written back only when its size differs from the input size or
        // there was no input. For example, 5 modules filtered down to 4 are written, while 5
        // filtered to 5 are not.
        if (previousSize == null || previousSize.intValue() != newSize) {
            //update modules
            modulesRepository.updateModules(itemList2);
        }
    }

    /**
     * Appends the module id to each emitted list that is an ArrayList and saves it; lists of other
     * types are ignored. If the stream fails, a new list holding only this id is saved.
     */
    public final void addHiddenModule(final ModuleData moduleItem) {
        Intrinsics.checkNotNullParameter(moduleItem, "moduleItem");
        final Disposable moduleIdsRecordDisposable = modulesRepository.observeModules()
                .compose(Schedulers.observableSchedulers())
                .subscribe(itemList -> {
                            if (itemList instanceof ArrayList) {
                                ArrayList<String> arrayList = (ArrayList) itemList;
                                arrayList.add(moduleItem.id);
                                saveModuleIds(arrayList);
                            }
                        },
                        e -> {
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add(moduleItem.id);
                            saveModuleIds(arrayList);
                        });
        Intrinsics.checkNotNullExpressionValue(moduleIdsRecordDisposable, "modulesRepository.getDis…dList)\n                })");
        addDisposable(moduleIdsRecordDisposable);
    }

    @Override
    public boolean isModuleSelected(ModuleData moduleItem) {
        Intrinsics.checkNotNullParameter(moduleItem, "moduleItem");
        List<String> list = moduleIds;
        return !(list == null || list.isEmpty()) && moduleIds.contains(moduleItem.id == null ? String.valueOf(0) : moduleItem.id);
    }


    /**
     * Hands the id list to dismissModules and then re-filters the modules currently shown. Nothing
     * is re-filtered if no modules have been posted yet.
     */
    public final void saveModuleIds(ArrayList<String> arrayList) {
        modulesRepository.dismissModules(arrayList);
        Pair<List<ModuleData>, ApiError> value = modulesLiveData.getValue();
        if (value != null) {
            List<ModuleData> data = value.getFirst();
            if (data != null) {
                updateModules(arrayList, data);
            }
        }
    }


    /**
     * A sign-in change forces a reload and records the new state. For example, if wasSignedIn is
     * false and the user is now logged in, wasSignedIn becomes true and forceRefresh runs;
     * otherwise a normal refresh runs.
     */
    public final void onSignInChanged() {
        if (wasSignedIn != sessionManager.isLoggedIn()) {
            wasSignedIn = sessionManager.isLoggedIn();
            forceRefresh();
        } else {
            refreshModules(false);
        }
    }

    /**
     * Builds the destination from the module's own link, with sendDestinationValue deciding what
     * getShopTabHref returns. Nav and subNav are joined into the campaign value, and position and
     * count are sent as strings.
     */
    public final void trackModuleClick(ModuleData moduleItem, String modulePosition, int moduleCount, String nav, String subNav, boolean sendDestinationValue) {
        Intrinsics.checkNotNullParameter(moduleItem, "moduleItem");
        Intrinsics.checkNotNullParameter(modulePosition, "modulePosition");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(subNav, "subNav");
        LBModuleLink link = ModuleHelper.getModuleLink(moduleItem);
        String cTADestinationValue = ModuleHelper.getShopTabHref(link, moduleItem, sendDestinationValue);
        Intrinsics.checkNotNullExpressionValue(cTADestinationValue, "AEPHelper.getDestination…em, sendDestinationValue)");

        boolean isShopLink = ModuleHelper.isShopTabLink(link);
        String internalCampaignValue = ModuleHelper.joinWithPipe(nav, subNav);
        String moduleNameValue = CommonUtils.pathToName(moduleItem.path);
        String moduleTypeValue = ModuleHelper.getModuleLabel(moduleItem);
        Intrinsics.checkNotNullExpressionValue(moduleTypeValue, "AEPHelper.getAdobeEquivalentModuleType(moduleItem)");
        aepTracker.trackModuleBodyLink(cTADestinationValue, internalCampaignValue, isShopLink, moduleNameValue, moduleTypeValue, modulePosition, String.valueOf(moduleCount));
    }

    /**
     * Takes its destination from getModalTitle, using the module label. A module labelled
     * "mosaic", in any letter case, is never reported as a shop link.
     */
    public final void trackModuleClickByType(ModuleData moduleItem, String modulePosition, int moduleCount, String nav, String subNav) {
        Intrinsics.checkNotNullParameter(moduleItem, "moduleItem");
        Intrinsics.checkNotNullParameter(modulePosition, "modulePosition");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(subNav, "subNav");
        LBModuleLink link = ModuleHelper.getModuleLink(moduleItem);
        String moduleType = ModuleHelper.getModuleLabel(moduleItem);
        Intrinsics.checkNotNullExpressionValue(moduleType, "AEPHelper.getAdobeEquivalentModuleType(moduleItem)");
        String cTADestinationValue = ModuleHelper.getModalTitle(link, moduleItem, moduleType);
        Intrinsics.checkNotNullExpressionValue(cTADestinationValue, "AEPHelper.getDestination…, moduleItem, moduleType)");
        String internalCampaignValue = ModuleHelper.joinWithPipe(nav, subNav);
        String moduleNameValue = CommonUtils.pathToName(moduleItem.path);
        boolean isShopLink = !StringsKt.equals(moduleType, "mosaic", true) ? ModuleHelper.isShopTabLink(link) : false;
        aepTracker.trackModuleBodyLink(cTADestinationValue, internalCampaignValue, isShopLink, moduleNameValue, moduleType, modulePosition, String.valueOf(moduleCount));
    }

    /**
     * Accepts a null module; a null campaign value or a null module name is sent as "", and the
     * offScreen flag is passed to trackWcagPlayPause.
     */
    public final void trackModuleView(ModuleData moduleItem, int modulePosition, int moduleCount, boolean offScreen, String nav, String subNav) {
        String internalCampaignValue = ModuleHelper.joinWithPipe(nav, subNav);
        if (internalCampaignValue == null) {
            internalCampaignValue = "";
        }
        String moduleNameValue = CommonUtils.pathToName(moduleItem != null ? moduleItem.path : null);
        if (moduleNameValue == null) {
            moduleNameValue = "";
        }
        Intrinsics.checkNotNullExpressionValue(moduleNameValue, "CommonUtils.pathToName(moduleItem?.path) ?: \"\"");
        AdobeAnalyticsTracker tracker = aepTracker;
        String moduleTypeValue = ModuleHelper.getModuleLabel(moduleItem);
        Intrinsics.checkNotNullExpressionValue(moduleTypeValue, "AEPHelper.getAdobeEquivalentModuleType(moduleItem)");
        tracker.trackWcagPlayPause(internalCampaignValue, moduleTypeValue, moduleNameValue, offScreen, String.valueOf(modulePosition), String.valueOf(moduleCount));
    }

    /**
     * A shop link is resolved through getShopTabHref; any other link sends its raw href, or null
     * when there is no container or link.
     */
    public final void trackContainerClickWithText(ModuleData moduleItem, int modulePosition, int moduleCount, LBModuleLinkContainer linkContainer, String nav, String subNav) {
        Intrinsics.checkNotNullParameter(moduleItem, "moduleItem");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(subNav, "subNav");

        String destination = null;
        boolean isShopLink = ModuleHelper.isShopTabLink(linkContainer != null ? linkContainer.link : null);
        if (isShopLink) {
            // Throws if the container is null, so a shop-link result here has to come from a
            // non-null container.
            Intrinsics.checkNotNull(linkContainer);
            destination = ModuleHelper.getShopTabHref(linkContainer.link, moduleItem, true);
        } else {
            destination = linkContainer != null && linkContainer.link != null ? linkContainer.link.href : null;
        }
        String internalCampaignValue = ModuleHelper.joinWithPipe(nav, subNav);
        String moduleNameValue = CommonUtils.pathToName(moduleItem.path);
        String moduleTypeValue = ModuleHelper.getModuleLabel(moduleItem);
        Intrinsics.checkNotNullExpressionValue(moduleTypeValue, "AEPHelper.getAdobeEquivalentModuleType(moduleItem)");
        // CTA text is sent only when StringUtils finds it non-empty; otherwise "" is sent.
        String ctaValue = linkContainer != null && StringUtils.isNotEmpty(linkContainer.text) ? linkContainer.text : "";
        Intrinsics.checkNotNullExpressionValue(ctaValue, "linkContainer.text");
        aepTracker.trackModuleCtaLink(destination, internalCampaignValue, isShopLink, moduleNameValue, String.valueOf(modulePosition), String.valueOf(moduleCount), ctaValue, moduleTypeValue);
    }

    /**
     * Same as trackContainerClickWithText, except that the CTA text is only checked for null, so
     * an empty text is sent unchanged.
     */
    public final void trackContainerClick(ModuleData moduleItem, int modulePosition, int moduleCount, LBModuleLinkContainer linkContainer, String nav, String subNav) {
        Intrinsics.checkNotNullParameter(moduleItem, "moduleItem");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(subNav, "subNav");

        String destination = null;
        boolean isShopLink = ModuleHelper.isShopTabLink(linkContainer != null ? linkContainer.link : null);
        if (isShopLink) {
            destination = ModuleHelper.getShopTabHref(linkContainer != null ? linkContainer.link : null, moduleItem, true);
        } else {
            destination = linkContainer != null && linkContainer.link != null ? linkContainer.link.href : null;
        }
        String internalCampaignValue = ModuleHelper.joinWithPipe(nav, subNav);
        String moduleNameValue = CommonUtils.pathToName(moduleItem.path);
        String moduleTypeValue = ModuleHelper.getModuleLabel(moduleItem);
        Intrinsics.checkNotNullExpressionValue(moduleTypeValue, "AEPHelper.getAdobeEquivalentModuleType(moduleItem)");
        String ctaValue = linkContainer != null && linkContainer.text != null ? linkContainer.text : "";
        aepTracker.trackModuleCtaLink(destination, internalCampaignValue, isShopLink, moduleNameValue, String.valueOf(modulePosition), String.valueOf(moduleCount), ctaValue, moduleTypeValue);
    }

    /**
     * imagePosition indexes carousel_images directly, so it must be a valid index or the array
     * access throws. The CTA value joins the image-count label with the image's file name.
     */
    public final void trackCarouselImageClick(boolean sendDestinationValue, ModuleData moduleItem, int modulePosition, int moduleCount, String nav, String subNav, int imagePosition, int imageCount) {
        Intrinsics.checkNotNullParameter(moduleItem, "moduleItem");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(subNav, "subNav");
        LBModuleLink link = ModuleHelper.getImageCtaLink(moduleItem.carousel_images, imagePosition);
        String cTADestinationValue = ModuleHelper.getShopTabHref(link, moduleItem, true);
        Intrinsics.checkNotNullExpressionValue(cTADestinationValue, "AEPHelper.getDestination…leLink, moduleItem, true)");

        String internalCampaignValue = ModuleHelper.joinWithPipe(nav, subNav);
        boolean isShopLink = ModuleHelper.isShopTabLink(link);
        String moduleNameValue = CommonUtils.pathToName(moduleItem.path);
        String moduleTypeValue = ModuleHelper.getModuleLabel(moduleItem);
        Intrinsics.checkNotNullExpressionValue(moduleTypeValue, "AEPHelper.getAdobeEquivalentModuleType(moduleItem)");
        String carouselImageNameValue = CommonUtils.pathToName(moduleItem.carousel_images[imagePosition].src);
        String imageDescription = ModuleHelper.getImageCountLabel(imagePosition, imageCount);
        Intrinsics.checkNotNullExpressionValue(imageDescription, "AEPHelper.getImageDescri…magePosition, imageCount)");
        String ctaValue = ModuleHelper.appendIfPresent(imageDescription, carouselImageNameValue);
        Intrinsics.checkNotNullExpressionValue(ctaValue, "AEPHelper.getCtaNameValue(imageDesc, imageName)");
        AdobeAnalyticsTracker tracker = aepTracker;
        // These two tracker arguments carry the module's position and the module count, while the
        // image position and count go into the CTA label.
        String positionInCarousel = String.valueOf(modulePosition);
        String numberOfImagesInCarousel = String.valueOf(moduleCount);
        tracker.trackModuleCtaWithSwipe(sendDestinationValue, cTADestinationValue, internalCampaignValue, isShopLink, moduleTypeValue, ctaValue, moduleNameValue, positionInCarousel, numberOfImagesInCarousel);
    }

    /**
     * Forwards the event unchanged to the Localytics tracker, not the Adobe one.
     */
    public final void trackEvent(String name, Map<String, String> attributes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        analyticsTracker.sendTaggedEvent(name, attributes);
    }

    /**
     * Maps the login state to "Recognized", "SignedIn" or "Anonymous". A missing session, a null
     * state or any other string, such as "Guest", becomes "Anonymous". postValue lets this be
     * called from any thread.
     */
    public final void updateSignInState() {
        String signInState;
        UserSession userSession = sessionManager.getLoginMode();
        if (userSession == null) {
            signInState = "Anonymous";
        } else {
            String state = userSession.getLoginState();
            if (state == null) {
                signInState = "Anonymous";
            } else {
                switch (state.hashCode()) {
                    case -1871649354:
                        if (state.equals("Recognized")) {
                            signInState = "Recognized";
                        } else {
                            signInState = "Anonymous";
                        }
                        break;
                    case -91843507:
                        if (state.equals("Anonymous")) {
                            signInState = "Anonymous";
                        } else {
                            signInState = "Anonymous";
                        }
                        break;
                    case 376472961:
                        if (state.equals("SignedIn")) {
                            signInState = "SignedIn";
                        } else {
                            signInState = "Anonymous";
                        }
                        break;
                    default:
                        signInState = "Anonymous";
                        break;
                }
            }
        }
        signInStateLiveData.postValue(signInState);
    }

    public final MutableLiveData<String> getSignInState() {
        return signInStateLiveData;
    }

    /**
     * Adds the id only once, so the list has no duplicates, then saves the whole list under the
     * same "ModuleIdsRecord" key that refreshModules reads. A null module does nothing, and save
     * errors are ignored.
     */
    public final void saveSelectedModule(ModuleData moduleItem) {
        if (moduleItem != null) {

            if (moduleIds == null) {
                moduleIds = new ArrayList<>();
            }

            if (moduleIds == null || !moduleIds.contains(moduleItem.id)) {
                List<String> list = moduleIds;
                if (list != null) {
                    String id = moduleItem.id;
                    // A module with a null id throws here rather than being stored.
                    Intrinsics.checkNotNullExpressionValue(id, "this.id");
                    list.add(id);
                }
            }

            final ModuleIdsRecord value = new ModuleIdsRecord(moduleIds);
            final Disposable disposable = dataKit.getDiskCache()
                    .put("ModuleIdsRecord", value)
                    .compose(Schedulers.completableSchedulers())
                    .subscribe(NoOpAction.instance, IgnoreErrorConsumer.instance);
            Intrinsics.checkNotNullExpressionValue(disposable, "dataKit.diskCache\n      …       .subscribe({}, {})");
            addDisposable(disposable);
        }
    }

    /**
     * Returns the first checkout URL from the "cms_urls_v2.json" webhooks. It falls back to
     * "/commerce2/checkout" when the config, webhooks or URL array is missing or the array is
     * empty, so it never returns null.
     */
    public final String getCheckoutUrl() {
        AppConfigResponse response = (AppConfigResponse) dataKit.getConfigs().get("cms_urls_v2.json");
        if (response != null) {
            CmsConfig webHooks = response.getWebHooks();
            if (webHooks != null) {
                String[] checkoutUrls = webHooks.getCheckoutUrls();
                if (checkoutUrls != null) {
                    String checkoutUrl = ArraysKt.getOrNull(checkoutUrls, 0);
                    if (checkoutUrl != null) {
                        return checkoutUrl;
                    }
                }
            }
        }
        return "/commerce2/checkout";
    }

    public final void openCheckout(DashboardActivity dashboardActivity) {
        Intrinsics.checkNotNullParameter(dashboardActivity, "dashboardActivity");
        if (cmsConfig == null) {
            cmsConfig = CmsConfigProvider.getCmsConfig();
        }
        String checkoutUrl = getCheckoutUrl();
        // When the active service manager reports active, the URL is opened through
        // ActiveServiceUtils; otherwise the activity handles it as a shop link.
        if (abActiveServiceManager.isActive()) {
            ActiveServiceUtils.openUrl(dashboardActivity, checkoutUrl == null ? "" : checkoutUrl, false, 4, null);
        } else {
            dashboardActivity.onShopLinkSelected(checkoutUrl);
        }
    }
}
