package unnamed;

import androidx.fragment.app.Fragment;

public final class DeliveryMethodSelectFragmentProvider extends LambdaBase<Fragment> implements DataSource3<Fragment> {
    public static final DeliveryMethodSelectFragmentProvider INSTANCE = new DeliveryMethodSelectFragmentProvider();

    public DeliveryMethodSelectFragmentProvider() {
        super(0);
    }

    /**
     * Called once per navigation; createNavigationAction then merges the caller's bundle into the
     * returned fragment's arguments before showing it.
     */
    @Override
    public final Fragment invoke() {
        return DeliveryMethodSelectFragment.companion.createDefault(DeliveryMethodSelectFragment.companion, null, null, 3, null);
    }
}
