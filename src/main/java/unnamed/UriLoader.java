/*
 * Loads an InputStream for local Uris. The factory creates a loader that holds the application
 * context. buildLoadData produces a load only when the size is valid and the content-length option
 * is exactly -1, and returns null otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.InputStream;

public class UriLoader implements ModelLoader<Uri, InputStream> {
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context vsApplication) {
            this.context = vsApplication;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factories) {
            return new UriLoader(context);
        }
    }

    public UriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (UriUtils.isValidSize(width, height) && isContentLengthUnknown(options)) {
            return new LoadData<>(new UriDataFetcher(uri), StreamOpener.open(context, uri));
        }
        // Null means this loader declines the request.
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        return UriUtils.isLocalUri(uri);
    }

    public final Context context;

    public final boolean isContentLengthUnknown(final Options options) {
        Long contentLength = options.get(OptionKeys.CONTENT_LENGTH);
        // A missing option counts as known, so only an explicit -1 passes; for example, 1024 gives
        // false.
        return contentLength != null && contentLength.longValue() == -1L;
    }
}
