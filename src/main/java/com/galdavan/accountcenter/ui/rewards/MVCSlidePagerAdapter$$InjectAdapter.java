/*
 * Fills the Bus field of an existing MVCSlidePagerAdapter. The null provide key means this binding
 * can inject members but cannot construct the adapter, which is built through its own constructor.
 */
package com.galdavan.accountcenter.ui.rewards;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import java.util.Set;

public final class MVCSlidePagerAdapter$$InjectAdapter extends Binding<MVCSlidePagerAdapter> implements MembersInjector<MVCSlidePagerAdapter> {
  public Binding<Bus> bus;

  public MVCSlidePagerAdapter$$InjectAdapter() {
    super(null, "members/com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter", false, MVCSlidePagerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", MVCSlidePagerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The bus is listed as a members dependency so the linker resolves it before injectMembers
    // reads it.
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(MVCSlidePagerAdapter object) {
    object.bus = bus.get();
  }
}
