/*
 * Creates a thank-you fragment through ThankYouFragment.Companion.newInstance with null arguments;
 * FragmentNavigator wraps the shared INSTANCE as its THANK_YOU_PAGE action.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThankYouFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final ThankYouFragmentProvider INSTANCE = new ThankYouFragmentProvider();

    public ThankYouFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return ThankYouFragment.Companion.newInstance(null, null);
    }
}
