/*
 * Loads one asset from the app's AssetManager for an image-loading pipeline, and subclasses open
 * and close the concrete resource type. loadData opens the asset, keeps it in data, and reports
 * either the opened value or the IOException to the callback. cleanup later closes whatever was
 * kept.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public T data;
    public final String assetPath;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract void closeData(T t) throws IOException;

    /**
     * This is empty because the asset is opened synchronously inside loadData, so no pending work
     * is left to stop.
     */
    @Override
    public void cancel() {
    }

    /**
     * When no open has succeeded, data is still null and there is nothing to close.
     */
    @Override
    public void cleanup() {
        T t = this.data;
        if (t == null) {
            return;
        }
        try {
            closeData(t);
        } catch (IOException ignored) {
            // Failures while closing are ignored.
        }
    }

    @Override
    @NonNull
    public DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }

    public abstract T openData(AssetManager assetManager, String assetPath) throws IOException;

    @Override
    public void loadData(LoadKey key, DataFetcher.DataCallback<? super T> dataCallback) {
        T openData;
        try {
            openData = openData(this.assetManager, this.assetPath);
            this.data = openData;
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            dataCallback.onLoadFailed(e);
            return;
        }
        dataCallback.onDataReady(openData);
    }
}
