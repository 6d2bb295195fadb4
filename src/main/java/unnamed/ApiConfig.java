/*
 * Collects the settings for an HTTP client and turns them into a NetworkClient. A caller fills the
 * fields through one of the constructors, may append interceptors with addInterceptor, and then
 * calls build. build reads every field at that moment and passes them to a NetworkClient.Builder,
 * together with interceptors it adds itself. Because build copies the interceptor list,
 * interceptors added after a build call reach only clients built later.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiConfig {
    public Context context;
    public String endpoint;
    /**
     * The constructor stores the caller's list itself, so addInterceptor appends to that same
     * list, and a list that does not support add makes addInterceptor throw.
     */
    public List<Interceptor2> interceptors;
    public Interceptor2 networkInterceptor;
    /**
     * Passed unchanged to the builder's connectTimeout in build.
     */
    public int connectionTimeout;
    /**
     * Passed unchanged to the builder's readTimeout in build.
     */
    public int socketTimeout;
    public boolean enableLogs;

    /**
     * context, baseUrl and interceptors must be non-null or checkNotNullParameter throws, while
     * networkInterceptor may be null.
     */
    public ApiConfig(Context context, String baseUrl, List<Interceptor2> interceptors, Interceptor2 networkInterceptor, int connectionTimeout, int socketTimeout, boolean enableLogging) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "endpoint");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.context = context;
        this.endpoint = baseUrl;
        this.interceptors = interceptors;
        this.networkInterceptor = networkInterceptor;
        this.connectionTimeout = connectionTimeout;
        this.socketTimeout = socketTimeout;
        this.enableLogs = enableLogging;
    }

    // Defaults for arguments flagged in the mask: empty interceptor list, no network interceptor, timeouts of 30, logging off
    public ApiConfig(Context context, String endpoint, List interceptors, Interceptor2 networkInterceptor, int connectionTimeout, int socketTimeout, boolean enableLogs, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 replaces interceptors, 8 networkInterceptor, 16 connectionTimeout, 32
        // socketTimeout and 64 enableLogs. No bit is read for context or endpoint, so those always
        // come from the caller. For example, mask 48 (16 + 32) keeps the caller's interceptors and
        // logging flag but sets both timeouts to 30.
        this(context, endpoint, (defaultsMask & 4) != 0 ? new ArrayList() : interceptors, (defaultsMask & 8) != 0 ? null : networkInterceptor, (defaultsMask & 16) != 0 ? 30 : connectionTimeout, (defaultsMask & 32) != 0 ? 30 : socketTimeout, (defaultsMask & 64) != 0 ? false : enableLogs);
    }

    /**
     * Returns this so that calls can be chained before build.
     */
    public final ApiConfig addInterceptor(Interceptor2 interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        this.interceptors.add(interceptor);
        return this;
    }

    /**
     * Interceptors are registered in this order: the caller's list, DefaultRequestInterceptor, the
     * session's interceptor, and finally the logging interceptor.
     */
    public final NetworkClient build() {
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(null, 1, null);
        loggingInterceptor.setLevel(this.enableLogs ? LoggingInterceptor.Level.BODY : LoggingInterceptor.Level.NONE);
        NetworkClient.Builder builder = new NetworkClient.Builder();
        // A copy is passed so that later addInterceptor calls do not change a client that is
        // already built.
        builder.addInterceptors(new ArrayList<>(this.interceptors));
        builder.addNetworkInterceptor(this.networkInterceptor);
        builder.addInterceptor(new DefaultRequestInterceptor());
        // Session settings are read on each build, and addInterceptor is given null when there are
        // none.
        SessionSettings settings = UserSession.Companion.getSettings();
        builder.addInterceptor(settings != null ? settings.getInterceptor() : null);
        builder.callFactory(CallFactoryProvider.create());
        builder.baseUrl(this.endpoint);
        builder.connectTimeout(this.connectionTimeout);
        builder.readTimeout(this.socketTimeout);
        builder.addInterceptor(loggingInterceptor);
        NetworkClient build = builder.build(this.context);
        // Throws if the builder returned null instead of a client.
        Intrinsics.checkNotNullExpressionValue(build, "httpFrameworkFactoryBuilder.Build(this.context)");
        return build;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ApiConfig) {
            ApiConfig apiConfig = (ApiConfig) obj;
            // Interceptor lists are compared with the list's own equals, and the two timeouts and
            // the flag with ==.
            return Intrinsics.areEqual(this.context, apiConfig.context) && Intrinsics.areEqual(this.endpoint, apiConfig.endpoint) && Intrinsics.areEqual(this.interceptors, apiConfig.interceptors) && Intrinsics.areEqual(this.networkInterceptor, apiConfig.networkInterceptor) && this.connectionTimeout == apiConfig.connectionTimeout && this.socketTimeout == apiConfig.socketTimeout && this.enableLogs == apiConfig.enableLogs;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Context context = this.context;
        int networkInterceptorHash = 0;
        int contextHash = (context != null ? context.hashCode() : 0) * 31;
        String endpoint = this.endpoint;
        int endpointHash = (contextHash + (endpoint != null ? endpoint.hashCode() : 0)) * 31;
        List<Interceptor2> interceptors = this.interceptors;
        int interceptorsHash = (endpointHash + (interceptors != null ? interceptors.hashCode() : 0)) * 31;
        Interceptor2 networkInterceptor = this.networkInterceptor;
        if (networkInterceptor != null) {
            networkInterceptorHash = networkInterceptor.hashCode();
        }
        // Each step multiplies the running hash by 31 and adds the next field, with 0 for a null
        // network interceptor.
        int timeoutsHash = (((((interceptorsHash + networkInterceptorHash) * 31) + this.connectionTimeout) * 31) + this.socketTimeout) * 31;
        return timeoutsHash + (this.enableLogs ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ApiConfig(context=" + this.context + ", endpoint=" + this.endpoint + ", interceptors=" + this.interceptors + ", networkInterceptor=" + this.networkInterceptor + ", connectionTimeout=" + this.connectionTimeout + ", socketTimeout=" + this.socketTimeout + ", enableLogs=" + this.enableLogs + ")";
    }
}
