package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Foreground pages of the new onboarding: one welcome page (texts over the background pager) per
 * onboarding item.
 */
public final class ForegroundPagerAdapter extends OnboardingPagerAdapter {
    public ForegroundPagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager, i);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public Fragment getItem(int position) {
        return OnboardingWelcomeFragment.companion.newInstance(getOnboardingItem(position));
    }
}
