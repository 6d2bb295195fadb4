package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself as the ViewModelStoreOwner, which scopes the view model to it.
 */
public final class DeliveryFragmentProvider extends Lambda<Fragment> implements DataSource3<Fragment> {
    public final Fragment $this_viewModels;

    @Override
    public Fragment invoke() {
        return this.$this_viewModels;
    }

    public DeliveryFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
