/*
 * Dagger members injector for ConfigurationReloadView: attach resolves the plugin and
 * configuration service bindings, getDependencies lists them, and injectMembers assigns them onto
 * an existing view.
 */
package com.galdavan.accountcenter.ui;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.network.services.ConfigurationService;

import java.util.Set;

public final class ConfigurationReloadView$$InjectAdapter extends Binding<ConfigurationReloadView> implements MembersInjector<ConfigurationReloadView>
{
    public Binding<ADSNACPlugin> plugin;
    public Binding<ConfigurationService> configurationService;


    public ConfigurationReloadView$$InjectAdapter() {
        // The null provide key means this binding only injects members into a view that already
        // exists and offers no get method to construct one; the view's own constructors supply the
        // Context.
        super(null, "members/com.galdavan.accountcenter.ui.ConfigurationReloadView", false, ConfigurationReloadView.class);
    }


    @Override public void attach(final Linker linker) {
        plugin = (Binding<ADSNACPlugin>)linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ConfigurationReloadView.class, ConfigurationReloadView$$InjectAdapter.class.getClassLoader());
        configurationService = (Binding<ConfigurationService>)linker.requestBinding("com.galdavan.accountcenter.network.services.ConfigurationService", ConfigurationReloadView.class, ConfigurationReloadView$$InjectAdapter.class.getClassLoader());
    }


    @Override public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(configurationService);
    }


    /**
     * Both bindings must have been attached first; otherwise plugin or configurationService here
     * is null and the get call throws.
     */
    @Override public void injectMembers(final ConfigurationReloadView object) {
        object.plugin = plugin.get();
        object.configurationService = configurationService.get();
    }
}
