/*
 * Member injector for SecureHomeBase. SecureHomeBase declares no injected fields of its own, so
 * this injector only links the binding for ADSNACFragment's members. getDependencies reports that
 * one binding, and injectMembers hands the object to it, which fills the inherited fields.
 */
package com.galdavan.accountcenter.ui.securehome;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ui.ADSNACFragment;

import java.util.Set;

public final class SecureHomeBase$$InjectAdapter extends Binding<SecureHomeBase> implements MembersInjector<SecureHomeBase> {
  public Binding<ADSNACFragment> supertype;

  public SecureHomeBase$$InjectAdapter() {
    super(null, "members/com.galdavan.accountcenter.ui.securehome.SecureHomeBase", false, SecureHomeBase.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Must run before injectMembers, since supertype stays null until the linker supplies it.
    supertype = (Binding<ADSNACFragment>) linker.requestBinding("members/com.galdavan.accountcenter.ui.ADSNACFragment", SecureHomeBase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SecureHomeBase object) {
    // Delegates entirely to the superclass binding, because there are no fields at this level.
    supertype.injectMembers(object);
  }
}
