/*
 * Gives image loads one application-level context holding the component registry, load engine,
 * array pool options, log level, a Handler on the main thread and a per-class table of
 * transcoders. getTranscoder finds a transcoder for a target class by exact key first, then by a
 * registered supertype, then falls back to a shared generic default.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.Map;

@TargetApi(14)
public class GlideContext extends ContextWrapper {
    @VisibleForTesting
    public static final Transcoder<?, ?> DEFAULT_TRANSCODER = new GenericTranscoder<>();
    public final ArrayPoolOptions arrayPool;
    public final LoadEngine engine;
    public final int logLevel;
    public final Handler mainHandler;
    public final Registry registry;
    public final Map<Class<?>, Transcoder<?, ?>> transcoders;

    public GlideContext(Context context, Registry registry, ViewTargetFactory viewTargetFactory, ArrayPoolOptions arrayPool, Map<Class<?>, Transcoder<?, ?>> transcoders, LoadEngine engine, int logLevel) {
        // This wraps the application context instead of the given one, so this long-lived object
        // keeps no reference to an Activity or other short-lived context.
        super(context.getApplicationContext());
        this.registry = registry;
        this.arrayPool = arrayPool;
        this.transcoders = transcoders;
        this.engine = engine;
        this.logLevel = logLevel;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public ArrayPoolOptions getArrayPool() {
        return this.arrayPool;
    }

    @NonNull
    public <T> Transcoder<?, T> getTranscoder(Class<T> cls) {
        Transcoder<?, T> transcoder = (Transcoder<?, T>) this.transcoders.get(cls);
        if (transcoder == null) {
            // Fall back to any registered transcoder for a supertype; the last match wins.
            for (Map.Entry<Class<?>, Transcoder<?, ?>> entry : this.transcoders.entrySet()) {
                if (entry.getKey().isAssignableFrom(cls)) {
                    transcoder = (Transcoder<?, T>) entry.getValue();
                }
            }
        }
        // For example, if only Drawable is registered, a request for BitmapDrawable finds no exact
        // key, matches Drawable in the loop and returns that transcoder; with no match at all it
        // returns the generic default, so the result is never null.
        return transcoder == null ? (Transcoder<?, T>) DEFAULT_TRANSCODER : transcoder;
    }

    public LoadEngine getEngine() {
        return this.engine;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public Handler getMainHandler() {
        return this.mainHandler;
    }

    public Registry getRegistry() {
        return this.registry;
    }
}
