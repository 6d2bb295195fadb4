/*
 * Supplies AvailableCertificateListFragment instances and fills their injected fields through
 * Dagger's runtime binding API. attach looks up one binding per injected field, plus a members
 * binding for ADSNACFragment. getDependencies reports these to the linker. injectMembers reads
 * each binding into the matching public field, then hands the object to the parent-class injector.
 * attach has to run before get or injectMembers, because every binding field stays null until it
 * does.
 */
package com.galdavan.accountcenter.ui.rewards;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.services.barcode.BarcodeManager;
import com.galdavan.accountcenter.ui.ADSNACFragment;

import java.util.Set;

public final class AvailableCertificateListFragment$$InjectAdapter extends Binding<AvailableCertificateListFragment> implements Provider<AvailableCertificateListFragment>, MembersInjector<AvailableCertificateListFragment> {
  public Binding<IAnalytics> mAnalytics;
  public Binding<RewardsCertificatesManager> rewardsCertificatesManager;
  public Binding<BarcodeManager> barcodeManager;
  public Binding<ADSNACFragment> supertype;

  public AvailableCertificateListFragment$$InjectAdapter() {
    // The first key lets the graph construct the fragment and the second lets it inject an
    // existing one. The false flag means it is not a singleton, so each get returns a new
    // fragment.
    super("com.galdavan.accountcenter.ui.rewards.AvailableCertificateListFragment", "members/com.galdavan.accountcenter.ui.rewards.AvailableCertificateListFragment", false, AvailableCertificateListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mAnalytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", AvailableCertificateListFragment.class, getClass().getClassLoader());
    rewardsCertificatesManager = (Binding<RewardsCertificatesManager>) linker.requestBinding("com.galdavan.accountcenter.rewards.RewardsCertificatesManager", AvailableCertificateListFragment.class, getClass().getClassLoader());
    barcodeManager = (Binding<BarcodeManager>) linker.requestBinding("com.galdavan.accountcenter.services.barcode.BarcodeManager", AvailableCertificateListFragment.class, getClass().getClassLoader());
    // The two extra flags ask for the parent class's members binding as a library binding that
    // need not have injected fields, so a parent with nothing to inject still links.
    supertype = (Binding<ADSNACFragment>) linker.requestBinding("members/com.galdavan.accountcenter.ui.ADSNACFragment", AvailableCertificateListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set because they only fill fields and are never constructor
    // arguments.
    injectMembersBindings.add(mAnalytics);
    injectMembersBindings.add(rewardsCertificatesManager);
    injectMembersBindings.add(barcodeManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AvailableCertificateListFragment get() {
    AvailableCertificateListFragment result = new AvailableCertificateListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AvailableCertificateListFragment object) {
    object.mAnalytics = mAnalytics.get();
    object.rewardsCertificatesManager = rewardsCertificatesManager.get();
    object.barcodeManager = barcodeManager.get();
    // This runs after this class's own fields are set, so ADSNACFragment's injected fields are
    // filled last.
    supertype.injectMembers(object);
  }
}
