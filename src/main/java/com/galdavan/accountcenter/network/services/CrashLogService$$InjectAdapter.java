/*
 * Dagger binding that creates CrashLogService through its injecting constructor. attach resolves
 * the four dependencies (API, bus, plugin and event logger) by their type keys. getDependencies
 * lists all of them as construction-time dependencies. get passes each resolved instance to the
 * constructor.
 */
package com.galdavan.accountcenter.network.services;

import ads.com.squareup.otto.Bus;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.ADSEventLogger;

import java.util.Set;

/**
 * Implements only Provider, not MembersInjector, since every dependency arrives through the
 * constructor and no fields are injected afterward.
 */
public final class CrashLogService$$InjectAdapter extends Binding<CrashLogService> implements Provider<CrashLogService> {
  public Binding<CrashLogAPI> api;
  public Binding<Bus> bus;
  public Binding<ADSNACPlugin> plugin;
  public Binding<ADSEventLogger> adsEventLogger;

  public CrashLogService$$InjectAdapter() {
    // False marks the binding as not a singleton. This get method constructs a new
    // CrashLogService, which registers itself on the bus, on every call.
    super("com.galdavan.accountcenter.network.services.CrashLogService", "members/com.galdavan.accountcenter.network.services.CrashLogService", false, CrashLogService.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    api = (Binding<CrashLogAPI>) linker.requestBinding("com.galdavan.accountcenter.network.services.CrashLogAPI", CrashLogService.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", CrashLogService.class, getClass().getClassLoader());
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", CrashLogService.class, getClass().getClassLoader());
    adsEventLogger = (Binding<ADSEventLogger>) linker.requestBinding("com.galdavan.accountcenter.analytics.ADSEventLogger", CrashLogService.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into getBindings because the constructor consumes them; injectMembersBindings
    // stays empty.
    getBindings.add(api);
    getBindings.add(bus);
    getBindings.add(plugin);
    getBindings.add(adsEventLogger);
  }

  @Override public CrashLogService get() {
    // Argument order must match the constructor signature: api, bus, plugin, then the event
    // logger.
    return new CrashLogService(api.get(), bus.get(), plugin.get(), adsEventLogger.get());
  }

}
