/*
 * Caches network Singles by string key at two levels. memoryCache keeps the last value emitted for
 * each key. subjectCache keeps a ReplaySubject per key, so callers can share a request that has
 * not yet produced a value. register and registerWithFlags call fetch and take its first item or
 * error. fetch fails at once when offline; otherwise it reuses or builds a subject, optionally
 * puts the cached value first, and writes each emitted item into memoryCache. unregister drops
 * both entries for a key.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import java.net.ConnectException;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.ReplaySubject;

public class CachingDataSource implements ApiService {
    public final ConnectivityChecker connectivityChecker;
    public final LruCache<String, Object> memoryCache;
    public final LruCache<String, ReplaySubject<?>> subjectCache;

    public static CachingDataSource create(final Context context, final LruCache<String, Object> memoryCache) {
        return new CachingDataSource(context, memoryCache);
    }

    public CachingDataSource(final Context context, final LruCache<String, Object> memoryCache) {
        if (memoryCache != null) {
            this.memoryCache = memoryCache;
        } else {
            // The default cache holds up to 20 entries, since LruCache counts entries unless
            // sizeOf is overridden.
            this.memoryCache = new LruCache<String, Object>(20);
        }
        // Only four keys keep a shared subject; after eviction, the next call for a key builds a
        // fresh one.
        this.subjectCache = new LruCache<>(4);
        connectivityChecker = new NetworkConnectivityChecker(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Single<T> registerWithFlags(final String key, final Single<T> observable, boolean cacheFirst, boolean refreshIfEmpty) {
        final Observable<T> data = fetch(key, observable.toObservable(), cacheFirst, refreshIfEmpty);
        // With cacheFirst and a cache hit, the cached value is emitted first, so firstOrError
        // returns it rather than the network result.
        return data.firstOrError();
    }

    @Override
    public <T> Single<T> register(String key, Single<T> observable, boolean cacheFirst) {
        return registerWithFlags(key, observable, cacheFirst, true);
    }

    @Override
    public void unregister(final String key) {
        memoryCache.remove(key);
        subjectCache.remove(key);
    }

    public boolean isConnected() {
        return connectivityChecker.isConnected();
    }

    public <T> Observable<T> getCached(final String key) {
        Object cachedData = memoryCache.get(key);
        // A hit emits the cached value; a missing key emits nothing (RxJava 2 allows no null item).
        return cachedData == null ? Observable.<T>empty() : Observable.just((T) cachedData);
    }

    public final <T> Observable<T> fetch(final String key, Observable<T> input, final boolean cacheFirst, boolean refreshIfEmpty) {
        // Offline calls fail with ConnectException without reading either cache, even when a
        // cached value exists.
        if (!isConnected()) {
            return Observable.error(new ConnectException());
        }
        final Observable<T> fetchData = input.subscribeOn(Schedulers.io()).observeOn(Schedulers.mainThread());

        ReplaySubject<?> subject = subjectCache.get(key);
        // a pending subject without a value is shared only when refreshIfEmpty is set
        if (subject == null || !refreshIfEmpty || subject.getValue() != null || subject.hasThrowable()) {
            subject = ReplaySubject.create();

            if (cacheFirst) {
                final Observable<T> cachedData = getCached(key);
                Observable.concat(cachedData, fetchData).subscribe((ReplaySubject<T>) subject);
            } else {
                fetchData.subscribe((ReplaySubject<T>) subject);
            }

            subjectCache.put(key, subject);
        }

        // doOnNext runs for each subscription, so every item a caller receives is written back to
        // memoryCache.
        return ((ReplaySubject<T>) subject).doOnNext(new Consumer<T>() {
            @Override
            public void accept(T data) {
                if (data != null) {
                    memoryCache.put(key, data);
                }
            }
        });
    }
}
