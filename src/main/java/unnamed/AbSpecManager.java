/*
 * Keeps A/B test dimension values in a shared static map, fills it from a disk cache when init
 * runs and refreshes it from a remote dimension source, then answers variant questions from that
 * map. init must be called first: it wires in the application, source and cache, clears the map
 * and starts an asynchronous cache restore. loadDimensions keeps only the T70, F605 and F606 keys,
 * merges them into the map and writes the map back to the cache. Every lookup falls back to
 * defaultVariant when a key is missing or its value is null.
 */
package unnamed;

import com.obnolix.vsaa.common.VSApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class AbSpecManager implements AbActiveServiceManager {

    public static VSApplication app;
    public static DiskCache diskCache;

    public static DimensionSource dimensionSource;
    /**
     * Set to true when the load request is subscribed and back to false in doFinally, so isActive
     * is false while a request runs and a second loadDimensions call in that window does nothing.
     */
    public static boolean loading;
    /**
     * getDimensionValue returns this for unknown keys, so with an empty map isVariantA is true
     * while isVariantB and isVariantC are false.
     */
    public static String defaultVariant = "A";

    public static final AbSpecManager INSTANCE = new AbSpecManager();

    /**
     * Written from the io scheduler and from cache callbacks; writers and getDimensionValue lock
     * on this map itself, while containsDimension, isEnabled and isActive read it without the
     * lock.
     */
    public static final Map<String, DimensionValue> dimensions = new HashMap<>();

    public static AbSpecManager init(VSApplication app, DiskCache cache) {

        AbSpecManager.app = app;

        AbSpecManager.dimensionSource = app.getAccountRepository().getDimensionSource();

        AbSpecManager.defaultVariant = "A";

        AbSpecManager.diskCache = cache;

        loading = false;
        // Clearing before the restore drops values left by an earlier init, so only cached or
        // newly loaded entries remain.
        dimensions.clear();

        // The restore is asynchronous, so the map may still be empty when init returns.
        INSTANCE.restoreFromCache();

        return INSTANCE;
    }

    @Override
    public boolean containsDimension(String key) {

        return dimensions.containsKey(key);
    }

    @Override
    public boolean isVariantA() {

        // With F606 absent the lookup yields defaultVariant "A", so this returns true.
        return ("A").equals(getDimensionValue("F606"));
    }

    @Override
    public boolean isVariantC() {

        return ("C").equals(getDimensionValue("T70"));
    }

    @Override
    public Completable loadDimensions() {
        // Skip while a previous load has not finished yet.
        if (loading) return Completable.complete();

        // With no source, or a null request, the returned Completable finishes at once and the map
        // is left unchanged.
        if (dimensionSource != null) {

            Single<DimensionResponse> request = dimensionSource.fetchDimensions();

            if (request != null) {

                // loading turns on at subscription rather than at this call, and doFinally resets
                // it after success, error or disposal; subscribeOn moves the fetch and the map
                // update onto the io scheduler.
                return request
                        .doOnSubscribe(loadingStart())
                        .doFinally(loadingEnd())
                        .flatMapCompletable


                                (dimensionResponse -> {

                                    List<DimensionValue> dimensions = dimensionResponse.getValues();

                                    if (dimensions != null) {

                                        synchronized (AbSpecManager.dimensions) {

                                            List<DimensionValue> sortedDimension = new ArrayList<>();

                                            for (DimensionValue dimension : dimensions) {
                                                // For example, a response holding F605 and some
                                                // other key stores only F605.
                                                if (!("T70").equals(dimension.getKey()) && !("F605").equals(dimension.getKey()) &&
                                                        !("F606").equals(dimension.getKey())) {
                                                    continue;
                                                }
                                                sortedDimension.add(dimension);
                                            }

                                            // put replaces any entry with the same key, while keys
                                            // missing from the response keep their old values
                                            // because nothing is removed.
                                            for (DimensionValue dimensionValue : sortedDimension) {
                                                AbSpecManager.dimensions.put(dimensionValue.getKey(), dimensionValue);
                                            }
                                        }

                                       // Runs after the lock is released and takes the lock
                                       // itself; it also runs when the filter leaves nothing to
                                       // add.
                                       persistToCache();
                                    }

                                    return Completable.complete();

                                })
                        .subscribeOn(Schedulers.io());
            }
        }

        return Completable.complete();
    }

    private Consumer<Disposable> loadingStart() {

        return disposable -> loading = true;
    }

    private Action loadingEnd() {

        return () -> loading = false;
    }

    @Override
    public String getDimensionValue(String key) {

        DimensionValue dimension;

        synchronized (dimensions) {
            dimension = dimensions.get(key);
        }

        // For example, a stored T70 entry whose value is null yields "A", so isVariantC is false.
        return dimension != null && dimension.getValue() != null ?
                dimension.getValue() : defaultVariant;
    }

    @Override
    public boolean isVariantB() {

        return ("B").equals(getDimensionValue("F605"));
    }

    public void persistToCache() {

        if (diskCache == null) return;

        synchronized (dimensions) {

            // An empty map deletes the cache entry instead of writing an empty Specs.
            if (dimensions.isEmpty()) {

                diskCache.remove("AB_SPEC_CACHE_KEY");

            } else {

                Specs specs = new Specs();

                // The entries are copied while the lock is held, so the write gets a snapshot that
                // later loads cannot change.
                specs.getDimensions().putAll(dimensions);

                if (app != null) {
                    // The write is only issued when app is set, because its subscription is
                    // registered there; success and errors are both ignored.
                    app.addSubscription(diskCache.put("AB_SPEC_CACHE_KEY", specs)
                            .subscribe(
                                    NoOpAction.INSTANCE,
                                    IgnoreThrowableConsumer.INSTANCE
                            ));
                }
            }
        }
    }

    private static final class NoOpAction implements Action {

        static final Action INSTANCE = new NoOpAction();

        private NoOpAction() {
        }

        @Override
        public final void run() {
        }
    }

    private static final class IgnoreThrowableConsumer<T> implements Consumer<Throwable> {

        static final Consumer<Throwable> INSTANCE = new IgnoreThrowableConsumer<>();

        private IgnoreThrowableConsumer() {
        }

        @Override
        public final void accept(Throwable throwable) {
        }
    }

    /**
     * Cached entries are merged with putAll, so they overwrite any same-key values already in the
     * map if the read finishes after a load.
     */
    public void restoreFromCache() {

        if (diskCache != null && app != null) {
            app.addSubscription(diskCache.get(Specs.class, "AB_SPEC_CACHE_KEY")
                    .subscribe(
                            DimensionRestorer.INSTANCE,
                            IgnoreErrorConsumer.INSTANCE
                    ));
        }
    }

    private static final class DimensionRestorer<T> implements Consumer<Specs> {

        static final Consumer<Specs> INSTANCE = new DimensionRestorer<>();

        private DimensionRestorer() {
        }

        @Override
        public final void accept(Specs specs) {

            synchronized (dimensions) {

                dimensions.putAll(specs.getDimensions());
            }
        }
    }

    /**
     * Errors from the cache read are dropped and leave the map as it was.
     */
    private static final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {

        static final Consumer<Throwable> INSTANCE = new IgnoreErrorConsumer<>();

        private IgnoreErrorConsumer() {
        }

        @Override
        public final void accept(Throwable throwable) {
        }
    }
    @Override
    public Completable fetch() {
        return loadDimensions();
    }

    /** Enabled once dimension values are known. */
    @Override
    public boolean isEnabled() {
        return !dimensions.isEmpty();
    }

    @Override
    public boolean isActive() {
        // Requires both a finished load state and at least one known dimension.
        return !loading && !dimensions.isEmpty();
    }

    @Override
    public boolean shouldShowPush() {
        // Push display follows the F605 == "B" check.
        return isVariantB();
    }
}
