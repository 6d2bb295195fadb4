/*
 * Fills the three injected fields of a BaseStepIndicatorView through Dagger's field-injection
 * protocol. attach asks the Linker for the plugin, config mapper and bus bindings by their
 * class-name keys. getDependencies reports those bindings so the graph can link and check them.
 * injectMembers then copies each binding's current value into the matching public field. attach
 * must run before injectMembers, because until then the three binding fields are null.
 */
package com.galdavan.accountcenter.ui.view.progressindicator;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 *
 * Generated Field Injector
 * Fields: Inject - ADSNACPlugin, ConfigMapper, Bus
 */
public final class BaseStepIndicatorView$$InjectAdapter extends Binding<BaseStepIndicatorView> implements MembersInjector<BaseStepIndicatorView> {

    public Binding<ADSNACPlugin> plugin;
	public Binding<ConfigMapper> configMapper;
	public Binding<Bus> bus;

    @SuppressWarnings("unchecked")
    public BaseStepIndicatorView$$InjectAdapter() {
        // Only a members key is given and no provide key, so this binding fills fields of a view
        // that already exists rather than creating one.
        super(null, "members/com.galdavan.accountcenter.ui.view.progressindicator.BaseStepIndicatorView", false, BaseStepIndicatorView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        plugin = (Binding<ADSNACPlugin>)linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", BaseStepIndicatorView.class, BaseStepIndicatorView$$InjectAdapter.class.getClassLoader());
        configMapper = (Binding<ConfigMapper>)linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", BaseStepIndicatorView.class, BaseStepIndicatorView$$InjectAdapter.class.getClassLoader());
        bus = (Binding<Bus>)linker.requestBinding("ads.com.squareup.otto.Bus", BaseStepIndicatorView.class, BaseStepIndicatorView$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependentBindings) {
        dependentBindings.add(plugin);
        dependentBindings.add(configMapper);
		dependentBindings.add(bus);
    }

    @Override
    public void injectMembers(BaseStepIndicatorView object) {
        object.plugin = plugin.get();
        object.configMapper = configMapper.get();
		object.bus = bus.get();
    }
}
