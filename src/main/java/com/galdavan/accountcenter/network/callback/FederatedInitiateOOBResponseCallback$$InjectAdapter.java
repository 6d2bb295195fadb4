/*
 * Fills a FederatedInitiateOOBResponseCallback from the Dagger graph. attach looks up bindings for
 * the two fields the subclass declares plus a members binding for ErrorHandlingCallback, and
 * getDependencies reports all three for linking. injectMembers sets the subclass fields and then
 * hands the same object to the parent's binding for the six inherited ones. Because the subclass
 * redeclares plugin and configMapper, the parent's fields of those names are separate and are
 * filled only by that delegate.
 */
package com.galdavan.accountcenter.network.callback;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * A {@code Binding<FederatedInitiateOOBResponseCallback>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting annotated fields.
 * <li>Linking dependencies.
 * </ul>
 *
 */
public final class FederatedInitiateOOBResponseCallback$$InjectAdapter
        extends Binding<FederatedInitiateOOBResponseCallback> implements MembersInjector<FederatedInitiateOOBResponseCallback> {
    public Binding<ADSNACPlugin> plugin;
    public Binding<ConfigMapper> configMapper;
    /**
     * Injector for the fields ErrorHandlingCallback declares, reused here instead of listing them
     * again.
     */
    public Binding<ErrorHandlingCallback> supertype;

    /**
     * Creates a binding to {@code FederatedInitiateOOBResponseCallback}'s members.
     */
    public FederatedInitiateOOBResponseCallback$$InjectAdapter() {
        super(null,
                "members/com.galdavan.accountcenter.network.callback.FederatedInitiateOOBResponseCallback",
                false, FederatedInitiateOOBResponseCallback.class);
    }

    @Override
    public void attach(Linker linker) {
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding(
                "com.galdavan.accountcenter.ADSNACPlugin",
                FederatedInitiateOOBResponseCallback.class, getClass().getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker
                .requestBinding(
                        "com.galdavan.accountcenter.configuration.model.ConfigMapper",
                        FederatedInitiateOOBResponseCallback.class, getClass()
                                .getClassLoader());
        // The members/ key asks for the parent's field injector, not a provider of the parent
        // type.
        supertype = (Binding<ErrorHandlingCallback>) linker.requestBinding(
                "members/com.galdavan.accountcenter.network.callback.ErrorHandlingCallback",
                FederatedInitiateOOBResponseCallback.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(configMapper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any member fields annotated with {@code @Inject}.
     */
    @Override
    public void injectMembers(FederatedInitiateOOBResponseCallback object) {
        object.plugin = plugin.get();
        object.configMapper = configMapper.get();
        // Delegation covers bus, errorDigester and the other inherited fields, which this adapter
        // never sets itself.
        supertype.injectMembers(object);
    }

}
