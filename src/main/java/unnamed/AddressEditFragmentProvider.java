/*
 * Builds an address form fragment through AddressFormFactory with both arguments null;
 * FragmentNavigator wraps the shared INSTANCE as its ADDRESS_EDIT action and merges the caller's
 * bundle into the fragment's arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressEditFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final AddressEditFragmentProvider INSTANCE = new AddressEditFragmentProvider();

    public AddressEditFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return AddressFormFragment.AddressFormFactory.newInstance(null, null);
    }
}
