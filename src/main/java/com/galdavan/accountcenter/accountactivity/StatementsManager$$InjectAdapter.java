/*
 * Supplies StatementsManager instances to the injection graph and fills their plugin and bus
 * fields. The linker first calls attach, which resolves both bindings by their key strings.
 * getDependencies then reports both bindings as member dependencies only, since the object is
 * built with a no-argument constructor. After that, get and injectMembers copy each binding's
 * current value into the object. Calling get or injectMembers before attach would dereference null
 * binding fields.
 */
package com.galdavan.accountcenter.accountactivity;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;

import java.util.Set;

/**
 * A Binding for StatementsManager
 *
 * This class is used by Dagger to inject the dependent members of
 * StatementsManager.
 */
public final class StatementsManager$$InjectAdapter extends Binding<StatementsManager> implements Provider<StatementsManager>, MembersInjector<StatementsManager> {

  public Binding<Bus> bus;
  public Binding<ADSNACPlugin> plugin;

  public StatementsManager$$InjectAdapter() {
    // The first key is used for provision and the "members/" key for member injection, and the
    // class literal ties both keys to StatementsManager.
    super("com.galdavan.accountcenter.accountactivity.StatementsManager", "members/com.galdavan.accountcenter.accountactivity.StatementsManager", false, StatementsManager.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    plugin = (Binding<ADSNACPlugin>)linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", StatementsManager.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("ads.com.squareup.otto.Bus", StatementsManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(bus);
  }

  @Override
  public StatementsManager get() {
    StatementsManager result = new StatementsManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StatementsManager object) {
    object.plugin = plugin.get();
    object.bus = bus.get();
  }

}
