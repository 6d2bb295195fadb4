/*
 * Base fragment pager adapter whose page count follows a list of OnboardingItem.
 * setOnboardingItems refills that list and notifies the pager. Subclasses supply the fragment for
 * each position.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<OnboardingItem> onboardingItems = new ArrayList<>();

    public final OnboardingItem getOnboardingItem(int index) {
        ArrayList<OnboardingItem> onboardingItems = this.onboardingItems;
        // An index outside the list throws; null is returned only if the field was set to null.
        return onboardingItems != null ? onboardingItems.get(index) : null;
    }

    public final void setOnboardingItems(List<OnboardingItem> onboardingList) {
        Intrinsics.checkParameterIsNotNull(onboardingList, "onboardingList");
        // The list is cleared and refilled in place rather than replaced, so anyone holding the
        // same list sees the new items.
        if (this.onboardingItems != null) {
            this.onboardingItems.clear();
        }
        if (this.onboardingItems != null) {
            this.onboardingItems.addAll(onboardingList);
        }
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return this.onboardingItems != null ? this.onboardingItems.size() : 0;
    }

    public OnboardingPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
    }
}
