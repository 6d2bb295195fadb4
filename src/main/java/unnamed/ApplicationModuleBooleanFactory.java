/*
 * Supplies a Boolean through DaggerProvider for a given ApplicationModule. get calls the module's
 * provideDebugStatus, then null-checks and returns Boolean.FALSE, so every call yields false.
 */
package unnamed;

import com.obnolix.vsaa.di.module.ApplicationModule;

public final class ApplicationModuleBooleanFactory implements DaggerProvider<Boolean> {
  public final ApplicationModule module;

  public ApplicationModuleBooleanFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Static entry point that wraps the module in a new factory and returns it typed as the provider
   * interface.
   */
  public static DaggerProvider<Boolean> create(ApplicationModule module) {
    return new ApplicationModuleBooleanFactory(module);
  }

  @Override
  public Boolean get() {
    module.provideDebugStatus();
    Boolean debugStatus = Boolean.FALSE;
    Preconditions2.checkNotNull(debugStatus, "Cannot return null from a non-@Nullable @Provides method");
    return debugStatus;
  }
}
