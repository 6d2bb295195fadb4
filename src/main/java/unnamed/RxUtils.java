/*
 * Holds static Rx helpers that the repositories use to combine their data sources.
 */
package unnamed;

import io.reactivex.Observable;

/** Rx helpers for the repositories. */
public final class RxUtils {

    private RxUtils() {
    }

    /** The remote response; when it fails, the local (cached) response instead. */
    public static <T> Observable<T> chainDataSources(Observable<T> localResponse, Observable<T> remoteResponse) {
        // The local source is subscribed only if the remote one fails. Items the remote source
        // emitted before its error stay delivered, and the local items follow them.
        return remoteResponse.onErrorResumeNext(localResponse);
    }
}
