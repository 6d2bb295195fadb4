/*
 * Warms Fresco's disk cache for a list of image urls, one prefetch request per url.
 */
package unnamed;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.util.List;

/**
 * Fetches a batch of images ahead of time into Fresco's disk cache, so pages show them at once.
 */
public class BatchImageService {

    public BatchImageService() {
    }

    public void prefetch(List<String> urls) {
        // A null or empty list, or an uninitialised Fresco, ends the call before the pipeline is
        // asked for. Null and empty urls are skipped one by one, and the returned data sources are
        // not kept.
        if (urls == null || urls.isEmpty() || !Fresco.hasBeenInitialized()) {
            return;
        }
        ImagePipeline pipeline = Fresco.getImagePipeline();
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                pipeline.prefetchToDiskCache(com.facebook.imagepipeline.request.ImageRequest.fromUri(Uri.parse(url)), null);
            }
        }
    }
}
