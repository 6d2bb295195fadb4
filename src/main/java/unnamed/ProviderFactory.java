/*
 * Creates OnboardingPresenter instances for dependency injection. Each get() pulls a fresh value
 * from each of the four providers in constructor order, builds a new presenter and then applies
 * member injection to it. Nothing is cached, so every call returns a new presenter. The static
 * create method only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory implements DaggerProvider<OnboardingPresenter> {

  /**
   * Applied to each new presenter after it is constructed.
   */
  public final MembersInjector2<OnboardingPresenter> membersInjector;
  public final Provider<DataKit> dataKitProvider;
  public final Provider<AccountSessionView> accountSessionViewProvider;
  public final Provider<FontManager> fontManagerProvider;
  public final Provider<AbActiveServiceManager> abActiveServiceManagerProvider;

  public ProviderFactory(
      MembersInjector2<OnboardingPresenter> membersInjector,
      Provider<DataKit> dataKitProvider,
      Provider<AccountSessionView> accountSessionViewProvider,
      Provider<FontManager> fontManagerProvider,
      Provider<AbActiveServiceManager> abActiveServiceManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataKitProvider = dataKitProvider;
    this.accountSessionViewProvider = accountSessionViewProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.abActiveServiceManagerProvider = abActiveServiceManagerProvider;
  }

  @Override
  public OnboardingPresenter get() {
    OnboardingPresenter instance =
        new OnboardingPresenter(
            dataKitProvider.get(), accountSessionViewProvider.get(), fontManagerProvider.get(), abActiveServiceManagerProvider.get());
    // Members are injected after the constructor returns, so the instance already holds its four
    // constructor dependencies.
    MembersInjectorHelper.injectMembers(membersInjector, instance);
    return instance;
  }

  public static DaggerProvider<OnboardingPresenter> create(
      MembersInjector2<OnboardingPresenter> membersInjector,
      Provider<DataKit> dataKitProvider,
      Provider<AccountSessionView> accountSessionViewProvider,
      Provider<FontManager> fontManagerProvider,
      Provider<AbActiveServiceManager> abActiveServiceManagerProvider) {
    return new ProviderFactory(membersInjector, dataKitProvider, accountSessionViewProvider, fontManagerProvider, abActiveServiceManagerProvider);
  }
}
