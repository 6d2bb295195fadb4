/*
 * Dagger-style members-injection binding for FilterFragmentPredefinedDateRangesAdapter: attach
 * looks up the bindings for the plugin and the config mapper, getDependencies reports them to the
 * graph, and injectMembers copies their instances into the adapter's public fields. attach must
 * run before injectMembers, since the binding fields are null until then.
 */
package com.galdavan.accountcenter.ui.accountactivity;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * Injection adapter for FilterFragmentPredefinedDateRangesAdapter
 *
 */
public final class FilterFragmentPredefinedDateRangesAdapter$$InjectAdapter extends Binding<FilterFragmentPredefinedDateRangesAdapter> implements MembersInjector<FilterFragmentPredefinedDateRangesAdapter>
{

    public Binding<ADSNACPlugin> plugin;
    public Binding<ConfigMapper> configMapper;


    public FilterFragmentPredefinedDateRangesAdapter$$InjectAdapter()
    {
        // No provide key is given, only the "members/" key, so this binding fills fields of an
        // existing object rather than constructing one; false marks it as not a singleton.
        super(null, "members/com.galdavan.accountcenter.ui.accountactivity.FilterFragmentPredefinedDateRangesAdapter", false, FilterFragmentPredefinedDateRangesAdapter.class);
    }

    @Override
    public void attach(Linker linker)
    {
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", FilterFragmentPredefinedDateRangesAdapter.class, getClass().getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", FilterFragmentPredefinedDateRangesAdapter.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Both are listed as members-injection dependencies, so the graph links them before
        // injectMembers reads them.
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(configMapper);
    }

    @Override
    public void injectMembers(FilterFragmentPredefinedDateRangesAdapter object)
    {
        object.plugin = plugin.get();
        object.configMapper = configMapper.get();
    }

}
