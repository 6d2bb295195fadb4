/*
 * Creates a delivery method selection fragment through its companion's createDefault with null
 * arguments; FragmentNavigator wraps the shared INSTANCE as the DELIVERY_METHOD_SELECT action and
 * calls it once per navigation.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodSelectFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final DeliveryMethodSelectFragmentProvider INSTANCE = new DeliveryMethodSelectFragmentProvider();

    public DeliveryMethodSelectFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return DeliveryMethodSelectFragment.companion.createDefault(DeliveryMethodSelectFragment.companion, null, null, 3, null);
    }
}
