/*
 * Supplies the five injected fields of ADSRelativeLayoutBase for the dagger Linker: the event Bus,
 * plugin, ConfigMapper, ViewConfigurator and ConfigurableViewRegistry. attach resolves a Binding
 * for each type key, getDependencies lists all five as members-injection dependencies, and
 * injectMembers writes their values into the layout. The bindings are null until attach runs, so
 * injectMembers depends on attach having been called first.
 */
package com.galdavan.accountcenter.ui.view;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;

import java.util.Set;

public final class ADSRelativeLayoutBase$$InjectAdapter extends Binding<ADSRelativeLayoutBase> implements MembersInjector<ADSRelativeLayoutBase> {
  public Binding<Bus> bus;
  public Binding<ADSNACPlugin> plugin;
  public Binding<ConfigMapper> configMapper;
  public Binding<ViewConfigurator> viewConfigurator;
  public Binding<ConfigurableViewRegistry> configurableViewRegistry;

  public ADSRelativeLayoutBase$$InjectAdapter() {
    // The null provide key with the "members/" key makes this a fields-only, non-singleton
    // binding. It fills an existing layout and never constructs one.
    super(null, "members/com.galdavan.accountcenter.ui.view.ADSRelativeLayoutBase", false, ADSRelativeLayoutBase.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names the layout class as the requiring type and uses this class's loader to
    // resolve the key.
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", ADSRelativeLayoutBase.class, ADSRelativeLayoutBase$$InjectAdapter.class.getClassLoader());
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ADSRelativeLayoutBase.class, ADSRelativeLayoutBase$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ADSRelativeLayoutBase.class, ADSRelativeLayoutBase$$InjectAdapter.class.getClassLoader());
    viewConfigurator = (Binding<ViewConfigurator>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator", ADSRelativeLayoutBase.class, ADSRelativeLayoutBase$$InjectAdapter.class.getClassLoader());
    configurableViewRegistry = (Binding<ConfigurableViewRegistry>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry", ADSRelativeLayoutBase.class, ADSRelativeLayoutBase$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // None of the bindings go into getBindings, because the layout gets no constructor injection.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(configMapper);
    injectMembersBindings.add(viewConfigurator);
    injectMembersBindings.add(configurableViewRegistry);
  }

  @Override
  public void injectMembers(ADSRelativeLayoutBase object) {
    // The fields are declared on the base class, so one injection fills them for every subclass
    // such as ADSRelativeLayout.
    object.bus = bus.get();
    object.plugin = plugin.get();
    object.configMapper = configMapper.get();
    object.viewConfigurator = viewConfigurator.get();
    object.configurableViewRegistry = configurableViewRegistry.get();
  }
}
