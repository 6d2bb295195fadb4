/*
 * A mutable settings holder filled through chained setters; version, brand and logging stay null,
 * null and false until they are set.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Settings for one backend: base URL, app version and brand headers, logging.
 */
public final class ApiConfigBuilder {

    public final Context context;
    public final String baseUrl;
    public String version;
    public String brand;
    public boolean logging;

    public ApiConfigBuilder(@NonNull Context context, @NonNull String baseUrl) {
        this.context = context;
        // A trailing slash lets relative paths resolve under the base path; for example, a base
        // ending in /api becomes /api/, and one that already ends in / is kept as is.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public ApiConfigBuilder setVersion(@Nullable String version) {
        this.version = version;
        return this;
    }

    public ApiConfigBuilder setBrand(@Nullable String brand) {
        this.brand = brand;
        return this;
    }

    public ApiConfigBuilder setLogging(boolean logging) {
        this.logging = logging;
        return this;
    }

    public @NonNull String getBaseUrl() {
        return baseUrl;
    }

    public @Nullable String getVersion() {
        return version;
    }

    public @Nullable String getBrand() {
        return brand;
    }

    public boolean isLogging() {
        return logging;
    }
}
