/*
 * Creates DashboardModulesViewModel instances for ViewModelProvider and takes every dependency
 * from the VSApplication through Kotlin lazy delegates. The constructor only stores the
 * application and wires the delegates, capturing navType for the repository, so nothing is fetched
 * until create reads the getters. Each delegate uses lazy's default synchronized mode and computes
 * its value once, so later create calls on the same factory reuse the same instances.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnolix.vsaa.common.VSApplication;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewModelFactory implements ViewModelProvider.Factory {

    public final VSApplication application;

    public final Lazy navRepository$delegate;

    public final Lazy dataKit$delegate;

    public final Lazy sessionManager$delegate;

    public final Lazy profileService$delegate;

    public final Lazy adobeTracker$delegate;

    public final Lazy analyticsTracker$delegate;

    public final Lazy abService$delegate;

    /**
     * Both arguments are checked up front, so a null navType fails here rather than when the
     * repository is first built.
     */
    public NavigationViewModelFactory(VSApplication vsApplication, String navType) {

        Intrinsics.checkNotNullParameter(vsApplication, "vsApplication");
        Intrinsics.checkNotNullParameter(navType, "navType");
        this.application = vsApplication;
        // The repository gets a remote ModuleLoader over the application, a local source over its
        // DataKit, that DataKit again, and navType; the DataKit is fetched twice and null-checked
        // each time.
        this.navRepository$delegate = LazyKt.lazy(new Function0<ModulesRepository>() {
            @Override
            public final ModulesRepository invoke() {
                VSApplication application = NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this);
                ModuleLoader remoteDataSource = new ModuleLoader(application);
                DataKit localDataKit = NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getLbDataKit();
                Intrinsics.checkNotNullExpressionValue(localDataKit, "vsApplication.lbDataKit");
                ModulesLocalDataSource localDataSource = new ModulesLocalDataSource(localDataKit);
                DataKit dataKit = NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getLbDataKit();
                Intrinsics.checkNotNullExpressionValue(dataKit, "vsApplication.lbDataKit");
                return new ModulesRepository(remoteDataSource, localDataSource, dataKit, navType);
            }
        });
        this.dataKit$delegate = LazyKt.lazy(new Function0<DataKit>() {
            @Override
            public final DataKit invoke() {
                // Unlike the other delegates this one has no null check, and create checks the
                // value instead.
                return NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getLbDataKit();
            }
        });
        this.sessionManager$delegate = LazyKt.lazy(new Function0<AccountSessionView>() {
            @Override
            public final AccountSessionView invoke() {
                AccountSessionView sessionManager = NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getSessionManager();
                Intrinsics.checkNotNullExpressionValue(sessionManager, "vsApplication.sessionManager");
                return sessionManager;
            }
        });
        this.profileService$delegate = LazyKt.lazy(new Function0<ShopRepository>() {
            @Override
            public final ShopRepository invoke() {
                return NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getAccountSource();
            }
        });
        LazyKt.lazy(new Function0<SettingsStore>() {
            @Override
            public final SettingsStore invoke() {
                return NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getLbDataKit().getSettingsStore();
            }
        });
        LazyKt.lazy(new Function0<CartService>() {
            @Override
            public final CartService invoke() {
                return NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getAccountRepository().getCartService();
            }
        });
        // This delegate, the other tracker's and abService's all null-check the application's
        // value, so a missing one surfaces on the first create.
        this.adobeTracker$delegate = LazyKt.lazy(new Function0<AdobeAnalyticsTracker>() {
            @Override
            public final AdobeAnalyticsTracker invoke() {
                AdobeAnalyticsTracker x = NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getAdobeAnalyticsTracker();
                Intrinsics.checkNotNullExpressionValue(x, "vsApplication.adobeAnalyticsTracker");
                return x;
            }
        });
        this.analyticsTracker$delegate = LazyKt.lazy(new Function0<LocalyticsAnalyticsTracker>() {
            @Override
            public final LocalyticsAnalyticsTracker invoke() {
                LocalyticsAnalyticsTracker b1 = NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getAnalyticsTracker();
                Intrinsics.checkNotNullExpressionValue(b1, "vsApplication.analyticsTracker");
                return b1;
            }
        });
        this.abService$delegate = LazyKt.lazy(new Function0<AbActiveServiceManager>() {
            @Override
            public final AbActiveServiceManager invoke() {
                AbActiveServiceManager k = NavigationViewModelFactory.getApplication(NavigationViewModelFactory.this).getAbActiveService();
                Intrinsics.checkNotNullExpressionValue(k, "vsApplication.abActiveService");
                return k;
            }
        });
    }

    /**
     * Static accessor the anonymous delegate classes call to reach the enclosing factory's
     * application.
     */
    public static final VSApplication getApplication(NavigationViewModelFactory factory) {
        return factory.application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes for DashboardModulesViewModel and any of its supertypes, such as
        // ViewModel itself; every other class gets IllegalArgumentException.
        if (!modelClass.isAssignableFrom(DashboardModulesViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The first create forces each delegate here and below, and a delegate that finds null
        // from the application throws out of this call.
        DataKit dataKit = getDataKit();
        Intrinsics.checkNotNullExpressionValue(dataKit, "dataKit");
        // cast cannot fail because the check above made modelClass a supertype of the new view
        // model; the arguments go in order DataKit, repository, session manager, profile service,
        // abService, then the two trackers.
        Object viewModel = modelClass.cast(new DashboardModulesViewModel(dataKit, getModulesRepository2(), getSessionManager(),
                getProfileService(), getAbService(), getAdobeTracker(), getAnalyticsTracker()));
        Intrinsics.checkNotNull(viewModel);
        return (T) viewModel;
    }

    /**
     * Each getter reads its delegate: the first call runs the stored function and later calls
     * return the cached value.
     */
    public final AbActiveServiceManager getAbService() {
        return (AbActiveServiceManager) this.abService$delegate.getValue();
    }

    public final AdobeAnalyticsTracker getAdobeTracker() {
        return (AdobeAnalyticsTracker) this.adobeTracker$delegate.getValue();
    }

    public final LocalyticsAnalyticsTracker getAnalyticsTracker() {
        return (LocalyticsAnalyticsTracker) this.analyticsTracker$delegate.getValue();
    }

    public final DataKit getDataKit() {
        return (DataKit) this.dataKit$delegate.getValue();
    }

    /**
     * The delegate yields a ModulesRepository, so ModulesRepository must be a ModulesRepository2 or the
     * first create throws ClassCastException.
     */
    public final ModulesRepository2 getModulesRepository2() {
        return (ModulesRepository2) this.navRepository$delegate.getValue();
    }

    /**
     * The cast matches the delegate's declared type, so it cannot fail once the value exists.
     */
    public final AccountSessionView getSessionManager() {
        return (AccountSessionView) this.sessionManager$delegate.getValue();
    }

    /**
     * Returns the application's account source under the profileService name.
     */
    public final ShopRepository getProfileService() {
        return (ShopRepository) this.profileService$delegate.getValue();
    }
}
