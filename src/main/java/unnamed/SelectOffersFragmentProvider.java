/*
 * Creates an offer selection fragment through its companion's createDefault with null arguments;
 * FragmentNavigator wraps the shared INSTANCE as the SELECT_OFFERS action and invokes it on each
 * navigation.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectOffersFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final SelectOffersFragmentProvider INSTANCE = new SelectOffersFragmentProvider();

    public SelectOffersFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return SelectOffersFragment.Companion.createDefault(SelectOffersFragment.Companion, null, null, 3, null);
    }
}
