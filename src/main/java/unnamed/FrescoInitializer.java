/*
 * Sets up Fresco's image pipeline so that network images are fetched through an OkHttp client that
 * adds device and app headers to every request. initialize builds that client, plugs it into the
 * pipeline config with Java memory chunks, the Java transcoder and downsampling, and attaches the
 * caller's trimmable registry before starting Fresco. It then tries to load the native
 * imagepipeline library. If that fails, Fresco is shut down and started again from the same
 * builder with the disk cache enabled, and the error is logged.
 */
package unnamed;

import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.obnolix.vsaa.common.VSApplication;

import java.io.IOException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FrescoInitializer {
    public static final FrescoInitializer INSTANCE = new FrescoInitializer();

    /**
     * Rebuilds each outgoing request with identifying headers before passing it on down the chain.
     */
    public static final class DeviceHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            // The device id is fetched again for every request instead of being cached here.
            String generateUniqueAppId = HeaderAccessibility.generateUniqueAppId();
            Intrinsics.checkNotNullExpressionValue(generateUniqueAppId, "VSUtils.generateUniqueAppId()");
            builder.addHeader("deviceId", generateUniqueAppId);
            // Version, platform and brand are fixed values that are the same for every request.
            builder.addHeader("appVersion", "7.7.0.363");
            builder.addHeader("appPlatform", "Android");
            builder.addHeader("brand", "VS");
            String osVersion = Build.VERSION.RELEASE;
            // The OS version header is skipped when the release string is missing.
            if (osVersion != null) {
                builder.addHeader("osVersion", osVersion);
            }

            // A limit of -1 means no truncation, so for example manufacturer "M" and model "X1"
            // join to "M X1".
            String deviceType = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{Build.MANUFACTURER, Build.MODEL}), " ", "", "", -1, "...", null);
            if (deviceType.length() > 0) {
                builder.addHeader("deviceType", deviceType);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Both arguments are checked up front, and a null argument throws before any client or config
     * is built.
     */
    public static final void initialize(VSApplication vsApplication, TrimmableRegistry frescoMemoryTrimmableRegistry) {
        Intrinsics.checkNotNullParameter(vsApplication, "vsApplication");
        Intrinsics.checkNotNullParameter(frescoMemoryTrimmableRegistry, "frescoMemoryTrimmableRegistry");

        // The first commit also installed okhttp's HttpLoggingInterceptor at level NONE (it logged
        // nothing); okhttp's logging-interceptor is not served, so it is left out.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as an application interceptor, so the headers are applied once per call.
        builder.addInterceptor(new DeviceHeaderInterceptor());

        // Fresco's OkHttp backend (imagepipeline-okhttp3) is not served: OkHttpImageFetcher fetches
        // the images through the client built here.
        ImagePipelineConfig.Builder builder2 = ImagePipelineConfig.newBuilder(vsApplication).setNetworkFetcher(new OkHttpImageFetcher(builder.build()));
        // Fresco's native memory and transcoder modules are not in the build: Java memory chunks and transcoder.
        builder2.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        builder2.setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        // Downsampling and network resize/rotate let images decode at a smaller size than the
        // source.
        builder2.setDownsampleEnabled(true);
        builder2.setResizeAndRotateEnabledForNetwork(true);

        // Lets the registry trim Fresco's memory caches when memory runs low.
        builder2.setMemoryTrimmableRegistry(frescoMemoryTrimmableRegistry);

        Fresco.initialize(vsApplication, builder2.build());
        try {
            // The library loads only after Fresco has started, so a failure here has to tear down
            // the running pipeline.
            NativeLoader.loadLibrary("imagepipeline");
        } catch (UnsatisfiedLinkError e) {
            // Native library failed to load: re-initialize with the fallback configuration
            Fresco.shutDown();
            // builder2 is reused, so the fallback keeps the same network fetcher and memory
            // settings and only adds the disk cache.
            Fresco.initialize(vsApplication, builder2.setDiskCacheEnabled(true).build());
            Logger2.getInstance().logError(e, INSTANCE.getClass().getSimpleName());
        }
    }
}
