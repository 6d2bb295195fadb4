/*
 * Lets the Dagger object graph fill TappableAnimationView's two injected fields. attach looks up
 * both bindings by their type keys, getDependencies reports them as members-injection
 * dependencies, and injectMembers copies their current values into the view. attach must run
 * before injectMembers, which otherwise reads null bindings.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

public final class TappableAnimationView$$InjectAdapter extends Binding<TappableAnimationView> implements MembersInjector<TappableAnimationView> {
  public Binding<IAnalytics> mAnalytics;
  public Binding<ConfigMapper> configMapper;

  public TappableAnimationView$$InjectAdapter() {
    // No provide key and not a singleton: it only injects members under the members key.
    super(null, "members/com.galdavan.accountcenter.ui.view.TappableAnimationView", false, TappableAnimationView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys must equal the fields' fully qualified type names.
    mAnalytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", TappableAnimationView.class, getClass().getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", TappableAnimationView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAnalytics);
    injectMembersBindings.add(configMapper);
  }

  @Override
  public void injectMembers(TappableAnimationView object) {
    object.mAnalytics = mAnalytics.get();
    object.configMapper = configMapper.get();
  }
}
