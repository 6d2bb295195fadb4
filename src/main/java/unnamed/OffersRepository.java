/*
 * Loads shop offer modules, filters them to displayable offers and keeps the chosen items keyed by
 * offer id for detail screens. loadOffers uses the network when the stored timestamp is over five
 * minutes old. Otherwise it reads the memory or disk cache and falls back to the network. Results
 * pass through filterValidModules and NonEmptyModuleFilter before they become AppliedOffer values.
 * That mapping refills offersByKey, so createDetailsIntent only finds offers after a load has
 * emitted. A successful network load writes the memory cache, the disk entry and the timestamp,
 * and errors along the chain become empty results.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.obnolix.vsaa.offers.ui.OffersDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class OffersRepository {
    public final ShopRepository shopConfig;
    public final ModuleDataSource offersApi;
    public final DiskCache cacheStore;
    public final SettingsStore preferences;
    public final AccountSessionView userInfo;
    public final Context context;
    /**
     * Holds the last module array read from disk or network. When it is non-null,
     * loadOffersFromCache returns it without touching disk.
     */
    public ModuleData[] moduleItemsCache;
    /**
     * Maps each offer id to the first item of its module. loadOffers replaces the whole map on
     * every emission.
     */
    public Map<String, ModuleTag> offersByKey;

    public OffersRepository(ShopRepository shopConfig, ModuleDataSource offersApi,
                                DiskCache cacheStore,
                                SettingsStore preferences,
                                AccountSessionView userInfo, Context context) {
        this.shopConfig = shopConfig;
        this.offersApi = offersApi;
        this.cacheStore = cacheStore;
        this.preferences = preferences;
        this.userInfo = userInfo;
        this.context = context;
        // The map starts empty, so createDetailsIntent returns null before any load has run.
        offersByKey = new HashMap<>();
    }

    /**
     * Finds the item stored by the last loadOffers mapping. An unknown or null id gives null
     * rather than an intent.
     */
    public final Intent createDetailsIntent(Activity activity, String offerId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ModuleTag selectedModule = offersByKey.get(offerId);
        if (selectedModule != null) {
            Intent intent = new Intent(activity, OffersDetailsActivity.class);
            // The detail screen receives the selected item together with a flag set to true.
            intent.putExtra("EXTRA_OFFER_ITEM", selectedModule);
            intent.putExtra("EXTRA_FROM_NATIVE_SHOPPING_FLOW", true);
            return intent;
        }
        return null;
    }

    /**
     * Returns null when context, item, image or src is missing. Otherwise it builds the URL from
     * the image width and src.
     */
    public final String resolveImageUrl(ModuleTag moduleItem) {
        if (context != null) {
            LBBaseModuleImage image = moduleItem != null ? moduleItem.getImage() : null;
            String src = image != null ? image.src : null;
            if (src != null) {
                return ImageUrlBuilder.buildImageUrl(image.width, src, context);
            }
        }
        return null;
    }

    public final Single<List<AppliedOffer>> loadOffers() {
        SettingsStore preferences = this.preferences;
        // With no preferences the timestamp is 0, so the elapsed time always exceeds the limit and
        // the network path is taken.
        long timestamp = preferences != null ? preferences.getLongValue("OFFERS_MODULE_SEQUENCE_TIMESTAMP") : 0L;
        Single offersSource;
        // 300000 ms is five minutes. A timestamp stored 200000 ms ago selects the cache path, and
        // one stored 400000 ms ago selects the network.
        boolean shouldReloadOffers = System.currentTimeMillis() - timestamp > 300000L;
        if (shouldReloadOffers) {
            offersSource = loadOffersFromNetwork();
        } else {
            // A cache failure falls through to a network load. If that also fails, an empty array
            // is emitted.
            offersSource = this.loadOffersFromCache().onErrorResumeNext(new Function<Throwable, SingleSource<? extends ModuleData[]>>() {
                @Override
                public final SingleSource<? extends ModuleData[]> apply(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return OffersRepository.getFallbackOffers(OffersRepository.this);
                }
            }).onErrorReturnItem(new ModuleData[0]);
            Intrinsics.checkNotNullExpressionValue(offersSource, "loadOffersFromCache().on\u2026rrorReturnItem(arrayOf())");
        }

        // Gives the network path the same empty-array fallback as the cache path.
        Single offersWithFallback = offersSource.onErrorReturnItem(new ModuleData[]{});
        Intrinsics.checkNotNullExpressionValue(offersWithFallback, "if (shouldReloadOffers) \u2026rrorReturnItem(arrayOf())");
        Single modules = offersWithFallback.map(new Function<ModuleData[], List<? extends ModuleData>>() {
            @Override
            public final List<ModuleData> apply(ModuleData[] modulesList) {
                Intrinsics.checkNotNullParameter(modulesList, "modulesList");
                // Drops null modules and modules whose first item is neither eligible nor featured
                // or has no offer id.
                return OffersRepository.getValidModules(OffersRepository.this, kotlin.collections.ArraysKt.toList(modulesList));
            }
        }).map(NonEmptyModuleFilter.INSTANCE).map(new Function<List<? extends ModuleData>, List<? extends AppliedOffer>>() {
            @Override
            public final List<AppliedOffer> apply(List<? extends ModuleData> offerModules) {
                Intrinsics.checkNotNullParameter(offerModules, "offerModules");
                // A fresh map is installed on each emission, so ids from an earlier load do not
                // remain.
                OffersRepository.setOffersByKey(OffersRepository.this, new HashMap<>());
                List<AppliedOffer> result = new ArrayList<>();
                Iterator<? extends ModuleData> iterator = offerModules.iterator();

                while (iterator.hasNext()) {
                    ArrayList<ModuleTag> moduleItems = iterator.next().items;
                    // Only the first item of each module is used; the other items are ignored.
                    ModuleTag moduleItem = moduleItems != null ? kotlin.collections.CollectionsKt.getOrNull(moduleItems, 0) : null;
                    String offerId = moduleItem != null ? moduleItem.getOfferId() : null;
                    // An empty id is treated like a missing one, and that module produces no
                    // offer.
                    boolean isOfferMissed = offerId == null || offerId.length() == 0;
                    AppliedOffer offer = null;
                    if (!isOfferMissed) {
                        OffersRepository.getOffersByKey(OffersRepository.this).put(offerId, moduleItem);
                        // The offer carries its id, the resolved image URL (possibly null), the
                        // item description and two fixed flags.
                        offer = new AppliedOffer(offerId, OffersRepository.getImageUrl(OffersRepository.this,
                                moduleItem), true, moduleItem.getDescription(), false);
                    }

                    if (offer != null) {
                        result.add(offer);
                    }
                }

                return result;
            }
        }).onErrorReturnItem(kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(modules, "modulesRequest.map { mod\u2026ErrorReturnItem(listOf())");
        return modules;
    }

    /**
     * A null input gives an empty list. Null entries are removed, and a module is kept when its
     * first item is eligible or featured and has a non-null offer id. For example, a featured but
     * ineligible item with id "a" is kept, while an eligible item with a null id is dropped. The
     * result, even when empty, is also passed to OfferModuleCache.update.
     */
    public final List<ModuleData> filterValidModules(List<? extends ModuleData> modules) {
        List notNullModules;
        Iterable moduleIterable;
        List validModules;
        if (modules != null && (notNullModules = kotlin.collections.CollectionsKt.filterNotNull(modules)) != null
                && (moduleIterable = kotlin.collections.CollectionsKt.toList(notNullModules)) != null) {
            validModules = new ArrayList<>();
            for (Object item : moduleIterable) {
                ArrayList<ModuleTag> moduleItems = ((ModuleData) item).items;
                ModuleTag moduleItem = moduleItems != null ? kotlin.collections.CollectionsKt.getOrNull(moduleItems, 0) : null;
                if ((moduleItem != null && moduleItem.isEligible() || moduleItem != null && moduleItem.isFeatured())
                        && moduleItem.getOfferId() != null) {
                    validModules.add(item);
                }
            }
        } else {
            validModules = kotlin.collections.CollectionsKt.emptyList();
        }
        OfferModuleCache.update(kotlin.collections.CollectionsKt.toList(validModules));
        return validModules;
    }

    /**
     * Checks the memory array first, then the disk entry, and otherwise emits an empty array.
     */
    public final Single<ModuleData[]> loadOffersFromCache() {
        ModuleData[] cached = this.moduleItemsCache;
        Single cachedItems;
        if (cached != null) {
            cachedItems = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(cachedItems, "Single.just(moduleItemsCache)");
        } else {
            DiskCache cacheStore = this.cacheStore;
            if (cacheStore != null) {
                Single fromDisk = cacheStore.read(ModuleData[].class, "OFFERS_MODULE_SEQUENCE_CACHE_KEY").toSingle();
                if (fromDisk != null) {
                    Single withError = fromDisk.doOnError(new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) {
                            // A failed disk read deletes the stored entry; the error still
                            // propagates to the caller.
                            OffersRepository.getCacheStore(OffersRepository.this).remove("OFFERS_MODULE_SEQUENCE_CACHE_KEY");
                        }
                    });
                    if (withError != null) {
                        cachedItems = withError.doOnSuccess(new Consumer<ModuleData[]>() {
                            @Override
                            public final void accept(ModuleData[] ks) {
                                // A successful disk read is kept in memory, so later calls skip
                                // the disk.
                                OffersRepository.setModuleItemsCache(OffersRepository.this, ks);
                            }
                        });
                        if (cachedItems != null) {
                            return cachedItems;
                        }
                    }
                }
            }
            // Reached when there is no disk cache, so callers get an empty array rather than an
            // error.
            cachedItems = Single.just(new ModuleData[0]);
            Intrinsics.checkNotNullExpressionValue(cachedItems, "Single.just(arrayOf())");
        }
        return cachedItems;
    }

    /**
     * A request is made only when the user info, shop config and offers API are all present.
     * Otherwise an empty array is emitted with no request.
     */
    public final Single<ModuleData[]> loadOffersFromNetwork() {
        Single empty;
        AccountSessionView session = this.userInfo;
        if (session != null) {
            ShopRepository paths = this.shopConfig;
            if (paths != null) {

                if (offersApi != null) {
                    // The app sign-up time is fetched first, because the module request needs it
                    // along with the account id.
                    Single network = CommonUtils.setAppSignUpTime(session, paths).flatMap(new Function<String, SingleSource<? extends ModuleData[]>>() {
                        @Override
                        public final SingleSource<? extends ModuleData[]> apply(String appSignUpTime) {
                            Intrinsics.checkNotNullParameter(appSignUpTime, "appSignUpTime");
                            return OffersRepository.getOffersApi(OffersRepository.this).getModules(true, "Shop", OffersRepository.getUserInfo(OffersRepository.this).getAccountId(), appSignUpTime);
                        }
                    }).doOnSuccess(new Consumer<ModuleData[]>() {
                        @Override
                        public final void accept(ModuleData[] it) {
                            // On success the memory cache, the disk entry and the timestamp are
                            // all updated. The disk write runs detached with its errors
                            // suppressed, and the new timestamp restarts the five-minute window.
                            OffersRepository.setModuleItemsCache(OffersRepository.this, it);
                            DiskCache diskCache = OffersRepository.getCacheStore(OffersRepository.this);
                            if (diskCache != null) {
                                diskCache.put("OFFERS_MODULE_SEQUENCE_CACHE_KEY", (Object) it).onErrorComplete().subscribe();
                            }
                            SettingsStore settings = OffersRepository.getPreferences(OffersRepository.this);
                            if (settings != null) {
                                settings.putLongValue("OFFERS_MODULE_SEQUENCE_TIMESTAMP", System.currentTimeMillis());
                            }
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(network, "CommonUtils.setAppSignUp\u2026llis())\n                }");
                    return network;
                }
                empty = Single.just(new ModuleData[0]);
                Intrinsics.checkNotNullExpressionValue(empty, "Single.just(arrayOf())");
                return empty;
            }

            empty = Single.just(new ModuleData[0]);
            Intrinsics.checkNotNullExpressionValue(empty, "Single.just(arrayOf())");
            return empty;
        }

        empty = Single.just(new ModuleData[0]);
        Intrinsics.checkNotNullExpressionValue(empty, "Single.just(arrayOf())");
        return empty;
    }

    /**
     * These static accessors give the anonymous Function and Consumer classes access to instance
     * state and methods.
     */
    public static final String getImageUrl(OffersRepository repository, ModuleTag offerItem) {
        return repository.resolveImageUrl(offerItem);
    }

    public static final Map getOffersByKey(OffersRepository repository) {
        return repository.offersByKey;
    }

    public static final Single getFallbackOffers(OffersRepository repository) {
        return repository.loadOffersFromNetwork();
    }

    public static final List getValidModules(OffersRepository repository, List modules) {
        return repository.filterValidModules(modules);
    }

    public static final AccountSessionView getUserInfo(OffersRepository repository) {
        return repository.userInfo;
    }

    public static final ModuleDataSource getOffersApi(OffersRepository repository) {
        return repository.offersApi;
    }

    public static final DiskCache getCacheStore(OffersRepository repository) {
        return repository.cacheStore;
    }

    public static final SettingsStore getPreferences(OffersRepository repository) {
        return repository.preferences;
    }

    public static final void setModuleItemsCache(OffersRepository repository, ModuleData[] modules) {
        repository.moduleItemsCache = modules;
    }

    public static final void setOffersByKey(OffersRepository repository, Map offersByKey) {
        repository.offersByKey = offersByKey;
    }
}
