/*
 * Dagger binding that creates SessionExtenderHelper objects and fills their injected fields.
 * attach looks up one binding for each of the five fields by its key, getDependencies reports them
 * all as member-injection dependencies, and get and injectMembers build the helper and copy each
 * binding's value into its public fields. attach must run before get or injectMembers, because the
 * binding fields stay null until then.
 */
package com.galdavan.accountcenter.services;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.core.GlobalBusListener;
import com.galdavan.accountcenter.network.model.RequestFactory;

import java.util.Set;

/**
 * Factory class used by Dagger to inject the dependencies into the annotated
 * fields of SessionExtenderHelper.
 */
public final class SessionExtenderHelper$$InjectAdapter extends Binding<SessionExtenderHelper> implements Provider<SessionExtenderHelper>, MembersInjector<SessionExtenderHelper> {
    public Binding<ADSNACPlugin> plugin;
    public Binding<Bus> bus;
    public Binding<RequestFactory> requestFactory;
    public Binding<GlobalBusListener> globalBusListener;
    public Binding<ConfigMapper> configMapper;


    public SessionExtenderHelper$$InjectAdapter() {
        // The arguments are the provider key, the members key, NOT_SINGLETON so that every get()
        // builds a new helper, and the class that the adapter binds.
        super("com.galdavan.accountcenter.services.SessionExtenderHelper", "members/com.galdavan.accountcenter.services.SessionExtenderHelper", NOT_SINGLETON, SessionExtenderHelper.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Each lookup passes SessionExtenderHelper as the requiring type and this adapter's class
        // loader, so the linker can tie a failed key to the class that needs it.
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", SessionExtenderHelper.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", SessionExtenderHelper.class, getClass().getClassLoader());
        requestFactory = (Binding<RequestFactory>) linker.requestBinding("com.galdavan.accountcenter.network.model.RequestFactory", SessionExtenderHelper.class, getClass().getClassLoader());
        globalBusListener = (Binding<GlobalBusListener>) linker.requestBinding("com.galdavan.accountcenter.core.GlobalBusListener", SessionExtenderHelper.class, getClass().getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", SessionExtenderHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only member bindings are added; getBindings is left untouched because the helper is
        // built with its no-argument constructor.
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(requestFactory);
        injectMembersBindings.add(globalBusListener);
        injectMembersBindings.add(configMapper);
    }

    @Override
    public SessionExtenderHelper get() {
        // The SessionExtenderHelper constructor already calls Injector.inject(this), so the same
        // fields are assigned once there and again by injectMembers here.
        SessionExtenderHelper result = new SessionExtenderHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SessionExtenderHelper object) {
        // The assignment order follows attach; a binding that attach did not resolve would fail
        // here with a NullPointerException.
        object.plugin = plugin.get();
        object.bus = bus.get();
        object.requestFactory = requestFactory.get();
        object.globalBusListener = globalBusListener.get();
        object.configMapper = configMapper.get();
    }

}
