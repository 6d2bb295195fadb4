/*
 * Supplies the injection graph with MVCFragment instances and fills their injected fields. The
 * Linker first calls attach, which resolves one binding for each injected field plus a members
 * binding for ADSNACFragment. getDependencies then reports all of these as members-injection
 * dependencies. After that, get builds a fragment with the no-argument constructor, and
 * injectMembers copies each binding's current value into the matching public field before passing
 * the object to the superclass binding.
 */
package com.galdavan.accountcenter.ui.mvc;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.DigitalCardProperties;
import com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter;
import com.galdavan.accountcenter.utility.NetworkUtility;

import java.util.Set;

/**
 * A class representing the information needed to instantiate com.galdavan.accountcenter.ui.mvc.MVCFragment.
 * This class is also used to inject the members of com.galdavan.accountcenter.ui.mvc.MVCFragment.
 */
public final class MVCFragment$$InjectAdapter extends Binding<MVCFragment> implements Provider<MVCFragment>,
        MembersInjector<MVCFragment> {
    /**
     * Each binding field stays null until attach runs, and injectMembers dereferences every one of
     * them, so attach must come before any injection.
     */
    public Binding<MVCDigitalCardAccessManager> mvcDigitalCardAccessManager;
    public Binding<MVCSlidePagerAdapter.Factory> mvcSlidePagerAdapterFactory;
    public Binding<RewardsCertificatesManager> rewardsCertificatesManager;
    public Binding<DigitalCardProperties> digitalCardProperties;
    public Binding<BaseConfigUrl> baseConfigUrl;
    public Binding<NetworkUtility> networkUtility;
    public Binding<ADSNACFragment> supertype;

    /**
     * Creates a binding for com.galdavan.accountcenter.ui.mvc.MVCFragment
     */
    public MVCFragment$$InjectAdapter() {
        // The plain key serves requests for the fragment itself and the "members/" key serves
        // requests that only inject fields; false means no single shared instance is kept.
        super("com.galdavan.accountcenter.ui.mvc.MVCFragment", "members/com.galdavan.accountcenter.ui.mvc.MVCFragment", false, MVCFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mvcDigitalCardAccessManager = (Binding<MVCDigitalCardAccessManager>) linker.requestBinding("com.galdavan.accountcenter.ui.mvc.MVCDigitalCardAccessManager", MVCFragment.class, getClass().getClassLoader());
        mvcSlidePagerAdapterFactory = (Binding<MVCSlidePagerAdapter.Factory>) linker.requestBinding("com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter$Factory", MVCFragment.class, getClass().getClassLoader());
        rewardsCertificatesManager = (Binding<RewardsCertificatesManager>) linker.requestBinding("com.galdavan.accountcenter.rewards.RewardsCertificatesManager", MVCFragment.class, getClass().getClassLoader());
        digitalCardProperties = (Binding<DigitalCardProperties>) linker.requestBinding("com.galdavan.accountcenter.ui.DigitalCardProperties", MVCFragment.class, getClass().getClassLoader());
        baseConfigUrl = (Binding<BaseConfigUrl>) linker.requestBinding("com.galdavan.accountcenter.configuration.settings.BaseConfigUrl", MVCFragment.class, getClass().getClassLoader());
        networkUtility = (Binding<NetworkUtility>) linker.requestBinding("com.galdavan.accountcenter.utility.NetworkUtility", MVCFragment.class, getClass().getClassLoader());
        // The two extra flags ask for a members binding that need not declare injectable fields of
        // its own and may come from a library module, so a superclass with nothing to inject still
        // links.
        supertype = (Binding<ADSNACFragment>) linker.requestBinding("members/com.galdavan.accountcenter.ui.ADSNACFragment", MVCFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into the members set and none into the get set, because the
        // fragment is built with a no-argument constructor and needs nothing at construction time.
        injectMembersBindings.add(mvcDigitalCardAccessManager);
        injectMembersBindings.add(mvcSlidePagerAdapterFactory);
        injectMembersBindings.add(rewardsCertificatesManager);
        injectMembersBindings.add(digitalCardProperties);
        injectMembersBindings.add(baseConfigUrl);
        injectMembersBindings.add(networkUtility);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MVCFragment get() {
        // Each call returns a new fragment; no instance is cached.
        MVCFragment result = new MVCFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MVCFragment object) {
        object.mvcDigitalCardAccessManager = mvcDigitalCardAccessManager.get();
        object.mvcSlidePagerAdapterFactory = mvcSlidePagerAdapterFactory.get();
        object.rewardsCertificatesManager = rewardsCertificatesManager.get();
        object.digitalCardProperties = digitalCardProperties.get();
        object.baseConfigUrl = baseConfigUrl.get();
        object.networkUtility = networkUtility.get();
        // The superclass fields are filled after this class's six, through the members binding
        // requested in attach.
        supertype.injectMembers(object);
    }

}
