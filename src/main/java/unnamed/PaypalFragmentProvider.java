/*
 * Builds a PayPal fragment through its companion's createDefault with null arguments;
 * FragmentNavigator wraps the shared INSTANCE as the PAYPAL action and adds the caller's bundle as
 * its arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaypalFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final PaypalFragmentProvider INSTANCE = new PaypalFragmentProvider();

    public PaypalFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return PaypalFragment.Companion.createDefault(PaypalFragment.Companion, null, null, 3, null);
    }
}
