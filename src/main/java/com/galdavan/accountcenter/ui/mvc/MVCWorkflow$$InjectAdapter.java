/*
 * Creates MVCWorkflow objects and fills their injected fields through the dependency-injection
 * framework's linker. attach looks up one binding per dependency by its key string,
 * getDependencies reports those same bindings as member-injection dependencies, and injectMembers
 * copies each binding's value into the matching public field before handing the object to the
 * SecureWorkflow members binding. attach has to run before get or injectMembers, because every
 * binding field stays null until then.
 */
package com.galdavan.accountcenter.ui.mvc;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.services.barcode.BarcodeManager;
import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.utility.NetworkUtility;

import java.util.Set;

/**
 * A binding for {@link MVCWorkflow}'s members.
 */
public final class MVCWorkflow$$InjectAdapter extends Binding<MVCWorkflow> implements Provider<MVCWorkflow>, MembersInjector<MVCWorkflow> {
	public Binding<NetworkUtility> networkUtility;
	public Binding<BarcodeManager> barcodeManager;
	public Binding<RewardsCertificatesManager> rewardsCertificatesManager;
	public Binding<ConfigMapper> configMapper;
	public Binding<ADSNACPlugin> plugin;
	public Binding<SecureWorkflow> supertype;

	public MVCWorkflow$$InjectAdapter() {
		// The first key lets the linker ask this adapter for new instances; the second, with the
		// members/ prefix, lets it ask only for field injection into an existing instance.
		super("com.galdavan.accountcenter.ui.mvc.MVCWorkflow", "members/com.galdavan.accountcenter.ui.mvc.MVCWorkflow", false,
				MVCWorkflow.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void attach(Linker linker) {
		networkUtility = (Binding<NetworkUtility>) linker.requestBinding("com.galdavan.accountcenter.utility.NetworkUtility",
				MVCWorkflow.class, getClass().getClassLoader());
		barcodeManager = (Binding<BarcodeManager>) linker.requestBinding(
				"com.galdavan.accountcenter.services.barcode.BarcodeManager", MVCWorkflow.class, getClass().getClassLoader());
		rewardsCertificatesManager = (Binding<RewardsCertificatesManager>) linker.requestBinding(
				"com.galdavan.accountcenter.rewards.RewardsCertificatesManager", MVCWorkflow.class, getClass().getClassLoader());
		configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper",
				MVCWorkflow.class, getClass().getClassLoader());
		plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", MVCWorkflow.class,
				getClass().getClassLoader());
		// Requested under the members/ key, so this binding only fills SecureWorkflow's own
		// injected fields rather than creating a SecureWorkflow.
		supertype = (Binding<SecureWorkflow>) linker.requestBinding("members/com.galdavan.accountcenter.ui.SecureWorkflow",
				MVCWorkflow.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Every binding goes into the member-injection set and none into the get set, because get
		// builds the object with the no-argument constructor and needs nothing passed in.
		injectMembersBindings.add(networkUtility);
		injectMembersBindings.add(barcodeManager);
		injectMembersBindings.add(rewardsCertificatesManager);
		injectMembersBindings.add(configMapper);
		injectMembersBindings.add(plugin);
		injectMembersBindings.add(supertype);
	}

	@Override
	public MVCWorkflow get() {
		MVCWorkflow result = new MVCWorkflow();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(MVCWorkflow object) {
		object.networkUtility = networkUtility.get();
		object.barcodeManager = barcodeManager.get();
		object.rewardsCertificatesManager = rewardsCertificatesManager.get();
		object.configMapper = configMapper.get();
		object.plugin = plugin.get();
		// Runs after this class's fields are set, so the superclass's injected fields are filled
		// last on the same object.
		supertype.injectMembers(object);
	}

}
