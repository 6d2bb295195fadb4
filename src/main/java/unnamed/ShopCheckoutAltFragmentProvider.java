package unnamed;

import androidx.fragment.app.Fragment;

public final class ShopCheckoutAltFragmentProvider extends LambdaBase<Fragment> implements DataSource3<Fragment> {
    public static final ShopCheckoutAltFragmentProvider INSTANCE = new ShopCheckoutAltFragmentProvider();

    public ShopCheckoutAltFragmentProvider() {
        super(0);
    }

    /**
     * Returns a new instance per call; this is the provider registered for SHOP_CHECKOUT.
     */
    @Override
    public final Fragment invoke() {
        return new CheckoutFragment();
    }
}
