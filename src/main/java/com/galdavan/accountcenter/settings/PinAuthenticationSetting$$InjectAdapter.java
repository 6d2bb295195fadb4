package com.galdavan.accountcenter.settings;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationManager;

import java.util.Set;

/**
 * A binding that provides instances of {@code PinAuthenticationSetting}
 * and injects its members.
 */
public final class PinAuthenticationSetting$$InjectAdapter extends Binding<PinAuthenticationSetting>
    implements Provider<PinAuthenticationSetting>, MembersInjector<PinAuthenticationSetting> {
  public Binding<PinAuthenticationManager> pinAuthenticationManager;
  public Binding<ADSNACPlugin> plugin;
  public Binding<Bus> bus;
  public Binding<IAnalytics> mAnalytics;

  public PinAuthenticationSetting$$InjectAdapter() {
    // Both a provide key and a members key are given, so the graph can construct this class as
    // well as inject an existing instance.
    super("com.galdavan.accountcenter.settings.PinAuthenticationSetting", "members/com.galdavan.accountcenter.settings.PinAuthenticationSetting", false, PinAuthenticationSetting.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") // Explicitly defeat Dagger's weak type-safety.
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names and must match the types bound in the graph, or linking
    // fails.
    pinAuthenticationManager = (Binding<PinAuthenticationManager>) linker.requestBinding("com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationManager", PinAuthenticationSetting.class, PinAuthenticationSetting$$InjectAdapter.class.getClassLoader());
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", PinAuthenticationSetting.class, PinAuthenticationSetting$$InjectAdapter.class.getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", PinAuthenticationSetting.class, PinAuthenticationSetting$$InjectAdapter.class.getClassLoader());
    mAnalytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", PinAuthenticationSetting.class, PinAuthenticationSetting$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   *
   * @param getBindings Set of dependent bindings.
   * @param injectMembersBindings Set of dependent bindings for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are field dependencies. Nothing is passed to the constructor, so getBindings is
    // left empty.
    injectMembersBindings.add(pinAuthenticationManager);
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(mAnalytics);
  }

  /**
   * Returns a fully-injected instance of {@link com.galdavan.accountcenter.settings.PinAuthenticationSetting}.
   * First constructs an instance, then injects its members.
   */
  @Override
  public PinAuthenticationSetting get() {
    // The constructor already calls Injector.inject, so the fields are set twice. This second pass
    // writes the values from these bindings.
    PinAuthenticationSetting object = new PinAuthenticationSetting();
    injectMembers(object);
    return object;
  }

  /**
   * Injects any {@code @inject} annotated fields in the given instance,
   * satisfying their dependencies.
   *
   * @param object An object to inject fields into.
   */
  @Override
  public void injectMembers(PinAuthenticationSetting object) {
    // Requires attach to have run; otherwise each binding is null.
    object.pinAuthenticationManager = pinAuthenticationManager.get();
    object.plugin = plugin.get();
    object.bus = bus.get();
    object.mAnalytics = mAnalytics.get();
  }
}
