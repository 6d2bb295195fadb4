/*
 * Provides ErrorCertificateListFragment instances and injects the class's only own field,
 * mAnalytics, then passes the object on to the ADSNACFragment members binding. attach must run
 * before get or injectMembers, because both read the binding fields it sets.
 */
package com.galdavan.accountcenter.ui.rewards;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.ui.ADSNACFragment;

import java.util.Set;

public final class ErrorCertificateListFragment$$InjectAdapter extends Binding<ErrorCertificateListFragment> implements Provider<ErrorCertificateListFragment>, MembersInjector<ErrorCertificateListFragment> {
  public Binding<IAnalytics> mAnalytics;
  public Binding<ADSNACFragment> supertype;

  public ErrorCertificateListFragment$$InjectAdapter() {
    // The class is registered under both a provide key and a members key, not as a singleton, so
    // each get builds a new fragment.
    super("com.galdavan.accountcenter.ui.rewards.ErrorCertificateListFragment", "members/com.galdavan.accountcenter.ui.rewards.ErrorCertificateListFragment", false, ErrorCertificateListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mAnalytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", ErrorCertificateListFragment.class, getClass().getClassLoader());
    // This is requested by members key with the no-injections-required and library flags, so a
    // parent class with nothing to inject still links.
    supertype = (Binding<ADSNACFragment>) linker.requestBinding("members/com.galdavan.accountcenter.ui.ADSNACFragment", ErrorCertificateListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAnalytics);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ErrorCertificateListFragment get() {
    ErrorCertificateListFragment result = new ErrorCertificateListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ErrorCertificateListFragment object) {
    object.mAnalytics = mAnalytics.get();
    // Parent-class fields are filled after this class's own field.
    supertype.injectMembers(object);
  }
}
