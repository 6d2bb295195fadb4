/*
 * Creates a shopping bag fragment with ShoppingBagFragment.newInstance(null, null); its action is
 * the last one put for SHOP_CART, so it is the one in the map at startup.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopCartAltFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final ShopCartAltFragmentProvider INSTANCE = new ShopCartAltFragmentProvider();

    public ShopCartAltFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return ShoppingBagFragment.newInstance(null, null);
    }
}
