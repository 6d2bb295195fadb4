/*
 * Fills an InitiateOOBAuthResponseCallback from the Dagger graph. attach resolves the subclass's
 * own plugin and configMapper bindings and a members binding for the parent class, and
 * getDependencies lists all three so they are linked before use. injectMembers assigns the two
 * subclass fields and then delegates to the parent binding, which fills the inherited fields,
 * including the parent's separate plugin and configMapper that these redeclared fields hide.
 */
package com.galdavan.accountcenter.network.callback;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * A {@code Binding<InitiateOOBAuthResponseCallback>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting annotated fields.
 * <li>Linking dependencies.
 * </ul>
 *
 */
public final class InitiateOOBAuthResponseCallback$$InjectAdapter
        extends Binding<InitiateOOBAuthResponseCallback> implements MembersInjector<InitiateOOBAuthResponseCallback> {
    public Binding<ADSNACPlugin> plugin;
    public Binding<ConfigMapper> configMapper;
    /**
     * Parent field injector; without it bus and the other inherited fields would stay null.
     */
    public Binding<ErrorHandlingCallback> supertype;

    /**
     * Creates a binding to {@code InitiateOOBAuthResponseCallback}'s members.
     */
    public InitiateOOBAuthResponseCallback$$InjectAdapter() {
        super(null,
                "members/com.galdavan.accountcenter.network.callback.InitiateOOBAuthResponseCallback",
                false, InitiateOOBAuthResponseCallback.class);
    }

    @Override
    public void attach(Linker linker) {
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding(
                "com.galdavan.accountcenter.ADSNACPlugin",
                InitiateOOBAuthResponseCallback.class, getClass().getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker
                .requestBinding(
                        "com.galdavan.accountcenter.configuration.model.ConfigMapper",
                        InitiateOOBAuthResponseCallback.class, getClass()
                                .getClassLoader());
        // Requested by the parent's members key, so it injects fields into this object rather than
        // creating a parent instance.
        supertype = (Binding<ErrorHandlingCallback>) linker.requestBinding(
                "members/com.galdavan.accountcenter.network.callback.ErrorHandlingCallback",
                InitiateOOBAuthResponseCallback.class, getClass().getClassLoader(), false, true);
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
    public void injectMembers(InitiateOOBAuthResponseCallback object) {
        object.plugin = plugin.get();
        object.configMapper = configMapper.get();
        // Runs after the subclass fields are set, giving the object both copies of plugin and
        // configMapper.
        supertype.injectMembers(object);
    }

}
