/*
 * Wires EncryptionTask's bus and plugin fields through the dependency-injection linker. attach
 * must run first, because it resolves both bindings by key. getDependencies reports them as
 * members-injection needs, and injectMembers then copies their current values into a task.
 */
package com.galdavan.accountcenter.ui.signin;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;

import java.util.Set;

public final class EncryptionTask$$InjectAdapter extends Binding<EncryptionTask> implements MembersInjector<EncryptionTask> {
  public Binding<Bus> bus;
  public Binding<ADSNACPlugin> plugin;

  public EncryptionTask$$InjectAdapter() {
    // The null provide key and the "members/" key make this binding inject fields only, never
    // construct a task; false marks it as not a singleton.
    super(null, "members/com.galdavan.accountcenter.ui.signin.EncryptionTask", false, EncryptionTask.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", EncryptionTask.class, EncryptionTask$$InjectAdapter.class.getClassLoader());
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", EncryptionTask.class, EncryptionTask$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(plugin);
  }

  @Override
  public void injectMembers(EncryptionTask object) {
    // Each call asks the bindings again, so every task receives whatever they supply at that
    // moment.
    object.bus = bus.get();
    object.plugin = plugin.get();
  }
}
