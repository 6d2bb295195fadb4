/*
 * Dagger binding that constructs DigitalCardProperties and injects its plugin, base config URL,
 * event bus and config mapper. attach resolves each dependency by its fully qualified class name,
 * and getDependencies reports them as members-injection dependencies. get creates an instance with
 * the no-argument constructor, then injectMembers copies each binding's value into the matching
 * field.
 */
package com.galdavan.accountcenter.ui;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;

import java.util.Set;

/**
 * Class that handles the interaction between dagger and DigitalCardProperties
 */
public final class DigitalCardProperties$$InjectAdapter extends Binding<DigitalCardProperties> implements Provider<DigitalCardProperties>, MembersInjector<DigitalCardProperties> {
    public Binding<ADSNACPlugin> plugin;
    public Binding<BaseConfigUrl> baseConfigUrl;
    public Binding<Bus> bus;
    public Binding<ConfigMapper> configMapper;

    public DigitalCardProperties$$InjectAdapter() {
        // The non-null provide key lets the graph create instances through get; false means not
        // singleton, so each get returns a fresh object.
        super("com.galdavan.accountcenter.ui.DigitalCardProperties", "members/com.galdavan.accountcenter.ui.DigitalCardProperties", false, DigitalCardProperties.class);
    }

    @Override
    public void attach(Linker linker) {
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", DigitalCardProperties.class, DigitalCardProperties$$InjectAdapter.class.getClassLoader());
        baseConfigUrl = (Binding<BaseConfigUrl>) linker.requestBinding("com.galdavan.accountcenter.configuration.settings.BaseConfigUrl", DigitalCardProperties.class, DigitalCardProperties$$InjectAdapter.class.getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", DigitalCardProperties.class, DigitalCardProperties$$InjectAdapter.class.getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", DigitalCardProperties.class, DigitalCardProperties$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // getBindings stays empty because construction needs no injected constructor arguments.
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(baseConfigUrl);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(configMapper);
    }

    @Override
    public DigitalCardProperties get() {
        DigitalCardProperties result = new DigitalCardProperties();
        // The constructor already calls Injector.inject(this); injectMembers then assigns the four
        // fields from these bindings regardless.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DigitalCardProperties object) {
        // Each get returns the value from the attached binding, so attach must have run first.
        object.plugin = plugin.get();
        object.baseConfigUrl = baseConfigUrl.get();
        object.bus = bus.get();
        object.configMapper = configMapper.get();
    }
}
