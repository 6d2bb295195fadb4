/*
 * Injects the three @Inject fields of ADSWebViewBase through the dependency injection library.
 * attach asks the Linker for one binding per field, keyed by type. getDependencies reports those
 * bindings as member-injection dependencies, and injectMembers copies each binding's value into
 * the target object. attach must run before injectMembers, since the binding fields start out
 * null.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;

import java.util.Set;

public final class ADSWebViewBase$$InjectAdapter extends Binding<ADSWebViewBase> implements MembersInjector<ADSWebViewBase> {
    public Binding<ViewConfigurator> viewConfigurator;
    public Binding<ConfigurableViewRegistry> configurableViewRegistry;
    public Binding<ADSNACPlugin> plugin;

    public ADSWebViewBase$$InjectAdapter() {
        // Has no provide key, only a members key, and is not a singleton, so this adapter only
        // fills the fields of instances that already exist.
        super(null, "members/com.galdavan.accountcenter.ui.view.ADSWebViewBase", false, ADSWebViewBase.class);
    }

    @SuppressWarnings("unchecked")
	@Override
    public void attach(Linker linker) {
        // Each key is the fully qualified class name of the field type, resolved with this
        // adapter's class loader.
        viewConfigurator = (Binding<ViewConfigurator>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator", ADSWebViewBase.class,
                ADSWebViewBase$$InjectAdapter.class.getClassLoader());
        configurableViewRegistry = (Binding<ConfigurableViewRegistry>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry",
                ADSWebViewBase.class, ADSWebViewBase$$InjectAdapter.class.getClassLoader());
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ADSWebViewBase.class,
                ADSWebViewBase$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(viewConfigurator);
        injectMembersBindings.add(configurableViewRegistry);
        injectMembersBindings.add(plugin);
    }

    @Override
    public void injectMembers(ADSWebViewBase object) {
        object.viewConfigurator = viewConfigurator.get();
        object.configurableViewRegistry = configurableViewRegistry.get();
        object.plugin = plugin.get();
    }
}
