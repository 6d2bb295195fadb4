package com.galdavan.accountcenter.ui.link;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * Dagger members injector for the AuthTokenRetrieverCallback class.
 */
public final class CompleteLinkAccountsWorkflow$AuthTokenRetrieverCallback$$InjectAdapter extends Binding<CompleteLinkAccountsWorkflow.AuthTokenRetrieverCallback>
        implements MembersInjector<CompleteLinkAccountsWorkflow.AuthTokenRetrieverCallback> {
    /**
     * Null until attach() runs. injectMembers() relies on attach() having set both.
     */
    public Binding<ADSNACPlugin> plugin;
    public Binding<ConfigMapper> configMapper;

    /**
     * The null provide key means Dagger only injects members here and never constructs the
     * callback. Instances come from its own constructor, which takes the Bus. The false flag marks
     * it as not a singleton.
     */
    public CompleteLinkAccountsWorkflow$AuthTokenRetrieverCallback$$InjectAdapter() {
        super(null, "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$AuthTokenRetrieverCallback", false, CompleteLinkAccountsWorkflow.AuthTokenRetrieverCallback.class);
    }

    /**
     * Used internally to link bindings/providers together at run time according to their
     * dependencies. This method is only invoked by the Dagger framework.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", CompleteLinkAccountsWorkflow.AuthTokenRetrieverCallback.class, CompleteLinkAccountsWorkflow$AuthTokenRetrieverCallback$$InjectAdapter.class.getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", CompleteLinkAccountsWorkflow.AuthTokenRetrieverCallback.class, CompleteLinkAccountsWorkflow$AuthTokenRetrieverCallback$$InjectAdapter.class.getClassLoader());
    }

    /**
     * Used internally get the list of dependencies
     * This method is only invoked by the Dagger framework.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are member-injection dependencies, so the linker resolves them before
        // injectMembers() reads them.
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(configMapper);
    }

    /**
     * Used internally to inject dependencies.
     * This method is only invoked by the Dagger framework.
     */
    @Override
    public void injectMembers(CompleteLinkAccountsWorkflow.AuthTokenRetrieverCallback object) {
        object.plugin = plugin.get();
        object.configMapper = configMapper.get();
    }
}
