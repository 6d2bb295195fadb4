/*
 * Dagger members injector for the abstract FeatureEnablingWorkflow: it resolves the plugin, bus
 * and config mapper bindings in attach, reports them in getDependencies, and assigns them in
 * injectMembers.
 */
package com.galdavan.accountcenter.ui;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

public final class FeatureEnablingWorkflow$$InjectAdapter extends Binding<FeatureEnablingWorkflow> implements MembersInjector<FeatureEnablingWorkflow> {
    public Binding<ADSNACPlugin> plugin;
    public Binding<Bus> bus;
    public Binding<ConfigMapper> configMapper;


    public FeatureEnablingWorkflow$$InjectAdapter() {
        // With a null provide key this binding never instantiates the class, which is abstract
        // anyway; the base constructor's call to Injector.inject(this) is what fills these fields
        // for each subclass instance.
        super(null, "members/com.galdavan.accountcenter.ui.FeatureEnablingWorkflow", false, FeatureEnablingWorkflow.class);
    }


    @Override public void attach(final Linker linker) {
        plugin = (Binding<ADSNACPlugin>)linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", FeatureEnablingWorkflow.class, FeatureEnablingWorkflow$$InjectAdapter.class.getClassLoader());
        bus = (Binding<Bus>)linker.requestBinding("ads.com.squareup.otto.Bus", FeatureEnablingWorkflow.class, FeatureEnablingWorkflow$$InjectAdapter.class.getClassLoader());
        configMapper = (Binding<ConfigMapper>)linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", FeatureEnablingWorkflow.class, FeatureEnablingWorkflow$$InjectAdapter.class.getClassLoader());
    }


    /**
     * All three are members-injection dependencies; nothing is needed to construct the class.
     */
    @Override public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(configMapper);
    }


    /**
     * Any binding still null here means attach was skipped, and its get call fails.
     */
    @Override public void injectMembers(final FeatureEnablingWorkflow object) {
        object.plugin = plugin.get();
        object.bus = bus.get();
        object.configMapper = configMapper.get();
    }
}
