/*
 * Pager adapter that builds a fresh background-media fragment from the onboarding item at each
 * position; item lookup and paging come from OnboardingPagerAdapter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPagerAdapter extends OnboardingPagerAdapter {
    public CheckoutPagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager, i);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public Fragment getItem(int position) {
        Fragment b = OnboardingBackgroundMediaFragment.Companion.newInstance(getOnboardingItem(position));
        return b;
    }
}
