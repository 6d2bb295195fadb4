/*
 * Supplies the pages of the onboarding foreground pager, choosing a fragment for each position
 * from the onboarding item found there.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Foreground pages of the new onboarding (over the background pager): one page per onboarding item.
 */
public final class ForegroundPagerAdapter extends OnboardingPagerAdapter {
    public ForegroundPagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager, i);
        // Kotlin-style null check of the parameter; it runs after super, which has already
        // received the argument.
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    /**
     * The "authentication" page (sign in / sign up / skip) is the authentication screen shown inside
     * the pager (not the separate authentication flow); every other page is a welcome page.
     */
    @Override
    public Fragment getItem(int position) {
        OnboardingItem item = getOnboardingItem(position);
        // The type is compared exactly and case-sensitively; a null item, or any other type, gets
        // a welcome page, and that page is given the null item.
        if (item != null && "authentication".equals(item.getType())) {
            return OnboardingAuthenticationFragment.Companion.newInstance(item, Boolean.FALSE);
        }
        return OnboardingWelcomeFragment.companion.newInstance(item);
    }
}
