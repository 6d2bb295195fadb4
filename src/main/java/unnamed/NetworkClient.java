/*
 * Assembles an HTTP stack from a Builder. The constructor copies the builder's settings and
 * optionally appends a cookie interceptor. It then builds the OkHttp client and wraps it in
 * Retrofit with Gson conversion and RxJava2 call adapters. The API service is created separately
 * from the context and cache. The inner HeaderInterceptor applies headers to every request,
 * reading the client's header map at call time instead of copying it.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkClient implements FrameworkFactory {

    public final ApiService service;
    public final Retrofit retrofit;
    public final OkHttpClient okHttpClient;
    public CookieJar cookieJar;
    public ArrayList<Interceptor> interceptors = new ArrayList<>();
    public ArrayList<Interceptor> networkInterceptors = new ArrayList<>();
    public final Call.Factory callFactory;
    public final LruCache<String, Object> cache;
    public final String baseUrl;
    /**
     * The constructor always overwrites these defaults with the builder's values.
     */
    public int connectTimeout = 10;
    public int readTimeout = 30;
    public Map<String, String> headers = new HashMap<>();

    /**
     * Static accessor the inner HeaderInterceptor uses to reach the outer client's map.
     */
    public static Map<String, String> getHeaders(NetworkClient client) {
        return client.headers;
    }

    public static class Builder {
        public final ArrayList<Interceptor> networkInterceptors = new ArrayList<>();
        public final ArrayList<Interceptor> interceptors = new ArrayList<>();
        public final Map<String, String> headers = new HashMap<>();
        public CookieJar cookieJar;
        public Call.Factory callFactory;
        public PreferenceStore loggingInterceptor;
        public LruCache cache;
        public String baseUrl;
        /**
         * If never set, these stay 0, and OkHttp treats a timeout of 0 as no timeout.
         */
        public int connectTimeout;
        public int readTimeout;

        public NetworkClient build(Context context) {
            return new NetworkClient(this, context);
        }

        /**
         * A repeated key replaces its earlier value.
         */
        public Builder addHeader(Map.Entry<String, String> entry) {
            headers.put(entry.getKey(), entry.getValue());
            return this;
        }

        public Builder addInterceptors(ArrayList<Interceptor> interceptors) {
            // A null list is ignored, but elements of a non-null list are added without a null
            // check.
            if (interceptors != null) this.interceptors.addAll(interceptors);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) this.interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            if (interceptor != null) this.networkInterceptors.add(interceptor);
            return this;
        }

        public Builder callFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder cache(LruCache<String, Object> cache) {
            this.cache = cache;
            return this;
        }

        public Builder readTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

    }

    public NetworkClient(Builder builder, Context context) {
        baseUrl = builder.baseUrl;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        // The builder's interceptor lists and header map are shared, not copied. So the
        // CookieInterceptor added below also lands in the builder's list, and later header changes
        // on the builder reach every request.
        interceptors = builder.interceptors;
        networkInterceptors = builder.networkInterceptors;
        cookieJar = builder.cookieJar;
        PreferenceStore preferenceStore = builder.loggingInterceptor;
        if (preferenceStore != null) {
            // Appended after the builder's interceptors, so it runs last among the application
            // interceptors.
            interceptors.add(CookieInterceptor.create(preferenceStore));
        }
        headers = builder.headers;
        callFactory = builder.callFactory;
        cache = builder.cache;
        // Order matters: the fields above must be set before buildOkHttpClient reads them, and
        // Retrofit needs the finished client.
        okHttpClient = buildOkHttpClient();
        retrofit = buildRetrofit(okHttpClient);
        // The service comes from CachingDataSource, built with the context and cache; retrofit is
        // not passed to it.
        service = CachingDataSource.create(context, cache);
    }

    public final Retrofit buildRetrofit(OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // Retrofit 2 rejects a null factory; without one the client above makes the calls.
        if (callFactory != null) builder.callFactory(callFactory);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit rejects a null base URL, so a builder without baseUrl makes construction fail
        // here.
        builder.baseUrl(baseUrl);
        return builder.build();
    }

    public final OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        // The write timeout reuses readTimeout; there is no separate setting for it.
        okHttpClientBuilder.writeTimeout(readTimeout, TimeUnit.SECONDS);
        // Added first, so every later interceptor already sees the configured headers.
        okHttpClientBuilder.addInterceptor(new HeaderInterceptor());
        if (cookieJar != null) {
            okHttpClientBuilder.cookieJar(cookieJar);
        }
        for (Interceptor interceptor : interceptors) {
            okHttpClientBuilder.addInterceptor(interceptor);
        }
        // Network interceptors run on the actual network exchange, after all application
        // interceptors.
        for (Interceptor interceptor : networkInterceptors) {
            okHttpClientBuilder.addNetworkInterceptor(interceptor);
        }
        return okHttpClientBuilder.build();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofit;
    }

    @Override
    public ApiService getService() {
        return service;
    }

    /**
     * Adds the configured headers to every request.
     */
    public class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder newRequestBuilder = chain.request().newBuilder();
            // header() replaces any existing value of that name, so configured headers override
            // ones already on the request.
            for (Map.Entry<String, String> entry : getHeaders(NetworkClient.this).entrySet()) {
                newRequestBuilder.header(entry.getKey(), entry.getValue());
            }
            return chain.proceed(newRequestBuilder.build());
        }
    }
}
