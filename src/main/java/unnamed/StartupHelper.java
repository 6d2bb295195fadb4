/*
 * Runs one-time start-up work in a fixed order. The error reporter is built, initialized and
 * handed to UserSession first. The config load then starts on the io scheduler, and its
 * subscription is kept by the application.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.common.VSApplication;

import io.reactivex.schedulers.Schedulers;

/**
 * Start-up work that needs the object graph: sets the session's error reporter (the Mint client) and
 * loads the config files from the config service into the DataKit in the background.
 */
public final class StartupHelper {

    public static final String TAG = "StartupHelper";

    private StartupHelper() {
    }

    public static void start(@NonNull VSApplication application) {
        AnalyticsWrapper errorReporter = new AnalyticsWrapper();
        errorReporter.initialize(application);
        UserSession.setErrorReporter(errorReporter);
        AppConfigHolder2 configService = application.getComponent().configService();
        // With no observeOn, both callbacks run on the io thread; a failure is only logged under
        // TAG and is not rethrown.
        application.addSubscription(configService.loadConfig(application.getLbDataKit())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> Logger2.getInstance().log("CONFIG_LOADED"),
                        e -> Logger2.getInstance().error(e, TAG)));
    }
}
