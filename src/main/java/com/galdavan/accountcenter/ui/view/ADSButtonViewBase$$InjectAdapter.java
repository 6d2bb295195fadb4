/*
 * Injects the members of an ADSButtonViewBase through Dagger. attach resolves bindings for
 * ViewConfigurator and ConfigurableViewRegistry by their class-name keys, and getDependencies
 * reports both as members dependencies. injectMembers then copies an instance from each binding
 * into the view's public fields. No superclass binding is requested, so injection stops at this
 * class.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;

import java.util.Set;

/**
 * A {@code Binding<ADSButtonViewBase>} implementation which satisfies
 * dependencies of ADSButtonViewBase, fields of type {@link ViewConfigurator}
 * and {@link ConfigurableViewRegistry}.
 * <p>
 */
public final class ADSButtonViewBase$$InjectAdapter extends Binding<ADSButtonViewBase> implements MembersInjector<ADSButtonViewBase> {
    public Binding<ViewConfigurator> viewConfigurator;
    public Binding<ConfigurableViewRegistry> configurableViewRegistry;

    public ADSButtonViewBase$$InjectAdapter() {
        // The null provide key makes this a members-only binding. Views are created by the
        // framework and only injected here.
        super(null, "members/com.galdavan.accountcenter.ui.view.ADSButtonViewBase", false, ADSButtonViewBase.class);
    }

    @Override
    public void attach(Linker linker) {
        viewConfigurator = (Binding<ViewConfigurator>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator", ADSButtonViewBase.class, getClass().getClassLoader());
        configurableViewRegistry = (Binding<ConfigurableViewRegistry>) linker.requestBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry", ADSButtonViewBase.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are members dependencies. The getBindings set stays untouched because nothing is
        // injected through a constructor.
        injectMembersBindings.add(viewConfigurator);
        injectMembersBindings.add(configurableViewRegistry);
    }

    @Override
    public void injectMembers(ADSButtonViewBase object) {
        // Both bindings must have been attached first, or these calls would dereference null.
        object.viewConfigurator = viewConfigurator.get();
        object.configurableViewRegistry = configurableViewRegistry.get();
    }
}
