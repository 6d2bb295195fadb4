/*
 * Implements ExoPlayer's Loader callback by ignoring completion and cancellation and treating
 * every load error as fatal, so no retry is attempted. FACTORY exposes
 * DefaultCallbackFactory.INSTANCE.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public final class ProgressLoaderCallback implements Loader.Callback<Loader.Loadable> {

    public static final CallbackFactory FACTORY = DefaultCallbackFactory.INSTANCE;

    /**
     * Completion and cancellation need no action here, so both callbacks are empty.
     */
    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
    }

    @Override
    public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    /**
     * Nothing here handles the error, so the load stops and the loader's maybeThrowError rethrows it.
     */
    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return Loader.DONT_RETRY_FATAL;
    }

}
