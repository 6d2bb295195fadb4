package unnamed;

import android.content.Context;
import android.util.LruCache;

import java.net.ConnectException;

/**
 * The data cache holds 20 entries by default. The subject cache keeps at most 4 shared subjects
 * and evicts the least recently used.
 */
public class CachingDataSource implements ApiService {
    public final ConnectivityChecker connectivityChecker;
    public final LruCache<String, Object> memoryCache;
    public final LruCache<String, CachedSubject<?>> subjectCache;

    public static CachingDataSource create(final Context context, final LruCache<String, Object> memoryCache) {
        return new CachingDataSource(context, memoryCache);
    }

    public CachingDataSource(final Context context, final LruCache<String, Object> memoryCache) {
        if (memoryCache != null) {
            this.memoryCache = memoryCache;
        } else {
            // sizeOf is not overridden, so 20 counts entries, not bytes.
            this.memoryCache = new LruCache<String, Object>(20);
        }
        this.subjectCache = new LruCache<>(4);
        connectivityChecker = new NetworkConnectivityChecker(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> ApiObservable<T> registerWithFlags(final String key, final ApiObservable<T> observable, boolean cacheFirst, boolean refreshIfEmpty) {
        final Publisher<T> data = fetch(key, observable.toPublisher(), cacheFirst, refreshIfEmpty);
        return data.toApiObservable();
    }

    @Override
    public <T> ApiObservable<T> register(String key, ApiObservable<T> observable, boolean cacheFirst) {
        // Plain registration always shares a pending subject that has no value yet.
        return registerWithFlags(key, observable, cacheFirst, true);
    }

    @Override
    public void unregister(final String key) {
        // Dropping both entries makes the next fetch start a new request with no cached value.
        memoryCache.remove(key);
        subjectCache.remove(key);
    }

    public boolean isConnected() {
        return connectivityChecker.isConnected();
    }

    public <T> Publisher<T> getCached(final String key) {
        Object cachedData = memoryCache.get(key);
        // Both branches emit one value; a missing key emits null.
        return cachedData == null ? Publisher.just((T) null) : Publisher.just((T) cachedData);
    }

    public final <T> Publisher<T> fetch(final String key, Publisher<T> input, final boolean cacheFirst, boolean refreshIfEmpty) {
        // When offline, the result fails at once with ConnectException, even if cacheFirst would
        // have served cached data.
        if (!isConnected()) {
            return Publisher.error(new ConnectException());
        }
        final Publisher<T> fetchData = input.subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());

        CachedSubject<?> subject = subjectCache.get(key);
        // a pending subject without a value is shared only when refreshIfEmpty is set
        if (subject == null || !refreshIfEmpty || subject.getValue() != null) {
            subject = CachedSubject.create();

            if (cacheFirst) {
                final Publisher<T> cachedData = getCached(key);
                // The cached value is emitted before the network result.
                Publisher.concat(cachedData, fetchData).subscribe((CachedSubject<T>) subject);
            } else {
                fetchData.subscribe((CachedSubject<T>) subject);
            }

            subjectCache.put(key, subject);
        }

        // Every non-null emission is written back, so later cacheFirst calls see the latest value.
        return ((CachedSubject<T>) subject).doOnNext(new hw1<T>() {
            @Override
            public void accept(T data) {
                if (data != null) {
                    memoryCache.put(key, data);
                }
            }
        });
    }
}
