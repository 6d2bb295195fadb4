/*
 * Builds one ConfigLoader from the builder and the session manager at construction and uses it for
 * every file. loadConfig starts one load per name in CONFIG_FILES and merges them. The loads
 * therefore run at the same time, and the result completes once all of them have ended.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

public final class AppConfigHolderImpl implements AppConfigHolder2 {

    public final ApiConfigBuilder builder;
    public final ISessionManager sessionManager;
    public final ConfigLoader configLoader;

    public AppConfigHolderImpl(@NonNull ApiConfigBuilder builder, @NonNull ISessionManager sessionManager) {
        this.builder = builder;
        this.sessionManager = sessionManager;
        this.configLoader = new ConfigLoader(builder, sessionManager);
    }

    @Override
    public @NonNull ConfigLoader getConfigLoader() {
        return configLoader;
    }

    @Override
    public @NonNull Completable loadConfig(@NonNull DataKit dataKit) {
        List<Completable> loads = new ArrayList<>();
        for (String file : CONFIG_FILES) {
            // One failing file does not stop the others.
            loads.add(configLoader.load(file, dataKit).ignoreElement().onErrorComplete());
        }
        // The merge never fails, because each load's error has already been turned into
        // completion.
        return Completable.merge(loads);
    }
}
