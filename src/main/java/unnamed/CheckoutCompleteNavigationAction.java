/*
 * Singleton action put directly into FragmentNavigator's map for CHECKOUT_COMPLETE; the untyped
 * invoke casts its argument to Bundle, forwards it to the typed overload and returns Unit, so a
 * non-Bundle argument throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckoutCompleteNavigationAction extends Lambda implements Function1 {
    public static final CheckoutCompleteNavigationAction INSTANCE = new CheckoutCompleteNavigationAction();

    public CheckoutCompleteNavigationAction() {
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
