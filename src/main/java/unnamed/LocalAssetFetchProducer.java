/*
 * Serves images from the app's bundled assets to the image pipeline. The asset path is the request
 * URI's path without its leading slash. fetchStream opens the asset as a stream, separately opens
 * a file descriptor only to learn the length, and hands both to the parent's createEncodedImage. A
 * length of -1 is passed when the descriptor cannot be opened, as happens for compressed assets.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.concurrent.Executor;

public class LocalAssetFetchProducer extends LocalStreamFetchProducer {
    public final AssetManager mAssetManager;

    public LocalAssetFetchProducer(Executor executor, ByteBufferFactory pooledByteBufferFactory, AssetManager assetManager) {
        super(executor, pooledByteBufferFactory);
        this.mAssetManager = assetManager;
    }

    @Override
    public String getProducerName() {
        return "LocalAssetFetchProducer";
    }

    @Override
    public EncodedImage fetchStream(LogEvent imagePipelineRequest) throws IOException {
        // Mode 2 is AssetManager.ACCESS_STREAMING.
        return createEncodedImage(this.mAssetManager.open(getAssetPath(imagePipelineRequest), 2), getAssetLength(imagePipelineRequest));
    }

    // Length of the asset, or -1 when its file descriptor cannot be read
    public final int getAssetLength(LogEvent imagePipelineRequest) {
        AssetFileDescriptor assetFileDescriptor = null;
        long length;
        try {
            assetFileDescriptor = this.mAssetManager.openFd(getAssetPath(imagePipelineRequest));
            length = assetFileDescriptor.getLength();
        } catch (IOException e) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            return -1;
        } catch (Throwable th) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            // Any other throwable propagates after the descriptor is closed.
            throw th;
        }
        // The cast to int truncates lengths above Integer.MAX_VALUE.
        int assetLength = (int) length;
        if (assetFileDescriptor != null) {
            try {
                assetFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
        return assetLength;
    }

    public static String getAssetPath(LogEvent imagePipelineRequest) {
        // For example, a URI path of "/images/logo.png" yields "images/logo.png"; an empty path
        // makes substring throw.
        return imagePipelineRequest.getSourceUri().getPath().substring(1);
    }
}
