/*
 * Fills a TypedErrorHandlingCallback from the Dagger graph. attach requests bindings for the
 * analytics and workflow-router fields and for the parent's members, and getDependencies reports
 * those three. injectMembers assigns the two subclass fields, then passes the object to the parent
 * binding so the inherited bus, digester, presenter, plugin, config and request-factory fields are
 * set too. Unlike the other subclasses, nothing here is redeclared, so each field exists once.
 */
package com.galdavan.accountcenter.network.callback;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.bus.WorkflowRouter;

import java.util.Set;

/**
 * A {@code Binding<TypedErrorHandlingCallback>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting annotated fields.
 * <li>Linking dependencies.
 * </ul>
 *
 */
public final class TypedErrorHandlingCallback$$InjectAdapter
        extends Binding<TypedErrorHandlingCallback> implements MembersInjector<TypedErrorHandlingCallback> {
    /**
     * Binding for the analytics interface, resolved by its fully qualified name.
     */
    public Binding<IAnalytics> mAnalytics;
    public Binding<WorkflowRouter> workflowRouter;
    public Binding<ErrorHandlingCallback> supertype;

    /**
     * Creates a binding to {@code TypedErrorHandlingCallback}'s members.
     */
    public TypedErrorHandlingCallback$$InjectAdapter() {
        super(null,
                "members/com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback",
                false, TypedErrorHandlingCallback.class);
    }

    @Override
    public void attach(Linker linker) {
        mAnalytics = (Binding<IAnalytics>) linker.requestBinding(
                "com.galdavan.accountcenter.analytics.IAnalytics",
                TypedErrorHandlingCallback.class, getClass().getClassLoader());
        workflowRouter = (Binding<WorkflowRouter>) linker
                .requestBinding(
                        "com.galdavan.accountcenter.bus.WorkflowRouter",
                        TypedErrorHandlingCallback.class, getClass()
                                .getClassLoader());
        // Members binding of the parent type; needed because inherited fields are not listed here.
        supertype = (Binding<ErrorHandlingCallback>) linker.requestBinding(
                "members/com.galdavan.accountcenter.network.callback.ErrorHandlingCallback",
                TypedErrorHandlingCallback.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mAnalytics);
        injectMembersBindings.add(workflowRouter);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any member fields annotated with {@code @Inject}.
     */
    @Override
    public void injectMembers(TypedErrorHandlingCallback object) {
        object.mAnalytics = mAnalytics.get();
        object.workflowRouter = workflowRouter.get();
        // Inherited fields are filled last, after mAnalytics and workflowRouter.
        supertype.injectMembers(object);
    }

}
