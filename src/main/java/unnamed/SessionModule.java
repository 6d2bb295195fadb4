/*
 * Tells Dagger which concrete class serves each interface. The one SessionManager serves as
 * ISessionManager, AccountSessionView and PreferenceStore. The other objects are taken from the
 * application, from a static instance, or from the session manager itself.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alvenia.libs.datakit.DataCryptoHelper;
import com.obnolix.vsaa.common.VSApplication;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the one session manager to the interfaces screens inject, and the Localytics tracker to
 * the type VSApplication injects.
 */
@Module
public abstract class SessionModule {

    @Binds
    public abstract ISessionManager bindSessionManager(SessionManager sessionManager);

    @Binds
    public abstract AccountSessionView bindAccountSessionView(SessionManager sessionManager);

    @Binds
    public abstract AnalyticsTracker bindAnalyticsTracker(LocalyticsAnalyticsTracker tracker);

    @Binds
    public abstract AbActiveServiceManager bindAbActiveServiceManager(AbSpecManager abActiveService);

    @Binds
    public abstract PreferenceStore bindPreferenceStore(SessionManager sessionManager);

    @Provides
    public static AnalyticsTracker2 provideAddressAnalytics() {
        // Always the one static INSTANCE, not a new object per injection.
        return AnalyticsTracker2.INSTANCE;
    }

    /** The application's fingerprint key store, created on first use. */
    @Provides
    public static KeyStoreCryptoProvider provideKeyStore(VSApplication application) {
        // The key store comes from the application object, not from a factory here.
        return application.getSessionHelper();
    }

    /** The application's data crypto helper, created on first use. */
    @Provides
    public static DataCryptoHelper provideCryptoHelper(VSApplication application) {
        return application.getCryptoHelper();
    }

    @Provides
    @Nullable
    @Named("sessionToken")
    public static String provideSessionToken(ISessionManager sessionManager) {
        // The token is read when the value is injected, not on each use. The value is null when no
        // token is stored.
        return sessionManager.getSessionToken();
    }
}
