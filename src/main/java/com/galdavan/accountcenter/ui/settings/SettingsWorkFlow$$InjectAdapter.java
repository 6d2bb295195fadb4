/*
 * Lets the injection graph both create and fill SettingsWorkFlow. get builds an instance with the
 * no-argument constructor and then calls injectMembers. injectMembers sets the plugin field and
 * hands the same object to the SecureWorkflow members binding, so fields declared in the
 * superclass are injected too. attach must run first to resolve both bindings, and getDependencies
 * reports both as members-injection dependencies.
 */
package com.galdavan.accountcenter.ui.settings;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.ui.SecureWorkflow;

import java.util.Set;

/**
 * Binding for constructor injection.
 */
public final class SettingsWorkFlow$$InjectAdapter extends Binding<SettingsWorkFlow> implements Provider<SettingsWorkFlow>, MembersInjector<SettingsWorkFlow>{
	public Binding<ADSNACPlugin> plugin;

	public Binding<SecureWorkflow > supertype;
	public SettingsWorkFlow$$InjectAdapter() {
		super("com.galdavan.accountcenter.ui.settings.SettingsWorkFlow", "members/com.galdavan.accountcenter.ui.settings.SettingsWorkFlow", false, SettingsWorkFlow.class);
	}

	public void attach(Linker linker) {
		plugin = (Binding<ADSNACPlugin>) linker.requestBinding( "com.galdavan.accountcenter.ADSNACPlugin", SettingsWorkFlow.class, SettingsWorkFlow$$InjectAdapter.class.getClassLoader());
		// The members/ key asks for the superclass's field-injection binding, not one that builds
		// a SecureWorkflow.
		supertype=(Binding<SecureWorkflow >) linker.requestBinding("members/com.galdavan.accountcenter.ui.SecureWorkflow", SettingsWorkFlow.class, SettingsWorkFlow$$InjectAdapter.class.getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		injectMembersBindings.add(plugin);

		injectMembersBindings.add(supertype);}

	@Override
	public SettingsWorkFlow get() {
		SettingsWorkFlow result = new SettingsWorkFlow();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(SettingsWorkFlow object) {
		object.plugin = plugin.get();

		supertype.injectMembers(object);
	}
}
