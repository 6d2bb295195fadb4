package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obnolix.vsaa.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads active_service.json from the config service (R.string.config_url) for this device and keeps
 * it in the disk cache.
 */
public class AbActiveService implements AbActiveServiceManager {

    public static final String FILE = "active_service.json";

    public final Context context;
    public final DiskCache cache;
    public final OkHttpClient client;
    public final Gson gson = new Gson();
    @Nullable
    public volatile ActiveService answer;

    /** The JSON answer: {"service","enabled","rolloutPercent"}. */
    public static final class ActiveService {
        @SerializedName("service") public String service;
        @SerializedName("enabled") public boolean enabled;
        @SerializedName("rolloutPercent") public int rolloutPercent;
        /** The server's variant for this device ("A" or "B"). */
        @SerializedName("variant") public String variant;
    }

    public AbActiveService(@NonNull Context context, @NonNull DiskCache cache) {
        this.context = context;
        this.cache = cache;
        this.client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
        try {
            String stored = cache.readString(FILE);
            if (stored != null) answer = gson.fromJson(stored, ActiveService.class);
        } catch (IOException | RuntimeException ignored) {
            answer = null;
        }
    }

    public @NonNull Completable load() {
        return Completable.fromAction(() -> {
            HttpUrl url = HttpUrl.get(context.getString(R.string.config_url)).newBuilder()
                    .addPathSegments(FILE)
                    .addQueryParameter("deviceId", HeaderAccessibility.getDeviceId(context))
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                String text = body.string();
                ActiveService parsed = gson.fromJson(text, ActiveService.class);
                cache.writeString(FILE, text);
                answer = parsed;
            }
        });
    }

    @Override
    public @NonNull Completable fetch() {
        return load();
    }

    /** On when the stored answer is enabled with a rollout above zero. */
    @Override
    public boolean isEnabled() {
        ActiveService a = answer;
        return a != null && a.enabled && a.rolloutPercent > 0;
    }

    @Override
    public boolean isActive() {
        return answer != null;
    }

    @Override
    public boolean shouldShowPush() {
        return isEnabled();
    }

    /** The server answers one variant per device, which holds for every dimension. */
    @Override
    public boolean containsDimension(String key) {
        ActiveService a = answer;
        return a != null && a.variant != null;
    }

    @Override
    public String getDimensionValue(String key) {
        ActiveService a = answer;
        return a != null && a.variant != null ? a.variant : "A";
    }

    public String getValue(String key) {
        return getDimensionValue(key);
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    @Override
    public boolean isVariantA() {
        return "A".equals(getDimensionValue(null));
    }

    @Override
    public boolean isVariantB() {
        return "B".equals(getDimensionValue(null));
    }

    @Override
    public boolean isVariantC() {
        return "C".equals(getDimensionValue(null));
    }

    @Override
    public @NonNull Completable loadDimensions() {
        return load();
    }

    public static final class Builder {
        private Context context;
        private DiskCache cache;

        public Builder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public Builder setCache(@NonNull DiskCache cache) {
            this.cache = cache;
            return this;
        }

        public AbActiveService build() {
            if (context == null || cache == null) throw new IllegalStateException("context and cache are required");
            return new AbActiveService(context, cache);
        }
    }
}
