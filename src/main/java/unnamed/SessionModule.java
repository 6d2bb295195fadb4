package unnamed;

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
    public abstract AbActiveServiceManager bindAbActiveServiceManager(AbActiveService abActiveService);

    @Provides
    public static AnalyticsTracker2 provideAddressAnalytics() {
        return AnalyticsTracker2.INSTANCE;
    }
}
