/*
 * Dagger binding that builds RequestFactory: attach asks the Linker for the ADSNACPlugin and
 * RequestRegistry bindings, getDependencies reports both to the graph, and get constructs a new
 * RequestFactory from their current values.
 */
package com.galdavan.accountcenter.network.model;

import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;

import java.util.Set;

/**
 * A binding to {@link RequestFactory}. Injects its dependencies
 * so that it may be used as a just-in-time binding.
 */
public final class RequestFactory$$InjectAdapter extends Binding<RequestFactory> implements Provider<RequestFactory> {

	public Binding<com.galdavan.accountcenter.ADSNACPlugin> plugin;
	public Binding<RequestRegistry> requestRegistry;

	public RequestFactory$$InjectAdapter() {
		// The keys are the fully qualified class name and its "members/" form; false marks the
		// binding as not a singleton, so every get call runs the constructor again.
		super("com.galdavan.accountcenter.network.model.RequestFactory",
				"members/com.galdavan.accountcenter.network.model.RequestFactory",
				false, RequestFactory.class);
	}

	@Override
	public void attach(Linker linker) {
		// attach has to run before get, because both fields stay null until these lookups fill
		// them; each lookup names RequestFactory as the requester and uses this adapter's class
		// loader.
		plugin = (Binding<ADSNACPlugin>) linker.requestBinding(
				"com.galdavan.accountcenter.ADSNACPlugin",
				RequestFactory.class,
				RequestFactory$$InjectAdapter.class.getClassLoader());
		requestRegistry = (Binding<RequestRegistry>) linker.requestBinding(
				"com.galdavan.accountcenter.network.model.RequestRegistry",
				RequestFactory.class,
				RequestFactory$$InjectAdapter.class.getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		getBindings.add(plugin);
		getBindings.add(requestRegistry);
	}

	@Override
	public RequestFactory get() {
		return new RequestFactory(
				plugin.get(),
				requestRegistry.get());
	}
}
