/*
 * Injects the members of an ADSButtonView through Dagger. attach looks up a ConfigMapper binding
 * and the ADSRelativeLayoutBase members binding, getDependencies reports both, and injectMembers
 * fills configMapper before delegating to the superclass injector. Both bindings are null until
 * attach has run.
 */
package com.galdavan.accountcenter.ui.view;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * A {@code Binding<ADSButtonView>} implementation which satisfies
 * dependencies of ADSButtonView, a field of type {@link ConfigMapper}.
 * <p>
 */
public final class ADSButtonView$$InjectAdapter extends Binding<ADSButtonView> implements MembersInjector<ADSButtonView> {
    public Binding<ConfigMapper> configMapper;
    public Binding<ADSRelativeLayoutBase> supertype;

    public ADSButtonView$$InjectAdapter() {
        // With no provide key this adapter cannot create views. It only fills fields of instances
        // created elsewhere, such as those inflated from XML.
        super(null, "members/com.galdavan.accountcenter.ui.view.ADSButtonView", false, ADSButtonView.class);
    }

    @Override
    public void attach(Linker linker) {
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ADSButtonView.class, getClass().getClassLoader());
        // Requesting the superclass by its members key lets its own injections run on the same
        // object.
        supertype = (Binding<ADSRelativeLayoutBase>) linker.requestBinding("members/com.galdavan.accountcenter.ui.view.ADSRelativeLayoutBase", ADSButtonView.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(configMapper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(ADSButtonView object) {
        object.configMapper = configMapper.get();
        supertype.injectMembers(object);
    }
}
