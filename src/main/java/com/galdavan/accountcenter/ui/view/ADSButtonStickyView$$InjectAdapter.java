/*
 * Injects the members of an ADSButtonStickyView through Dagger. attach first resolves a
 * ConfigMapper binding and the members binding of ADSLinearLayoutBase, and getDependencies reports
 * both. injectMembers then sets the configMapper field and hands the same object to the superclass
 * injector. attach must run before injectMembers, because both bindings stay null until it does.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * A {@code Binding<ADSButtonStickyView>} implementation which satisfies
 * dependencies of ADSButtonStickyView, a field of type {@link ConfigMapper}.
 * <p>
 */
public final class ADSButtonStickyView$$InjectAdapter extends Binding<ADSButtonStickyView> implements MembersInjector<ADSButtonStickyView> {
    public Binding<ConfigMapper> configMapper;
    public Binding<ADSLinearLayoutBase> supertype;

    public ADSButtonStickyView$$InjectAdapter() {
        // The null provide key means this binding never constructs the view. It only injects an
        // existing instance registered under its members key.
        super(null, "members/com.galdavan.accountcenter.ui.view.ADSButtonStickyView", false, ADSButtonStickyView.class);
    }

    @Override
    public void attach(Linker linker) {
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ADSButtonStickyView.class, getClass().getClassLoader());
        supertype = (Binding<ADSLinearLayoutBase>) linker.requestBinding("members/com.galdavan.accountcenter.ui.view.ADSLinearLayoutBase", ADSButtonStickyView.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(configMapper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(ADSButtonStickyView object) {
        object.configMapper = configMapper.get();
        // The own field is set first, then the ADSLinearLayoutBase members binding injects
        // whatever that superclass needs on the same object.
        supertype.injectMembers(object);
    }
}
