/*
 * Fills a SplashActivity's sessionManager and presenter fields from two providers. create builds
 * the injector from those providers. Each injectMembers call rejects a null activity with
 * NullPointerException, then fetches one value from each provider.
 */
package unnamed;

import com.obnolix.vsaa.splash.ui.SplashActivity;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<AccountSessionView> stateProvider;

  public final Provider<OnboardingPresenter> presenterProvider;

  public SplashActivityMembersInjector(
      Provider<AccountSessionView> stateProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<AccountSessionView> stateProvider,
      javax.inject.Provider<OnboardingPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(stateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values come from the providers at injection time, so whether the activity shares an instance
    // depends on the provider supplied.
    instance.sessionManager = stateProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
