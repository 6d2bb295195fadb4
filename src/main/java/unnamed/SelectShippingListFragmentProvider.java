/*
 * Supplies a shipping list selection fragment from its companion's createDefault with null
 * arguments; FragmentNavigator wraps the shared INSTANCE as the SELECT_SHIPPING_LIST action,
 * merging the caller's bundle into its arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectShippingListFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final SelectShippingListFragmentProvider INSTANCE = new SelectShippingListFragmentProvider();

    public SelectShippingListFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return SelectShippingListFragment.Companion.createDefault(SelectShippingListFragment.Companion, null, null, 3, null);
    }
}
