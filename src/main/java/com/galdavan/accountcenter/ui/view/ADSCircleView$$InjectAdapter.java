/*
 * Injects a plugin and a config mapper into an existing ADSCircleView through the Dagger binding
 * API. attach looks up both bindings by key, getDependencies reports them as members-injection
 * dependencies, and injectMembers copies their current instances into the view's public fields.
 * attach must run before injectMembers, because both binding fields start out null.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

public final class ADSCircleView$$InjectAdapter extends Binding<ADSCircleView> implements MembersInjector<ADSCircleView> {
  public Binding<ADSNACPlugin> plugin;
  public Binding<ConfigMapper> configMapper;

  public ADSCircleView$$InjectAdapter() {
    // A null provide key with a members key means this binding only fills fields of a view that
    // already exists and never constructs one; the false flag marks it as not a singleton.
    super(null, "members/com.galdavan.accountcenter.ui.view.ADSCircleView", false, ADSCircleView.class);
  }

  @Override
  public void attach(Linker linker) {
    plugin = (Binding<ADSNACPlugin>)linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ADSCircleView.class, ADSCircleView$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>)linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ADSCircleView.class, ADSCircleView$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(configMapper);
  }

  @Override
  public void injectMembers(ADSCircleView object) {
    object.plugin = plugin.get();
    object.configMapper = configMapper.get();
  }

}
