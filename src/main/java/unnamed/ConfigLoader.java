package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads config files from the config service (remote source) and keeps the last good copy in the
 * disk cache (local source). cms_urls_v2.json is also parsed into the memory store under its name.
 */
public final class ConfigLoader {

    public static final String CMS_FILE = "cms_urls_v2.json";

    public final ApiConfigBuilder config;
    public final ISessionManager session;
    public final OkHttpClient client;
    public final Gson gson = new Gson();

    public ConfigLoader(@NonNull ApiConfigBuilder config, @NonNull ISessionManager session) {
        this.config = config;
        this.session = session;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /** Remote source: GET {config_url}{file}, with the device id when one is known. */
    public @NonNull String fetchRemote(@NonNull String file) throws IOException {
        HttpUrl base = HttpUrl.get(config.getBaseUrl());
        HttpUrl.Builder url = base.newBuilder().addPathSegments(file);
        String deviceId = session.getDeviceId();
        if (deviceId != null) url.addQueryParameter("deviceId", deviceId);
        Request.Builder request = new Request.Builder().url(url.build()).get();
        if (config.getBrand() != null) request.header("brand", config.getBrand());
        if (config.getVersion() != null) request.header("appVersion", config.getVersion());
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Config " + file + ": HTTP " + response.code());
            }
            return body.string();
        }
    }

    /** Local source: the stored copy, or null. */
    public @Nullable String readLocal(@NonNull String file, @NonNull DataKit dataKit) throws IOException {
        return dataKit.getDiskCache().readString(file);
    }

    /**
     * Loads one file: the server's copy is stored and returned; when the server fails the stored
     * copy is returned; with neither the error is passed on.
     */
    public @NonNull Single<String> load(@NonNull final String file, @NonNull final DataKit dataKit) {
        return Single.fromCallable(() -> {
            String text;
            try {
                text = fetchRemote(file);
                dataKit.getDiskCache().writeString(file, text);
            } catch (IOException e) {
                text = readLocal(file, dataKit);
                if (text == null) throw e;
            }
            if (CMS_FILE.equals(file)) {
                AppConfigResponse response = gson.fromJson(text, AppConfigResponse.class);
                if (response != null) dataKit.getValueStore().put(CMS_FILE, response);
            }
            return text;
        });
    }
}
