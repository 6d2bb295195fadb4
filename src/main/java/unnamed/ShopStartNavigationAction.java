/*
 * Singleton action registered directly as FragmentNavigator's SHOP_START entry; its untyped invoke
 * casts the argument to Bundle, calls the typed overload and returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopStartNavigationAction extends Lambda implements Function1 {
    public static final ShopStartNavigationAction INSTANCE = new ShopStartNavigationAction();

    public ShopStartNavigationAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Bundle) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
    }
}
