/*
 * Supplies a DataKit by asking the wrapped ApplicationModule on every get call, with no caching,
 * and fails fast through Preconditions2 when the module returns null.
 */
package unnamed;

import com.obnolix.vsaa.di.module.ApplicationModule;

public final class AppModuleProvider implements DaggerProvider<DataKit> {
  public final ApplicationModule module;

  public AppModuleProvider(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DataKit get() {
    DataKit dataKit = module.provideDataKit();
    Preconditions2.checkNotNull(
        dataKit, "Cannot return null from a non-@Nullable @Provides method");
    return dataKit;
  }
  public static DaggerProvider<DataKit> create(
      ApplicationModule module) {
    return new AppModuleProvider(module);
  }
}
