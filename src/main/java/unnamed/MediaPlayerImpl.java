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
 * memory by code. The offers state is null after a successful load, the error otherwise.
 */
public class MediaPlayerImpl implements CacheService {

    public final DiskCache diskCache;
    public final ValueStore session;
    public final SettingsStore dataStore;
    public final ModuleDataSource moduleService;
    public final LocalyticsAnalyticsTracker tracker;
    public final Map<String, ModuleTag> offers = new ConcurrentHashMap<>();
    public final MutableLiveData<ApiError> offersState = new MutableLiveData<>();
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
        loadOffers(new ArrayList<>(offers.values()));
    }

    @Override
    public LiveData<ApiError> getOffersState() {
        return offersState;
    }

    @Override
    public boolean loadOffers(List<ModuleTag> offerTags) {
        if (offerTags == null || offerTags.isEmpty()) return false;
        List<String> codes = new ArrayList<>();
        for (ModuleTag tag : offerTags) {
            if (tag != null && tag.getOfferCode() != null) codes.add(tag.getOfferCode());
        }
        if (codes.isEmpty()) return false;
        disposables.add(moduleService.getOfferDocs(true, codes.toArray(new String[0]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(docs -> {
                    for (ModuleTag doc : docs) {
                        if (doc != null && doc.getOfferCode() != null) offers.put(doc.getOfferCode(), doc);
                    }
                    offersState.setValue(null);
                }, e -> offersState.setValue(new ApiError(String.valueOf(e.getMessage()), -1))));
        return true;
    }

    @Override
    public boolean loadValidOffers(List<ModuleTag> offerTags) {
        if (offerTags == null) return false;
        List<ModuleTag> missing = new ArrayList<>();
        for (ModuleTag tag : offerTags) {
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
    }

    @Override
    public List<ModuleTag> getSavedOffers() {
        return new ArrayList<>(offers.values());
    }

    @Override
    public void destroy() {
        disposables.clear();
        offers.clear();
    }
}
