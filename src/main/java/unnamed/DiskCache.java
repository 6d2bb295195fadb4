/*
 * Stores Gson JSON files in one directory under the app's files dir and reads them back as a
 * requested type, falling back to a bundled asset. Typed reads and writes run only when their Rx
 * result is subscribed, while writeString and readString run at once. namesByType remembers the
 * last name used for each class so that delete(Class) can find its file.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * JSON files under the app's files dir ("datakit/"), written by the config loader and read back by
 * type with Gson. Reads and writes are deferred to subscription.
 */
public class DiskCache {

    public final File directory;
    public final Context context;
    public final Gson gson = new Gson();
    /** Last name each type was read or written under, so {@link #delete(Class)} finds its file. */
    public final Map<Class<?>, String> namesByType = new ConcurrentHashMap<>();

    public DiskCache(@NonNull Context context) {
        this.context = context;
        this.directory = new File(context.getFilesDir(), "datakit");
    }

    public @NonNull File fileFor(@NonNull String name) {
        // Slashes become underscores so a name stays one file in the directory: "config/home.json"
        // is stored as "config_home.json".
        return new File(directory, name.replace('/', '_'));
    }

    public boolean contains(@NonNull String name) {
        return fileFor(name).isFile();
    }

    /** Reads the file as the given type; completes empty when no file is stored. */
    public @NonNull <T> Maybe<T> read(@NonNull final Class<T> type, @NonNull final String name) {
        return Maybe.fromCallable(() -> {
            // The name is recorded before the file check, so delete(Class) knows it even when
            // nothing was stored yet.
            namesByType.put(type, name);
            File file = fileFor(name);
            if (!file.isFile()) return null;
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                T value = gson.fromJson(reader, type);
                // An empty file makes Gson return null, which ends the Maybe with an error instead
                // of completing it empty.
                if (value == null) throw new IOException("Empty cache file " + name);
                return value;
            }
        });
    }

    public @NonNull <T> Maybe<T> get(@NonNull Class<T> type, @NonNull String name) {
        return read(type, name);
    }

    /**
     * Reads the stored file, or the bundled asset of that name when nothing is stored yet; fails
     * when neither exists.
     */
    public @NonNull <T> Single<T> load(@NonNull final Class<T> type, @NonNull final String name, @Nullable final String assetName) {
        // Only an empty read switches to the asset; a read error, such as an empty or malformed
        // file, fails the Single without trying the asset.
        return read(type, name).switchIfEmpty(Single.fromCallable(() -> {
            if (assetName == null) throw new IOException("No cached " + name);
            try (Reader reader = new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8)) {
                T value = gson.fromJson(reader, type);
                if (value == null) throw new IOException("Empty asset " + assetName);
                return value;
            }
        }));
    }

    /** Stores one item as a JSON object, several as a JSON array. */
    public @NonNull Completable put(@NonNull final String name, @NonNull final Object... items) {
        return Completable.fromAction(() -> {
            // One item is written as itself, and zero or several as the JSON array of the varargs;
            // for example, put("x", a, b) stores [a, b].
            Object value = items.length == 1 ? items[0] : items;
            // Only a single non-null item records its class, so an array written under a name is
            // not found by delete(Class).
            if (items.length == 1 && items[0] != null) namesByType.put(items[0].getClass(), name);
            writeString(name, gson.toJson(value));
        });
    }

    /** Stores raw text (a downloaded JSON file) under the name. */
    public synchronized void writeString(@NonNull String name, @NonNull String text) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) throw new IOException("Cannot create " + directory);
        // Writes a sibling temp file and renames it over the target, so readers see either the old
        // contents or the whole new contents. Being synchronized keeps two writers off the same
        // temp file.
        File tmp = fileFor(name + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        if (!tmp.renameTo(fileFor(name))) throw new IOException("Cannot store " + name);
    }

    public @Nullable String readString(@NonNull String name) throws IOException {
        File file = fileFor(name);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length and filled in a loop, since one read may
            // return fewer bytes; a shorter stream ends the loop and only the bytes read are
            // decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        }
    }

    public void remove(@NonNull String name) {
        fileFor(name).delete();
    }

    public void delete(@NonNull Class<?> type) {
        String name = namesByType.remove(type);
        if (name != null) remove(name);
    }

    /**
     * Kotlin default-argument form of load (base3, for ForceUpdatePresenter): mask bit 1 gives the
     * default name (the type's simple name), bit 2 no bundled asset.
     */
    public static @NonNull <T> Single<T> get(@NonNull DiskCache cache, @NonNull Class<T> type, @Nullable String name, @Nullable String assetName, int mask, @Nullable Object unused) {
        // For example, mask 6 loads the file named after the type's simple name with no asset, so
        // it fails when nothing is stored.
        if ((mask & 2) != 0) name = type.getSimpleName();
        if ((mask & 4) != 0) assetName = null;
        return cache.load(type, name, assetName);
    }

    /** Kotlin default-argument form of put for one item: mask bit 0 gives the default name (the item's simple class name). */
    public static @NonNull Completable put(@NonNull DiskCache cache, @Nullable String name, @NonNull Object item, int mask, @Nullable Object unused) {
        if ((mask & 1) != 0) name = item.getClass().getSimpleName();
        return cache.put(name, item);
    }
}
