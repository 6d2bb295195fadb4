/*
 * Supplies RequestCreditLimitIncreaseFragment instances to the ads.dagger object graph and fills
 * their injected fields. The linker first calls attach to resolve bindings for the manager, the
 * fragment utility and the ADSNACFragment members. getDependencies reports all three as member
 * dependencies, since the fragment is built with its no-argument constructor. get creates a fresh
 * fragment and passes it to injectMembers, which sets this class's two fields and then has the
 * supertype binding fill the inherited ones.
 */
package com.galdavan.accountcenter.ui.creditlimitincrease;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.utility.FragmentUtility;

import java.util.Set;

public final class RequestCreditLimitIncreaseFragment$$InjectAdapter extends Binding<RequestCreditLimitIncreaseFragment> implements Provider<RequestCreditLimitIncreaseFragment>, MembersInjector<RequestCreditLimitIncreaseFragment> {
  public Binding<CreditLimitIncreaseManager> creditLimitIncreaseManager;
  public Binding<FragmentUtility> fragmentUtility;
  public Binding<ADSNACFragment> supertype;

  public RequestCreditLimitIncreaseFragment$$InjectAdapter() {
    // The first key names the type for get, and the "members/" key names field injection alone.
    // NOT_SINGLETON means every get call builds a new fragment.
    super("com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment", "members/com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment", NOT_SINGLETON, RequestCreditLimitIncreaseFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    creditLimitIncreaseManager = (Binding<CreditLimitIncreaseManager>) linker.requestBinding("com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager", RequestCreditLimitIncreaseFragment.class, getClass().getClassLoader());
    fragmentUtility = (Binding<FragmentUtility>) linker.requestBinding("com.galdavan.accountcenter.utility.FragmentUtility", RequestCreditLimitIncreaseFragment.class, getClass().getClassLoader());
    // Only the parent's members binding is requested, because the parent is never constructed on
    // its own here; its fields are filled through this binding in injectMembers.
    supertype = (Binding<ADSNACFragment>) linker.requestBinding("members/com.galdavan.accountcenter.ui.ADSNACFragment", RequestCreditLimitIncreaseFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(creditLimitIncreaseManager);
    injectMembersBindings.add(fragmentUtility);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RequestCreditLimitIncreaseFragment get() {
    RequestCreditLimitIncreaseFragment result = new RequestCreditLimitIncreaseFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RequestCreditLimitIncreaseFragment object) {
    // All three bindings are null until attach has run, so these calls depend on linking being
    // done first.
    object.creditLimitIncreaseManager = creditLimitIncreaseManager.get();
    object.fragmentUtility = fragmentUtility.get();
    supertype.injectMembers(object);
  }
}
