package unnamed;

import androidx.fragment.app.Fragment;

public final class ShopCheckoutFragmentProvider extends LambdaBase<Fragment> implements DataSource3<Fragment> {
    public static final ShopCheckoutFragmentProvider INSTANCE = new ShopCheckoutFragmentProvider();

    public ShopCheckoutFragmentProvider() {
        super(0);
    }

    /**
     * Returns a new instance on every call, so each navigation gets separate arguments.
     */
    @Override
    public final Fragment invoke() {
        return new CheckoutFragment();
    }
}
