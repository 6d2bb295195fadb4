/*
 * Supplies the two injected fields of ADSMultiSelectorSpinnerAdapter for the dagger Linker. attach
 * looks up one Binding for each dependency by its type key, getDependencies reports both bindings
 * as members-injection dependencies, and injectMembers copies each binding's value into the
 * adapter's public fields. attach has to run before injectMembers, because the binding fields stay
 * null until it does.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

public final class ADSMultiSelectorSpinnerAdapter$$InjectAdapter extends Binding<ADSMultiSelectorSpinnerAdapter> implements MembersInjector<ADSMultiSelectorSpinnerAdapter> {
  public Binding<ADSNACPlugin> plugin;
  public Binding<ConfigMapper> configMapper;

  public ADSMultiSelectorSpinnerAdapter$$InjectAdapter() {
    // The null provide key and the "members/" key mean this binding only fills fields of an
    // existing instance and never creates one. The false flag makes it a non-singleton binding.
    super(null, "members/com.galdavan.accountcenter.ui.view.ADSMultiSelectorSpinnerAdapter", false, ADSMultiSelectorSpinnerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The adapter class is passed as the requiring type, and this class's loader is used to
    // resolve the key string.
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ADSMultiSelectorSpinnerAdapter.class, ADSMultiSelectorSpinnerAdapter$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ADSMultiSelectorSpinnerAdapter.class, ADSMultiSelectorSpinnerAdapter$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members-injection set because they feed fields, not constructor
    // arguments.
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(configMapper);
  }

  @Override
  public void injectMembers(ADSMultiSelectorSpinnerAdapter object) {
    // These are direct field writes, so the target fields must stay accessible to this class.
    object.plugin = plugin.get();
    object.configMapper = configMapper.get();
  }
}
