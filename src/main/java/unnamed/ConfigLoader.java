package unnamed;

import androidx.annotation.NonNull;

public class ConfigLoader implements ConfigSource {
    public RemoteConfigSource remoteSource;
    public LocalConfigSource localSource;

    public ConfigLoader(RemoteConfigSource remoteSource, LocalConfigSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @NonNull
    public static ConfigLoader create(@NonNull RemoteConfigSource remoteSource,
                                      @NonNull LocalConfigSource localSource) {
        return new ConfigLoader(remoteSource, localSource);
    }

    @Override
    @NonNull
    public Publisher<AppConfigResponse> load(boolean loadFromRemote) {

        // Local config is fetched on every call.
        Publisher<AppConfigResponse> localPublisher = this.localSource
                .fetch()
                .asPublisher();

        if (loadFromRemote) {
            // With loadFromRemote, local and remote results are merged into one publisher.
            return Schedulers.merge(localPublisher, loadRemote());
        }

        // remoteSource.fetch() runs here even when only the local result ends up used.
        Publisher<AppConfigResponse> remotePublisher = loadRemote();
        // Remote is the alternative to local, passed through orElse.
        return localPublisher.orElse(remotePublisher);
    }

    @NonNull
    public Publisher<AppConfigResponse> loadRemote() {
        Publisher<AppConfigResponse> remotePublisher = this.remoteSource
                .fetch()
                .asPublisher();

        return remotePublisher;
    }
}
