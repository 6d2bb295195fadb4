/*
 * Returns a newly constructed EditItemFragment on every call; FragmentNavigator wraps the shared
 * INSTANCE as its EDIT_ITEM action, which adds the caller's bundle as arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditItemFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final EditItemFragmentProvider INSTANCE = new EditItemFragmentProvider();

    public EditItemFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new EditItemFragment();
    }
}
