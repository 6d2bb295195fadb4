/*
 * Creates a shopping bag fragment with null arguments; its action is put for SHOP_CART first, and
 * the later ShopCartAltFragmentProvider entry replaces it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopCartFragmentProvider extends Lambda<Fragment> implements Function0<Fragment>  {
    public static final ShopCartFragmentProvider INSTANCE = new ShopCartFragmentProvider();

    public ShopCartFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return ShoppingBagFragment.newInstance(null, null);
    }
}
