/*
 * Keeps the user's saved offers in memory, keyed by offer code, and keeps the list of codes in the
 * settings data store. initialize merges the codes held in memory with the saved ones and fetches
 * their offer docs from the module service on an IO thread. Results are applied on the main
 * thread, where the offers state LiveData is set to null on success or to an ApiError on failure.
 * Adding or removing offers rewrites the saved code list. destroy drops the subscriptions and the
 * memory copy but leaves the saved codes, so a later initialize loads them again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The wallet: offer docs of the saved offer codes, loaded from the module service and kept in
 * memory by code; the codes are kept in the data store, so a wallet rebuilt after a memory trim
 * (or a new start) loads them again. The offers state is null after a successful load, the error otherwise.
 */
public class MediaPlayerImpl implements CacheService {

    /**
     * Data store key of the comma-joined offer codes; codes therefore must not themselves contain
     * commas.
     */
    public static final String SAVED_CODES_KEY = "WALLET_SAVED_OFFER_CODES";

    public final DiskCache diskCache;
    public final ValueStore session;
    public final SettingsStore dataStore;
    public final ModuleDataSource moduleService;
    public final LocalyticsAnalyticsTracker tracker;
    /**
     * Concurrent map, since its contents are read from callers while fetch results are written on
     * the main thread.
     */
    public final Map<String, ModuleTag> offers = new ConcurrentHashMap<>();
    /** Starts as loaded (null), so the offer modules bound before any load draw their wallet buttons from it. */
    public final MutableLiveData<ApiError> offersState = new MutableLiveData<>(null);
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MediaPlayerImpl(@NonNull DiskCache diskCache, @NonNull ValueStore session, @NonNull SettingsStore dataStore,
                           @NonNull ModuleDataSource moduleService, @NonNull LocalyticsAnalyticsTracker tracker) {
        this.diskCache = diskCache;
        this.session = session;
        this.dataStore = dataStore;
        this.moduleService = moduleService;
        this.tracker = tracker;
    }

    @Override
    public void initialize() {
        // Codes already held in memory are fetched again, so a reload also refreshes offers that
        // are already present.
        List<String> codes = new ArrayList<>(offers.keySet());
        String saved = dataStore.getStringValue(SAVED_CODES_KEY);
        for (String code : saved != null ? saved.split(",") : new String[0]) {
            // Empty pieces are skipped and codes already in the list are not added twice, e.g.
            // memory {A} with saved "A,B" fetches [A, B].
            if (!code.isEmpty() && !codes.contains(code)) codes.add(code);
        }
        loadCodes(codes);
    }

    @Override
    public LiveData<ApiError> getOffersState() {
        return offersState;
    }

    @Override
    public boolean loadOffers(List<ModuleTag> offerTags) {
        // An empty request starts no fetch; false means nothing was requested, not a failure.
        if (offerTags == null || offerTags.isEmpty()) return false;
        List<String> codes = new ArrayList<>();
        for (ModuleTag tag : offerTags) {
            // Tags without an offer code are dropped; duplicates are not removed here.
            if (tag != null && tag.getOfferCode() != null) codes.add(tag.getOfferCode());
        }
        return loadCodes(codes);
    }

    public boolean loadCodes(List<String> codes) {
        // Returns true once a fetch is started, before its outcome is known.
        if (codes.isEmpty()) return false;
        disposables.add(moduleService.getOfferDocs(true, codes.toArray(new String[0]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(docs -> {
                    for (ModuleTag doc : docs) {
                        // Fetched docs are merged in, so offers already in the wallet but not in
                        // this answer stay.
                        if (doc != null && doc.getOfferCode() != null) offers.put(doc.getOfferCode(), doc);
                    }
                    storeCodes();
                    offersState.setValue(null);
                }, e -> offersState.setValue(new ApiError(String.valueOf(e.getMessage()), -1))));
        return true;
    }

    @Override
    public boolean loadValidOffers(List<ModuleTag> offerTags) {
        if (offerTags == null) return false;
        List<ModuleTag> missing = new ArrayList<>();
        for (ModuleTag tag : offerTags) {
            // Only offers not yet in the wallet are requested; if all are present, loadOffers gets
            // an empty list and returns false.
            if (tag != null && !containsOffer(tag)) missing.add(tag);
        }
        return loadOffers(missing);
    }

    @Override
    public boolean containsOffer(ModuleTag offerTag) {
        return offerTag != null && offerTag.getOfferCode() != null && offers.containsKey(offerTag.getOfferCode());
    }

    @Override
    public void removeOffer(ModuleTag offerTag) {
        if (offerTag != null && offerTag.getOfferCode() != null) offers.remove(offerTag.getOfferCode());
        // Rewrites the saved list even when the tag had no code and nothing was removed.
        storeCodes();
    }

    public void storeCodes() {
        // Codes are stored in the map's iteration order, which is not the order they were added;
        // an empty wallet stores an empty list.
        dataStore.putStringValue(SAVED_CODES_KEY, String.join(",", offers.keySet()));
    }

    @Override
    public List<ModuleTag> getSavedOffers() {
        // A new list, so callers can change it without touching the wallet.
        return new ArrayList<>(offers.values());
    }

    @Override
    public void destroy() {
        // clear disposes pending fetches so they cannot write into the wallet afterwards; the
        // saved codes are left in the data store.
        disposables.clear();
        offers.clear();
    }
}
