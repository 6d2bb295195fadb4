/*
 * Dagger binding that creates ConfigurationService objects and fills their Bus and
 * ConfigurationAPI fields. The linker calls attach to resolve both dependencies by key.
 * getDependencies reports them as members-injection dependencies. get builds the object with the
 * no-argument constructor and then injects the two fields.
 */
package com.galdavan.accountcenter.network.services;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import java.util.Set;

public final class ConfigurationService$$InjectAdapter extends Binding<ConfigurationService> implements Provider<ConfigurationService>, MembersInjector<ConfigurationService> {
  public Binding<Bus> bus;
  public Binding<ConfigurationAPI> api;

  public ConfigurationService$$InjectAdapter() {
    // The first key is the class name and the members key adds the members/ prefix. False marks
    // the binding as not a singleton.
    super("com.galdavan.accountcenter.network.services.ConfigurationService", "members/com.galdavan.accountcenter.network.services.ConfigurationService", false, ConfigurationService.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", ConfigurationService.class, getClass().getClassLoader());
    api = (Binding<ConfigurationAPI>) linker.requestBinding("com.galdavan.accountcenter.network.services.ConfigurationAPI", ConfigurationService.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into injectMembersBindings rather than getBindings because they are assigned to
    // fields after construction, not passed to a constructor.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(api);
  }

  @Override public ConfigurationService get() {
    ConfigurationService result = new ConfigurationService();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ConfigurationService object) {
    // Requires attach to have run first; otherwise bus and api are still null here and get throws.
    object.bus = bus.get();
    object.api = api.get();
  }
}
