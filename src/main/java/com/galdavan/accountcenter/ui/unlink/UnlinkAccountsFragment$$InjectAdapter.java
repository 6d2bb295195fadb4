package com.galdavan.accountcenter.ui.unlink;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.ui.ADSNACFragment;

import java.util.Set;

/**
 * A binding for members of {@code UnlinkAccountsFragment}. Note that this
 * class shares generics with its base class {@code UnlinkAccountsFragment} and
 * that may be inaccurate for individual members. This binding should only be used
 * directly to inject members of type UnlinkAccountsFragment. Bindings for subtypes will
 * delegate to this class as necessary to inject their supertypes.
 */
public final class UnlinkAccountsFragment$$InjectAdapter extends Binding<UnlinkAccountsFragment> implements Provider<UnlinkAccountsFragment>, MembersInjector<UnlinkAccountsFragment> {
	public Binding<RequestFactory> requestFactory;
	public Binding<ADSNACFragment> supertype;

	public UnlinkAccountsFragment$$InjectAdapter() {
		// The first key is used to provide instances and the "members/" key to inject them.
		// NOT_SINGLETON means each get() builds a new fragment.
		super("com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment", "members/com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment", NOT_SINGLETON, UnlinkAccountsFragment.class);
	}

	/**
	  * Used internally to link bindings/providers together at run time
	  * according to their dependency graph.
	  */
	@Override
	public void attach(Linker linker) {
		requestFactory = (Binding<RequestFactory>) linker.requestBinding("com.galdavan.accountcenter.network.model.RequestFactory", UnlinkAccountsFragment.class, getClass().getClassLoader());
		// The supertype binding is requested as a members binding that may have no injections of
		// its own.
		supertype = (Binding<ADSNACFragment>) linker.requestBinding("members/com.galdavan.accountcenter.ui.ADSNACFragment", UnlinkAccountsFragment.class, getClass().getClassLoader(), false, true);
	}

	/**
	  * Used internally to collect dependencies at run time.
	  */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both go into the members set only, because the fragment's constructor takes no injected
		// arguments.
		injectMembersBindings.add(requestFactory);
		injectMembersBindings.add(supertype);
	}

	@Override
	public UnlinkAccountsFragment get() {
		UnlinkAccountsFragment result = new UnlinkAccountsFragment();
		// get() builds the fragment with the no-arg constructor and then fills its fields.
		injectMembers(result);
		return (UnlinkAccountsFragment)result;
	}

	/**
	  * Injects any {@code @Inject} annotated fields in the given instance,
	  * recursively injecting all of its superclasses and interfaces.
	  */
	@Override
	public void injectMembers(UnlinkAccountsFragment object) {
		// This class's own field is set first, then the ADSNACFragment fields through the
		// supertype binding.
		object.requestFactory = requestFactory.get();
		supertype.injectMembers(object);
	}

}
