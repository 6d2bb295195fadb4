/*
 * Supplies TierLevelMessageBuilder instances to the ads.dagger object graph. attach looks up the
 * plugin and ConfigMapper bindings by key, getDependencies reports them, and get or injectMembers
 * copies their values into the target's two public fields. attach must run before get or
 * injectMembers, because both read the binding fields it sets.
 */
package com.galdavan.accountcenter.ui.common;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * ads.dagger Binding for com.galdavan.accountcenter.ui.common.TierLevelMessageBuilder
 */
public final class TierLevelMessageBuilder$$InjectAdapter extends Binding<TierLevelMessageBuilder> implements Provider<TierLevelMessageBuilder>, MembersInjector<TierLevelMessageBuilder> {
  public Binding<ADSNACPlugin> plugin;
  public Binding<ConfigMapper> configMapper;

  public TierLevelMessageBuilder$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get builds a new builder. The
    // members key lets the graph inject into instances created elsewhere.
    super("com.galdavan.accountcenter.ui.common.TierLevelMessageBuilder", "members/com.galdavan.accountcenter.ui.common.TierLevelMessageBuilder", false, TierLevelMessageBuilder.class);
  }

  @Override
  public void attach(Linker linker) {
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", TierLevelMessageBuilder.class, TierLevelMessageBuilder$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", TierLevelMessageBuilder.class, TierLevelMessageBuilder$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies go into the members set because they are assigned to fields, not passed to
    // the no-argument constructor.
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(configMapper);
  }

  @Override
  public TierLevelMessageBuilder get() {
    TierLevelMessageBuilder result = new TierLevelMessageBuilder();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TierLevelMessageBuilder object) {
    object.plugin = plugin.get();
    object.configMapper = configMapper.get();
  }

}
