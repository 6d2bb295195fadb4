/*
 * Supplies WebViewLoader instances to the ads.dagger graph by field injection. attach resolves
 * bindings for the plugin, the Otto Bus and ConfigMapper, and getDependencies lists them as member
 * dependencies. get builds a loader with the no-argument constructor and then injects all three
 * fields, so attach must already have run.
 */
package com.galdavan.accountcenter.ui.common;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * ads.dagger Binding for com.galdavan.accountcenter.ui.common.WebViewLoader
 */
public final class WebViewLoader$$InjectAdapter extends Binding<WebViewLoader> implements Provider<WebViewLoader>, MembersInjector<WebViewLoader> {
  public Binding<ADSNACPlugin> plugin;
  public Binding<Bus> bus;
  public Binding<ConfigMapper> configMapper;

  public WebViewLoader$$InjectAdapter() {
    // Not a singleton, so every get returns a fresh loader with its own callback field.
    super("com.galdavan.accountcenter.ui.common.WebViewLoader", "members/com.galdavan.accountcenter.ui.common.WebViewLoader", false, WebViewLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", WebViewLoader.class, WebViewLoader$$InjectAdapter.class.getClassLoader());
    // The Bus is requested by its full ads-prefixed class name, so the graph must bind exactly
    // that type.
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", WebViewLoader.class, WebViewLoader$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", WebViewLoader.class, WebViewLoader$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(configMapper);
  }

  @Override
  public WebViewLoader get() {
    WebViewLoader result = new WebViewLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WebViewLoader object) {
    object.plugin = plugin.get();
    object.bus = bus.get();
    object.configMapper = configMapper.get();
  }

}
