/*
 * Supplies CreditLimitIncreaseManager instances to the ads.dagger graph through the manager's
 * four-argument constructor rather than by field injection. attach resolves bindings for the Bus,
 * plugin, analytics and ConfigMapper, and getDependencies reports them. get passes their current
 * values to the constructor.
 */
package com.galdavan.accountcenter.ui.creditlimitincrease;

import ads.com.squareup.otto.Bus;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * ads.dagger Binding for com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager
 */
public final class CreditLimitIncreaseManager$$InjectAdapter extends Binding<CreditLimitIncreaseManager> implements Provider<CreditLimitIncreaseManager> {
  public Binding<Bus> bus;
  public Binding<ADSNACPlugin> plugin;
  public Binding<IAnalytics> mAnalytics;
  public Binding<ConfigMapper> configMapper;

  /**
   * Not a singleton: each get constructs a new manager, and the manager's constructor registers
   * that new instance on the bus.
   */
  public CreditLimitIncreaseManager$$InjectAdapter() {
    super("com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager", "members/com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager", false, CreditLimitIncreaseManager.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", CreditLimitIncreaseManager.class, CreditLimitIncreaseManager$$InjectAdapter.class.getClassLoader());
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", CreditLimitIncreaseManager.class, CreditLimitIncreaseManager$$InjectAdapter.class.getClassLoader());
    mAnalytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", CreditLimitIncreaseManager.class, CreditLimitIncreaseManager$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", CreditLimitIncreaseManager.class, CreditLimitIncreaseManager$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into getBindings, not injectMembersBindings, because they are needed to call the
    // constructor; nothing is injected into fields afterwards.
    getBindings.add(bus);
    getBindings.add(plugin);
    getBindings.add(mAnalytics);
    getBindings.add(configMapper);
  }

  @Override
  public CreditLimitIncreaseManager get() {
    // The argument order must match the constructor's parameters: bus, plugin, analytics, then
    // ConfigMapper.
    return new CreditLimitIncreaseManager(bus.get(), plugin.get(), mAnalytics.get(), configMapper.get());
  }

}
