/*
 * Loads the gift card list and publishes it through two observable values, together with a 1/0
 * loading flag. reloadGiftCards is the entry point: a logged-out session posts null. Otherwise
 * loadGiftCards checks a timestamp kept on disk and either fetches from the repository or reads
 * the list kept in the cache, falling back to a fetch when that list is missing or empty. A fetch
 * runs on the background scheduler and is registered with addDisposable so reset can drop it. On a
 * non-empty result it stores both the list and the save time, and that time is what later makes
 * the cache count as fresh.
 */
package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class GiftCardListViewModel extends BaseViewModel2 {

    public final ObservableValue<Integer> loadingState;

    /**
     * Null here means there is nothing to show: the session is logged out, the result was null or
     * empty, or the fetch failed.
     */
    public final ObservableValue<List<GiftCard>> giftCards;

    public final GiftCardRepository giftCardRepository;

    public final ShoppingDataStorage shoppingDataStorage;

    public final ISessionManager sessionManager;

    public GiftCardListViewModel(GiftCardRepository giftCardRepository, ShoppingDataStorage shoppingDataStorage, ISessionManager sessionManager) {

        super();

        this.loadingState = new ObservableValue<>();
        this.giftCards = new ObservableValue<>();
        this.giftCardRepository = giftCardRepository;
        this.shoppingDataStorage = shoppingDataStorage;
        this.sessionManager = sessionManager;
    }

    public ObservableValue<Integer> getLoadingState() {
        return loadingState;
    }

    public ObservableValue<List<GiftCard>> getGiftCards() {
        return giftCards;
    }

    public void fetchGiftCards() {
        // 1 while the request runs, 0 once it has finished
        getLoadingState().postValue(1);

        // No observeOn is applied, so both callbacks run on the background scheduler's thread and
        // publish with postValue.
        addDisposable(
                giftCardRepository.getGiftCards()
                        .subscribeOn(AppSchedulers.background())
                        .subscribe(new Consumer<List<GiftCard>>() {
                            @Override
                            public void accept(List<GiftCard> giftCards) {
                                getLoadingState().postValue(0);
                                // A null or empty result posts null and writes neither the list
                                // nor the timestamp, so the earlier timestamp still decides
                                // whether the next load fetches again.
                                if (giftCards == null || giftCards.isEmpty()) {
                                    getGiftCards().postValue(null);
                                } else {
                                    getGiftCards().postValue(giftCards);
                                    getShoppingDataStorage(GiftCardListViewModel.this).put("LIST_OF_PROFILE_GIFT_CARDS", giftCards, CacheType.CACHE);
                                    // The timestamp goes to disk while the list goes to the cache
                                    // store, so the timestamp can be fresh while the list is gone;
                                    // loadCachedGiftCards handles that case by fetching.
                                    getShoppingDataStorage(GiftCardListViewModel.this).put(
                                            "GIFT_CARDS_LIST_UPDATE_TIME",
                                            Long.valueOf(System.currentTimeMillis()),
                                            CacheType.DISK
                                    );
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failure is published the same way as an empty result, and the
                                // stored list and timestamp are left as they were.
                                getLoadingState().postValue(0);
                                getGiftCards().postValue(null);
                            }
                        })
        );
    }

    /** Drops a running request and clears the loading flag (the screen shows an error instead). */
    public void reset() {
        // Clears the container that fetchGiftCards registers its subscription in, and only then
        // resets the flag.
        disposables.clear();
        getLoadingState().postValue(0);
    }

    public void reloadGiftCards() {
        if (sessionManager.isLoggedOut()) {
            getGiftCards().postValue(null);
        } else {
            loadGiftCards();
        }
    }

    public void loadGiftCards() {
        // Cached data is read only while the timestamp is recent; once it is older, the cache is
        // bypassed entirely.
        if (isCacheExpired()) {
            fetchGiftCards();
        } else {
            loadCachedGiftCards();
        }
    }

    public void loadCachedGiftCards() {
        // Try to read List<GiftCard> from cache
        Object cached = shoppingDataStorage.get(
                "LIST_OF_PROFILE_GIFT_CARDS", CacheType.CACHE, List.class);
        // Anything stored under the key that is not a List is treated as absent and leads to a
        // fetch.
        List<GiftCard> cachedCards = cached instanceof List ? (List<GiftCard>) cached : null;

        if (cachedCards == null || cachedCards.isEmpty()) {
            fetchGiftCards();
        } else {
            getGiftCards().postValue(cachedCards);
        }
    }

    public boolean isCacheExpired() {
        Long lastLoadTime = (Long) shoppingDataStorage.get(
                "GIFT_CARDS_LIST_UPDATE_TIME",
                CacheType.DISK,
                Long.class
        );
        // A missing timestamp counts as 0, which makes the cache look expired and forces a fetch.
        long ts = (lastLoadTime != null) ? lastLoadTime.longValue() : 0L;
        // The limit is 300000 ms (five minutes) and the check is strict: for a list saved at time
        // T, a check at T + 300000 still uses the cache, while one at T + 300001 fetches.
        return (System.currentTimeMillis() - ts) > 5 * 60 * 1000L;
    }

    /**
     * Lets the anonymous success callback reach this instance's storage; it returns the field as
     * it is.
     */
    public static final ShoppingDataStorage getShoppingDataStorage(GiftCardListViewModel this$0) {
        return this$0.shoppingDataStorage;
    }

}
