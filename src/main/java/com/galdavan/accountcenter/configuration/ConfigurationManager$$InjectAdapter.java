/*
 * Supplies ConfigurationManager instances to the dependency graph and fills their injected fields.
 * The linker first calls attach to resolve the bus and plugin bindings. get then builds an
 * instance with the no-argument constructor and copies both bound values into its public fields,
 * while injectMembers does only the copy for an existing object.
 */
package com.galdavan.accountcenter.configuration;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;

import java.util.Set;

public final class ConfigurationManager$$InjectAdapter extends Binding<ConfigurationManager> implements Provider<ConfigurationManager>, MembersInjector<ConfigurationManager> {
  public Binding<Bus> bus;
  public Binding<ADSNACPlugin> plugin;

  public ConfigurationManager$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call yields a fresh
    // ConfigurationManager.
    super("com.galdavan.accountcenter.configuration.ConfigurationManager", "members/com.galdavan.accountcenter.configuration.ConfigurationManager", false, ConfigurationManager.class);
  }

  @Override
  public void attach(Linker l) {
    bus = (Binding<Bus>) l.requestBinding("ads.com.squareup.otto.Bus", ConfigurationManager.class, getClass().getClassLoader());
    plugin = (Binding<ADSNACPlugin>) l.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ConfigurationManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are field injections; getBindings stays empty because construction takes
    // no arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(plugin);
  }

  @Override
  public ConfigurationManager get() {
    ConfigurationManager result = new ConfigurationManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConfigurationManager object) {
    object.bus = bus.get();
    object.plugin = plugin.get();
  }
}
