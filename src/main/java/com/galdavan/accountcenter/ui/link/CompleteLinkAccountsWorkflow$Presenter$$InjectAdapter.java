package com.galdavan.accountcenter.ui.link;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.network.AuthTokenRetriever;

import java.util.Set;

/**
 * Dagger provider and members injector for the Presenter class.
 */
public final class CompleteLinkAccountsWorkflow$Presenter$$InjectAdapter extends Binding<CompleteLinkAccountsWorkflow.Presenter>
        implements Provider<CompleteLinkAccountsWorkflow.Presenter>, MembersInjector<CompleteLinkAccountsWorkflow.Presenter> {
    /**
     * Null until attach() runs. get() and injectMembers() depend on attach() having set all four.
     */
    public Binding<AuthTokenRetriever> authTokenRetriever;
    public Binding<ADSNACPlugin> plugin;
    public Binding<Bus> bus;
    public Binding<IAnalytics> analytics;

    public CompleteLinkAccountsWorkflow$Presenter$$InjectAdapter() {
        // With both keys set, Dagger can provide a Presenter as well as inject one. The false flag
        // means not a singleton, so each get() builds a new instance.
        super("com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$Presenter", "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$Presenter", false, CompleteLinkAccountsWorkflow.Presenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time according to their
     * dependencies. This method is only invoked by the Dagger framework.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names and must match the bound types exactly. The Bus key
        // carries the ads. prefix used by the import.
        authTokenRetriever = (Binding<AuthTokenRetriever>) linker.requestBinding("com.galdavan.accountcenter.network.AuthTokenRetriever", CompleteLinkAccountsWorkflow.Presenter.class, CompleteLinkAccountsWorkflow$Presenter$$InjectAdapter.class.getClassLoader());
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", CompleteLinkAccountsWorkflow.Presenter.class, CompleteLinkAccountsWorkflow$Presenter$$InjectAdapter.class.getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", CompleteLinkAccountsWorkflow.Presenter.class, CompleteLinkAccountsWorkflow$Presenter$$InjectAdapter.class.getClassLoader());
        analytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", CompleteLinkAccountsWorkflow.Presenter.class, CompleteLinkAccountsWorkflow$Presenter$$InjectAdapter.class.getClassLoader());
    }

    /**
     * Used internally get the list of dependencies
     * This method is only invoked by the Dagger framework.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four are member-injection dependencies only, because the Presenter constructor takes
        // no arguments.
        injectMembersBindings.add(authTokenRetriever);
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(analytics);
    }

    /**
     * Creates a new CompleteLinkAccountsWorkflow.Presenter and injects its fields.
     */
    @Override
    public CompleteLinkAccountsWorkflow.Presenter get() {
        // injectMembers() runs after the constructor has finished, so on return the fields hold
        // the values from these bindings.
        CompleteLinkAccountsWorkflow.Presenter result = new CompleteLinkAccountsWorkflow.Presenter();
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to inject dependencies.
     * This method is only invoked by the Dagger framework.
     */
    @Override
    public void injectMembers(CompleteLinkAccountsWorkflow.Presenter object) {
        // Each field is overwritten with whatever its binding currently provides, in the same
        // order as attach().
        object.authTokenRetriever = authTokenRetriever.get();
        object.plugin = plugin.get();
        object.bus = bus.get();
        object.analytics = analytics.get();
    }
}
