/*
 * Fills the four injected fields of a ValidationEditText. attach asks the Linker for each binding
 * by its type key, getDependencies reports those bindings as members-injection dependencies, and
 * injectMembers copies each binding's value into the matching public field. attach has to run
 * first, because the binding fields stay null until it does.
 */
package com.galdavan.accountcenter.ui.view;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * Dagger InjectAdapter for com.galdavan.accountcenter.ui.view.ValidationEditText
 *
 */
public final class ValidationEditText$$InjectAdapter extends Binding<ValidationEditText> implements MembersInjector<ValidationEditText>
{
  public Binding<ADSNACPlugin> plugin;
  public Binding<ConfigMapper> configMapper;
  public Binding<IAnalytics> mAnalytics;
  public Binding<Bus> bus;

  public ValidationEditText$$InjectAdapter()
  {
    // A null provide key plus a members key means this binding only injects fields into an
    // existing instance and never constructs one; false marks it as not a singleton.
    super(null, "members/com.galdavan.accountcenter.ui.view.ValidationEditText", false, ValidationEditText.class);
  }

  @SuppressWarnings("unchecked")
  public void attach(Linker linker)
  {
    // Each request names ValidationEditText as the requester and resolves the key with this
    // adapter's class loader.
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ValidationEditText.class, getClass().getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ValidationEditText.class, getClass().getClassLoader());
    mAnalytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", ValidationEditText.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", ValidationEditText.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(configMapper);
    injectMembersBindings.add(mAnalytics);
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(ValidationEditText object)
  {
    object.plugin = plugin.get();
    object.configMapper = configMapper.get();
    object.mAnalytics = mAnalytics.get();
    object.bus = bus.get();
  }

}
