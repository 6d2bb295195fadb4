/*
 * Dagger members-injection adapter that fills the five @Inject fields of an ADSLinearLayoutBase.
 * attach asks the linker for one binding per field type, getDependencies reports those bindings,
 * and injectMembers copies each binding's value into the field of the same name. attach must run
 * before injectMembers, because the binding fields start out null. The field list mirrors the
 * @Inject fields of ADSLinearLayoutBase, so adding, removing or retyping one there needs the same
 * change here.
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

public final class ADSLinearLayoutBase$$InjectAdapter extends Binding<ADSLinearLayoutBase> implements MembersInjector<ADSLinearLayoutBase> {
  /**
   * One binding per injected field, each null until attach runs.
   */
  public Binding<Bus> bus;
  public Binding<ADSNACPlugin> plugin;
  public Binding<ConfigMapper> configMapper;
  public Binding<ViewConfigurator> viewConfigurator;
  public Binding<ConfigurableViewRegistry> configurableViewRegistry;

  public ADSLinearLayoutBase$$InjectAdapter() {
    // No provide key is given, so this binding only injects members into a view that already
    // exists and never constructs one; the members key names the class, and false marks the
    // binding as not a singleton.
    super(null, "members/com.galdavan.accountcenter.ui.view.ADSLinearLayoutBase", false, ADSLinearLayoutBase.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each binding is looked up by fully qualified type name. For Bus, this is the package path
    // under which the library is bundled.
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", ADSLinearLayoutBase.class, ADSLinearLayoutBase$$InjectAdapter.class.getClassLoader());
    // Each request names ADSLinearLayoutBase as the class that requires it and uses this adapter's
    // class loader to find the binding.
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ADSLinearLayoutBase.class, ADSLinearLayoutBase$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ADSLinearLayoutBase.class, ADSLinearLayoutBase$$InjectAdapter.class.getClassLoader());
    viewConfigurator = (Binding<ViewConfigurator>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator", ADSLinearLayoutBase.class, ADSLinearLayoutBase$$InjectAdapter.class.getClassLoader());
    configurableViewRegistry = (Binding<ConfigurableViewRegistry>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry", ADSLinearLayoutBase.class, ADSLinearLayoutBase$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five are members-injection dependencies. The linker resolves them before injectMembers
    // is called.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(configMapper);
    injectMembersBindings.add(viewConfigurator);
    injectMembersBindings.add(configurableViewRegistry);
  }

  @Override
  public void injectMembers(ADSLinearLayoutBase object) {
    // Fields are assigned in declaration order. None is read during injection, so the order has no
    // effect.
    object.bus = bus.get();
    object.plugin = plugin.get();
    object.configMapper = configMapper.get();
    object.viewConfigurator = viewConfigurator.get();
    object.configurableViewRegistry = configurableViewRegistry.get();
  }
}
