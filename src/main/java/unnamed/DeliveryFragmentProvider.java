/*
 * Function0 that returns the fragment it was built with; DeliveryMethodSelectFragment passes it as
 * the owner producer for its view-model store lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    @Override
    public Fragment invoke() {
        return this.$this_viewModels;
    }

    public DeliveryFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
