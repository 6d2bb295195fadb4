/*
 * Fills the six injectable fields of ErrorHandlingCallback from the Dagger object graph. The
 * linker first calls attach, which looks up one binding per field by its fully qualified type
 * name. getDependencies then reports all six as members-injection dependencies so the graph can
 * link them before use. Only after both steps can injectMembers copy each binding's value into the
 * matching public field of an existing callback. The constructor passes no provide key, only a
 * members key, so this binding fills fields of an instance made elsewhere and never constructs
 * one.
 */
package com.galdavan.accountcenter.network.callback;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.errorhandler.ErrorDigester;
import com.galdavan.accountcenter.network.errorhandler.NetworkErrorPresenter;
import com.galdavan.accountcenter.network.model.RequestFactory;

import java.util.Set;

/**
 * A {@code Binding<ErrorHandlingCallback>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * 
 * <ul>
 * <li>Injecting annotated fields.
 * <li>Linking dependencies.
 * </ul>
 * 
 */
public final class ErrorHandlingCallback$$InjectAdapter extends
		Binding<ErrorHandlingCallback> implements MembersInjector<ErrorHandlingCallback> {
	/**
	 * Each field holds the binding for one dependency and stays null until attach runs, so
	 * injectMembers requires attach to have happened first.
	 */
	public Binding<Bus> bus;
	public Binding<ErrorDigester> errorDigester;
	public Binding<NetworkErrorPresenter> networkErrorPresenter;
	public Binding<ADSNACPlugin> plugin;
	public Binding<ConfigMapper> configMapper;
	public Binding<RequestFactory> requestFactory;

	/**
	 * Creates a binding to {@code ErrorHandlingCallback}'s members.
	 */
	public ErrorHandlingCallback$$InjectAdapter() {
		// A null provide key with a members/ key and a false singleton flag makes this a field
		// injector only; the class object identifies the type being injected.
		super(null,
				"members/com.galdavan.accountcenter.network.callback.ErrorHandlingCallback",
				false, ErrorHandlingCallback.class);
	}

	/**
	 * Links to dependencies.
	 */
	@Override
	public void attach(Linker linker) {
		// The requiring class and this adapter's class loader go with each key so the linker can
		// locate and report the binding; the casts are unchecked because requestBinding returns an
		// untyped binding.
		bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus",
				ErrorHandlingCallback.class, getClass().getClassLoader());
		errorDigester = (Binding<ErrorDigester>) linker
				.requestBinding(
						"com.galdavan.accountcenter.network.errorhandler.ErrorDigester",
						ErrorHandlingCallback.class, getClass()
								.getClassLoader());
		networkErrorPresenter = (Binding<NetworkErrorPresenter>) linker
				.requestBinding(
						"com.galdavan.accountcenter.network.errorhandler.NetworkErrorPresenter",
						ErrorHandlingCallback.class, getClass()
								.getClassLoader());
		plugin = (Binding<ADSNACPlugin>) linker
				.requestBinding(
						"com.galdavan.accountcenter.ADSNACPlugin",
						ErrorHandlingCallback.class, getClass()
								.getClassLoader());
		configMapper = (Binding<ConfigMapper>) linker
				.requestBinding(
						"com.galdavan.accountcenter.configuration.model.ConfigMapper",
						ErrorHandlingCallback.class, getClass()
								.getClassLoader());
		requestFactory = (Binding<RequestFactory>) linker
				.requestBinding(
						"com.galdavan.accountcenter.network.model.RequestFactory",
						ErrorHandlingCallback.class, getClass()
								.getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Only the members set is filled because every dependency is a field; getBindings is left
		// unchanged.
		injectMembersBindings.add(bus);
		injectMembersBindings.add(errorDigester);
		injectMembersBindings.add(networkErrorPresenter);
		injectMembersBindings.add(plugin);
		injectMembersBindings.add(configMapper);
		injectMembersBindings.add(requestFactory);
	}

	/**
	 * Injects any member fields annotated with {@code @Inject}.
	 */
	@Override
	public void injectMembers(ErrorHandlingCallback object) {
		// Each get() returns whatever the linked binding supplies, so a singleton binding yields
		// the same instance for every callback.
		object.bus = bus.get();
		object.errorDigester = errorDigester.get();
		object.networkErrorPresenter = networkErrorPresenter.get();
		object.plugin = plugin.get();
		object.configMapper = configMapper.get();
		object.requestFactory = requestFactory.get();
	}

}
