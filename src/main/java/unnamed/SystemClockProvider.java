/*
 * Supplies clock readings and handlers from the Android platform. Both time methods delegate to
 * SystemClock, and createHandler builds a Handler on the given looper and wraps it as a
 * HandlerProxy.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * Implementation of {@link ClockFactory} backed by {@link SystemClock}.
 */
public class SystemClockProvider implements ClockFactory {
    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public HandlerProxy createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return new AndroidHandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
