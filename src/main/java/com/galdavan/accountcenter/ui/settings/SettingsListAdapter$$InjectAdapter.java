/*
 * Connects SettingsListAdapter to the dependency-injection graph. attach asks the linker for the
 * plugin, analytics and event bus bindings by key, and getDependencies reports them as
 * members-injection dependencies. injectMembers copies each binding's current instance into the
 * adapter's public fields of the same names. attach must run before injectMembers, because the
 * binding fields stay null until then. The constructor passes null as its provide key, so this
 * binding only fills adapters that already exist and never builds one.
 */
package com.galdavan.accountcenter.ui.settings;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.IAnalytics;

import java.util.Set;

/**
 * Binding for members injection.
 */
public final class SettingsListAdapter$$InjectAdapter extends Binding<SettingsListAdapter> implements MembersInjector<SettingsListAdapter>{
	public Binding<ADSNACPlugin> plugin;
	public Binding<IAnalytics> mAnalytics;
	public Binding<Bus> bus;

	public SettingsListAdapter$$InjectAdapter() {
		super(null, "members/com.galdavan.accountcenter.ui.settings.SettingsListAdapter", false, SettingsListAdapter.class);
	}

	public void attach(Linker linker) {
		plugin = (Binding<ADSNACPlugin>) linker.requestBinding( "com.galdavan.accountcenter.ADSNACPlugin", SettingsListAdapter.class, SettingsListAdapter$$InjectAdapter.class.getClassLoader());
		mAnalytics = (Binding<IAnalytics>) linker.requestBinding( "com.galdavan.accountcenter.analytics.IAnalytics", SettingsListAdapter.class, SettingsListAdapter$$InjectAdapter.class.getClassLoader());
		bus = (Binding<Bus>) linker.requestBinding( "ads.com.squareup.otto.Bus", SettingsListAdapter.class, SettingsListAdapter$$InjectAdapter.class.getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		injectMembersBindings.add(plugin);
		injectMembersBindings.add(mAnalytics);
		injectMembersBindings.add(bus);
	}

	@Override
	public void injectMembers(SettingsListAdapter object) {
		object.plugin = plugin.get();
		object.mAnalytics = mAnalytics.get();
		object.bus = bus.get();
	}

}
