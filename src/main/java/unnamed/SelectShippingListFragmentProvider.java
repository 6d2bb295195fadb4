package unnamed;

import androidx.fragment.app.Fragment;

public final class SelectShippingListFragmentProvider extends LambdaBase<Fragment> implements DataSource3<Fragment> {
    public static final SelectShippingListFragmentProvider INSTANCE = new SelectShippingListFragmentProvider();

    public SelectShippingListFragmentProvider() {
        super(0);
    }

    /**
     * Called once per navigation; createNavigationAction merges the caller's bundle into the
     * returned fragment's arguments before showing it.
     */
    @Override
    public final Fragment invoke() {
        return SelectShippingListFragment.Companion.createDefault(SelectShippingListFragment.Companion, null, null, 3, null);
    }
}
