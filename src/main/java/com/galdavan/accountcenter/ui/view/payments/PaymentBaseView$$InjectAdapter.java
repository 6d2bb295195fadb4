/*
 * Sets the four injected fields of PaymentBaseView from the dependency graph. attach() asks the
 * linker for a binding per dependency, keyed by its type name, getDependencies() reports all four
 * as members-injection dependencies, and injectMembers() copies each binding's value into the
 * matching public field of the given view, so attach must have run first. Because injectMembers
 * takes a PaymentBaseView, instances of subclasses get these fields set as well.
 */
package com.galdavan.accountcenter.ui.view.payments;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * A binding for fields and constructor parameters annotated with {@link Inject}.
 *
 */
public final class PaymentBaseView$$InjectAdapter extends Binding<PaymentBaseView>
        implements MembersInjector<PaymentBaseView> {
    public Binding<ADSNACPlugin> plugin;
    public Binding<ConfigMapper> configMapper;
    public Binding<Bus> bus;
    public Binding<IAnalytics> mAnalytics;

    public PaymentBaseView$$InjectAdapter() {
        // Registered only under the members key, with no provide key and no singleton scope.
        super(null, "members/com.galdavan.accountcenter.ui.view.payments.PaymentBaseView", false, PaymentBaseView.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each lookup uses the type name as key and names PaymentBaseView as the class that
        // requires it.
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", PaymentBaseView.class, getClass().getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", PaymentBaseView.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("ads.com.squareup.otto.Bus", PaymentBaseView.class, getClass().getClassLoader());
        mAnalytics = (Binding<IAnalytics>) linker.requestBinding("com.galdavan.accountcenter.analytics.IAnalytics", PaymentBaseView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(configMapper);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(mAnalytics);
    }

    @Override
    public void injectMembers(PaymentBaseView object) {
        object.plugin = plugin.get();
        object.configMapper = configMapper.get();
        object.bus = bus.get();
        object.mAnalytics = mAnalytics.get();
    }
}
