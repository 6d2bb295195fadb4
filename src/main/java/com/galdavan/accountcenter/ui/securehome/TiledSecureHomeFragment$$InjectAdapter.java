/*
 * Supplies fully injected TiledSecureHomeFragment instances through the dependency-injection
 * Linker. attach() resolves four field bindings plus the member injector of SecureHomeBase,
 * getDependencies() reports all five as member-injection dependencies, and get()/injectMembers()
 * copy the resolved values into the fragment. attach() must run before get() or injectMembers(),
 * since every binding field is null until then.
 */
package com.galdavan.accountcenter.ui.securehome;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager;
import com.galdavan.accountcenter.utility.PaymentsDataCache;

import java.util.Set;

/**
 * Acts as provider and members injector for the same fragment type, so one object serves both the
 * creation path and the field-filling path.
 */
public final class TiledSecureHomeFragment$$InjectAdapter extends Binding<TiledSecureHomeFragment>
        implements Provider<TiledSecureHomeFragment>, MembersInjector<TiledSecureHomeFragment>
{
    public Binding<ApplicationConfiguration> applicationConfiguration;
    public Binding<RewardsCertificatesManager> rewardsCertificatesManager;
    public Binding<CreditLimitIncreaseManager> creditLimitIncreaseManager;
    public Binding<PaymentsDataCache> paymentsDataCache;
    public Binding<SecureHomeBase> supertype;

    public TiledSecureHomeFragment$$InjectAdapter() {
        // Registers both the plain key and the "members/" key for the fragment; the false flag
        // keeps it non-singleton, so each get() builds a new fragment.
        super("com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment", "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment", false, TiledSecureHomeFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        applicationConfiguration = (Binding<ApplicationConfiguration>) linker.requestBinding("com.galdavan.accountcenter.configuration.app.ApplicationConfiguration", TiledSecureHomeFragment.class, getClass().getClassLoader());
        rewardsCertificatesManager = (Binding<RewardsCertificatesManager>) linker.requestBinding("com.galdavan.accountcenter.rewards.RewardsCertificatesManager", TiledSecureHomeFragment.class, getClass().getClassLoader());
        creditLimitIncreaseManager = (Binding<CreditLimitIncreaseManager>) linker.requestBinding("com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager", TiledSecureHomeFragment.class, getClass().getClassLoader());
        paymentsDataCache = (Binding<PaymentsDataCache>) linker.requestBinding("com.galdavan.accountcenter.utility.PaymentsDataCache", TiledSecureHomeFragment.class, getClass().getClassLoader());
        // The "members/" key asks for SecureHomeBase's member injector rather than a provider, so
        // inherited fields can be filled on an existing fragment instead of creating a new one.
        supertype = (Binding<SecureHomeBase>) linker.requestBinding("members/com.galdavan.accountcenter.ui.securehome.SecureHomeBase", TiledSecureHomeFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the member-injection set and none into getBindings, since the
        // fragment is built with its no-argument constructor.
        injectMembersBindings.add(applicationConfiguration);
        injectMembersBindings.add(rewardsCertificatesManager);
        injectMembersBindings.add(creditLimitIncreaseManager);
        injectMembersBindings.add(paymentsDataCache);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TiledSecureHomeFragment get() {
        TiledSecureHomeFragment objInject = new TiledSecureHomeFragment();
        injectMembers(objInject);
        return objInject;
    }

    @Override
    public void injectMembers(TiledSecureHomeFragment object) {
        object.applicationConfiguration = applicationConfiguration.get();
        object.rewardsCertificatesManager = rewardsCertificatesManager.get();
        object.creditLimitIncreaseManager = creditLimitIncreaseManager.get();
        object.paymentsDataCache = paymentsDataCache.get();
        // Subclass fields are assigned first, then the superclass injector fills the inherited
        // fields of the same object.
        supertype.injectMembers(object);
    }
}
