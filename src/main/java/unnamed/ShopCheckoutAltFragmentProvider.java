/*
 * Returns a new CheckoutFragment on every call; its action is the last one put for SHOP_CHECKOUT,
 * so it is the one in the map at startup.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopCheckoutAltFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final ShopCheckoutAltFragmentProvider INSTANCE = new ShopCheckoutAltFragmentProvider();

    public ShopCheckoutAltFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new CheckoutFragment();
    }
}
