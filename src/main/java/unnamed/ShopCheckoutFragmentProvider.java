/*
 * Returns a new CheckoutFragment on every call; its action is put for SHOP_CHECKOUT first, and the
 * later ShopCheckoutAltFragmentProvider entry replaces it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopCheckoutFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final ShopCheckoutFragmentProvider INSTANCE = new ShopCheckoutFragmentProvider();

    public ShopCheckoutFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new CheckoutFragment();
    }
}
