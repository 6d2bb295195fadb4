/*
 * Declares the application-wide Dagger graph: singleton-scoped, built from ApplicationModule and
 * SessionModule, with accessors that hand its bindings and child components to code that cannot be
 * injected. getAccountSession and getSessionComponent are default methods that only forward to
 * other accessors. postEvent does not use the graph at all and forwards to the VSApplication
 * singleton.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, SessionModule.class})
public interface AppComponent {

    // Fills VSApplication's injectable members, so it has to run before the application reads any
    // of them.
    void inject(@NonNull VSApplication vsApplication);

    @NonNull
    SessionManager getImageStore();

    @NonNull
    AnalyticsTracker2 getImageLoader();

    @NonNull
    AnalyticsTracker getAnalyticsTracker();

    @NonNull
    FontManager getFontManager();

    // Exposed for the activity graph (ActivityComponent depends on this component) and callers.

    @NonNull
    DataKit dataKit();

    @NonNull
    AccountSessionView accountSessionView();

    @NonNull
    ISessionManager getSessionManager();

    @NonNull
    AbActiveServiceManager abActiveServiceManager();

    @NonNull
    AppConfigHolder2 configService();

    @NonNull
    AccountService accountService();

    @NonNull
    AccountApi getAccountRepository();

    // Same object as getImageStore().

    @NonNull
    default SessionManager getAccountSession() {
        // Forwards to getImageStore, so both accessors return whatever the graph binds for
        // SessionManager.
        return getImageStore();
    }

    @NonNull
    LocalyticsAnalyticsTracker getPushHandler();

    @NonNull
    KeyStoreCryptoProvider getNetworkState();

    @NonNull
    PreferenceStore getPreferenceStore();

    // Sub-graphs (they share this component's bindings).

    @NonNull
    SessionComponent sessionComponent();

    @NonNull
    default SessionComponent getSessionComponent() {
        return sessionComponent();
    }

    @NonNull
    AccountComponent getAccountComponent();

    @NonNull
    NetworkComponent getNetworkComponent();

    /** Hands an event to the application's message queue (see VSApplication.postEvent). */
    default void postEvent(@Nullable TrackingListener event) {
        // Goes through the static VSApplication instance rather than a binding of this graph; a
        // null event is passed on unchanged.
        VSApplication.getInstance().postEvent(event);
    }

}
