/*
 * Injects ADSCurrencyEditText's own plugin field and then hands the same object to the members
 * binding of ADSLinearLayoutBase. The base-class fields are therefore filled by that class's own
 * injector. attach must run before injectMembers, since both binding fields start out null.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;

import java.util.Set;

public final class ADSCurrencyEditText$$InjectAdapter extends Binding<ADSCurrencyEditText> implements MembersInjector<ADSCurrencyEditText> {
  public Binding<ADSNACPlugin> plugin;
  public Binding<ADSLinearLayoutBase> supertype;

  public ADSCurrencyEditText$$InjectAdapter() {
    super(null, "members/com.galdavan.accountcenter.ui.view.ADSCurrencyEditText", false, ADSCurrencyEditText.class);
  }

  @Override
  public void attach(Linker linker) {
    plugin = (Binding<ADSNACPlugin>)linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ADSCurrencyEditText.class, ADSCurrencyEditText$$InjectAdapter.class.getClassLoader());
    // The members/ key for ADSLinearLayoutBase refers to the base class's field injector, not to a
    // provider of a new instance.
    supertype = (Binding<ADSLinearLayoutBase>)linker.requestBinding("members/com.galdavan.accountcenter.ui.view.ADSLinearLayoutBase", ADSCurrencyEditText.class, ADSCurrencyEditText$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ADSCurrencyEditText object) {
    object.plugin = plugin.get();
    // The subclass field is set first, then the base-class fields through the supertype binding.
    supertype.injectMembers(object);
  }

}
