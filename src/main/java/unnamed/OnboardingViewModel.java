/*
 * View model that decides which onboarding flow to show and loads the onboarding config for it.
 * checkFlow reads two persisted flags, set by markWelcomeOfferInitiated and markAuthFlowInitiated
 * and cleared by markOnboardingComplete. It then posts on welcomeOfferLiveData, loads the
 * authentication page, or posts on fallbackLiveData. Each load reads onboarding.json from the disk
 * cache on the io scheduler, discards errors, posts results through LiveData and hands its
 * subscription to addSubscription. loadItems keeps a copy of the item list in items, which
 * getPageNameAt reads together with the two-entry pageHistory.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

public class OnboardingViewModel extends BaseViewModel2 {
    public MutableLiveData<List<OnboardingItem>> itemsLiveData;
    public MutableLiveData<OnboardingItem> selectedItemLiveData;
    public MutableLiveData<Boolean> welcomeOfferLiveData;
    public final DataKit dataKit;
    public MutableLiveData<Pair<Boolean, OnboardingItem>> authenticationLiveData;

    public MutableLiveData<Boolean> fallbackLiveData;
    public ArrayDeque<Integer> pageHistory;
    /**
     * Bounds pageHistory; recordPageHistory drops the oldest entry once more than this many are
     * held.
     */
    public final int maxHistorySize;
    /**
     * Filled only by loadItems and stays empty until that load succeeds with a non-null list.
     */
    public List<OnboardingItem> items = new ArrayList<>();
    public final AnalyticsTracker4 aepTracker;
    public final BatchImageService batchImageService;

    public OnboardingViewModel(DataKit dataKit, BatchImageService batchImageService, AnalyticsTracker4 aepTracker) {
        this.itemsLiveData = new MutableLiveData<>();
        this.selectedItemLiveData = new MutableLiveData<>();
        this.welcomeOfferLiveData = new MutableLiveData<>();
        this.authenticationLiveData = new MutableLiveData<>();
        this.fallbackLiveData = new MutableLiveData<>();
        // Set before the deque is created because it gives the deque's initial capacity.
        this.maxHistorySize = 2;
        this.pageHistory = new ArrayDeque<>(maxHistorySize);
        // Each check throws if its argument is null, before anything is stored.
        Intrinsics.checkNotNullParameter(dataKit, "dataKit");
        Intrinsics.checkNotNullParameter(batchImageService, "batchImageService");
        Intrinsics.checkNotNullParameter(aepTracker, "aepTracker");
        this.dataKit = dataKit;
        this.batchImageService = batchImageService;
        this.aepTracker = aepTracker;
    }

    /**
     * Static helper the anonymous load consumers use to reach items.
     */
    public static final List itemsOf(OnboardingViewModel onboardingViewModel) {
        return onboardingViewModel.items;
    }

    /**
     * Static helper through which the loadOnboardingFlow consumer starts image prefetching.
     */
    public static final void refreshImages(OnboardingViewModel onboardingViewModel, OnboardingConfig config) {
        onboardingViewModel.prefetchImages(config);
    }

    public final void trackPageView(String pageName, String previousPageName) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(previousPageName, "previousPageName");
        aepTracker.trackOnboardingView(pageName, previousPageName);
    }

    public final void recordPageHistory(int i) {
        // With a limit of 2, recording 0, 1, then 2 leaves [1, 2]; the size check after each add
        // keeps at most two entries.
        this.pageHistory.add(Integer.valueOf(i));
        int maxSize = this.maxHistorySize;
        if (this.pageHistory.size() > maxSize) {
            this.pageHistory.removeFirst();
        }
    }

    public final void trackPageExit(String pageName, String previousPageName) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(previousPageName, "previousPageName");
        // Reports through trackAuthScreenView, unlike trackPageView.
        aepTracker.trackAuthScreenView(pageName, previousPageName);
    }

    public final void checkFlow() {
        if (isWelcomeOfferFlowInitiated()) {
            // The welcome-offer flag is checked first, so it wins when both flags are set; with
            // neither set, the fallback is posted.
            welcomeOfferLiveData.postValue(Boolean.TRUE);
        } else if (isAuthFlowInitiated()) {
            // Loads with authenticationOnly true, so an authentication page is preferred over the
            // full list.
            loadOnboardingFlow(true);
        } else {
            fallbackLiveData.postValue(Boolean.TRUE);
        }
    }

    public final MutableLiveData<List<OnboardingItem>> getItemsLiveData() {
        return this.itemsLiveData;
    }

    public final MutableLiveData<OnboardingItem> getSelectedItemLiveData() {
        return this.selectedItemLiveData;
    }

    public final String getPageNameAt(Integer num) {
        String pageName;
        if (num != null) {
            // getOrNull yields null for a negative or too-large index. An out-of-range page
            // therefore gives the empty result, as do a null index, a missing item or an empty
            // page name.
            OnboardingItem item = CollectionsKt.getOrNull(items, num.intValue());
            if (item != null && (pageName = item.getPageName()) != null && pageName.length() > 0) {
                return pageName;
            }
        }
        return "";
    }

    public final String getCurrentPageName() {
        // Reads the second history entry, which after two or more recordings is the latest page;
        // e.g. history [3, 5] gives item 5's page name, while fewer than two entries give the
        // empty result.
        return getPageNameAt(CollectionsKt.getOrNull(pageHistory, 1));
    }

    public final void loadItems() {
        // Errors go to LoadErrorIgnorer, so a failed read leaves items as it was.
        Disposable disposable = dataKit.getDiskCache().load(OnboardingConfig.class, "onboarding.json", "onboarding.json")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<OnboardingConfig>() {
                    @Override
                    public final void accept(OnboardingConfig data) {
                        List list = data.getItems();
                        if (list != null) {
                            // Clear and then add a copy, so items mirrors the latest list; a null
                            // list leaves the previous contents.
                            itemsOf(OnboardingViewModel.this).clear();
                            itemsOf(OnboardingViewModel.this).addAll(CollectionsKt.toList(list));
                        }
                    }
                }, LoadErrorIgnorer.INSTANCE);
        // Throws if subscribe returned null; the message text is used only for that error.
        Intrinsics.checkNotNullExpressionValue(disposable, "dataKit.diskCache\n      \u2026  }, {\n                })");
        addSubscription(disposable);
    }

    public final boolean isAuthFlowInitiated() {
        return dataKit.getDataStore().getBooleanValue("KEY_USER_NEW_ONBOARDING_AUTHENTICATION_FLOW_INITIATED", false);
    }

    public final MutableLiveData<Pair<Boolean, OnboardingItem>> getAuthenticationLiveData() {
        return this.authenticationLiveData;
    }

    public final MutableLiveData<Boolean> getFallbackLiveData() {
        return this.fallbackLiveData;
    }

    public final boolean isWelcomeOfferFlowInitiated() {
        return dataKit.getDataStore().getBooleanValue("KEY_USER_NEW_ONBOARDING_WELCOME_OFFER_FLOW_INITIATED", false);
    }

    public final MutableLiveData<Boolean> getWelcomeOfferLiveData() {
        return this.welcomeOfferLiveData;
    }

    public final void showOnboarding() {
        loadOnboardingFlow(false);
    }

    public final void loadOnboardingFlow(final boolean authenticationOnly) {
        Disposable disposable = dataKit.getDiskCache().load(OnboardingConfig.class, "onboarding.json", "onboarding.json")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<OnboardingConfig>() {
                    @Override
                    public final void accept(OnboardingConfig data) {
                        List list = data.getItems();
                        // A null or empty list posts nothing and skips image prefetching.
                        if (list != null && !list.isEmpty()) {
                            if (authenticationOnly) {
                                // First item of type "authentication", if any.
                                Iterator it = list.iterator();
                                Object found = null;
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object next = it.next();
                                    if (Intrinsics.areEqual(((OnboardingItem) next).getType(), "authentication")) {
                                        found = next;
                                        break;
                                    }
                                }
                                OnboardingItem item = (OnboardingItem) found;
                                // Without an authentication item the full list is posted, the same
                                // as when authenticationOnly is false.
                                if (item != null) {
                                    // postValue may be called from any thread; LiveData delivers
                                    // the value on the main thread.
                                    getAuthenticationLiveData().postValue(new Pair(Boolean.TRUE, item));
                                } else {
                                    getItemsLiveData().postValue(list);
                                }
                            } else {
                                getItemsLiveData().postValue(list);
                            }
                            OnboardingViewModel onboardingViewModel = OnboardingViewModel.this;
                            Intrinsics.checkNotNullExpressionValue(data, "data");
                            // Prefetch runs after posting and covers the whole config, not just
                            // the posted item.
                            OnboardingViewModel.refreshImages(onboardingViewModel, data);
                        }
                    }
                }, RefreshErrorIgnorer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "dataKit.diskCache\n      \u2026  }, {\n                })");
        addSubscription(disposable);
    }

    public final void loadSelectedItem() {
        Disposable disposable = dataKit.getDiskCache().load(OnboardingConfig.class, "onboarding.json", "onboarding.json")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<OnboardingConfig>() {
                    @Override
                    public final void accept(OnboardingConfig data) {
                        // Only a non-null featured item is posted; otherwise selectedItemLiveData
                        // keeps its previous value.
                        OnboardingItem item = data.getFeaturedItem();
                        if (item != null) {
                            getSelectedItemLiveData().postValue(item);
                        }
                    }
                }, SelectErrorIgnorer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "dataKit.diskCache\n      \u2026  }, {\n                })");
        addSubscription(disposable);
    }

    public final void prefetchImages(OnboardingConfig config) {
        // URL order is every item image, then every item gif, then the featured image, skipping
        // nulls and keeping duplicates. E.g. items {img a, gif g} and {img b} with featured image
        // c give [a, b, g, c].
        List<String> urls = new ArrayList<>();
        List<OnboardingItem> list = config.getItems();
        if (list != null) {
            Iterable<OnboardingItem> iterable = list;
            Collection<String> images = new ArrayList<>();
            for (OnboardingItem item : iterable) {
                String image = item.getImage();
                if (image != null) {
                    images.add(image);
                }
            }
            urls.addAll(images);
            Iterable iterable2 = iterable;
            Collection<String> gifs = new ArrayList<>();
            Iterator<OnboardingItem> it = iterable2.iterator();
            while (it.hasNext()) {
                String gif = it.next().getGif();
                if (gif != null) {
                    gifs.add(gif);
                }
            }
            urls.addAll(gifs);
        }
        OnboardingItem featured = config.getFeaturedItem();
        if (featured != null) {
            String image = featured.getImage();
            if (image != null) {
                urls.add(image);
            }
        }
        // Called even when the list is empty, e.g. with no items and no featured image.
        batchImageService.prefetch(urls);
    }

    public final void markAuthFlowInitiated() {
        dataKit.getDataStore().putBooleanValue("KEY_USER_NEW_ONBOARDING_AUTHENTICATION_FLOW_INITIATED", true);
    }

    public final void markOnboardingComplete() {
        // Marks completion and clears both in-progress flags, so a later checkFlow posts the
        // fallback.
        dataKit.getDataStore().putBooleanValue("KEY_USER_ONBOARDING_COMPLETE", true);
        dataKit.getDataStore().putBooleanValue("KEY_USER_NEW_ONBOARDING_WELCOME_OFFER_FLOW_INITIATED", false);
        dataKit.getDataStore().putBooleanValue("KEY_USER_NEW_ONBOARDING_AUTHENTICATION_FLOW_INITIATED", false);
    }

    public final void markWelcomeOfferInitiated() {
        dataKit.getDataStore().putBooleanValue("KEY_USER_NEW_ONBOARDING_WELCOME_OFFER_FLOW_INITIATED", true);
    }

    public final void trackCtaClick(String ctaName, String pageName) {
        Intrinsics.checkNotNullParameter(ctaName, "ctaName");
        // Always reports a non-authentication CTA; only ctaName is null-checked, so pageName may
        // be null.
        aepTracker.trackAuthCta(false, pageName, ctaName);
    }

    public final void trackAuthCta(String ctaName, String pageName, String type) {
        Intrinsics.checkNotNullParameter(ctaName, "ctaName");
        // Only type "authentication" reports an authentication CTA; any other type, null included,
        // goes to trackOnboardingCta.
        if (Intrinsics.areEqual(type, "authentication")) {
            aepTracker.trackAuthCta(true, pageName, ctaName);
        } else {
            aepTracker.trackOnboardingCta(pageName, ctaName);
        }
    }

    public final void trackCta(String ctaName) {
        Intrinsics.checkNotNullParameter(ctaName, "ctaName");
        // Welcome-offer CTA events carry no page name.
        aepTracker.trackWelcomeOfferCta(ctaName);
    }
}
