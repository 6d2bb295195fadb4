/*
 * Zero-argument Kotlin function that always returns the fragment it was built with, for APIs that
 * want a supplier of the owning fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
