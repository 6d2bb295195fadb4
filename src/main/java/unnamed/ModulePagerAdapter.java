/*
 * Pager adapter that shows one ModuleFragment per visible sub-menu item of a MenuItem and uses
 * each item's text as the tab title. A null MenuItem, or one whose visible sub-menu is null, gives
 * an empty list, so the count is 0 and no fragment is requested.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obnolix.vsaa.module.ui.ModuleFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModulePagerAdapter extends FragmentStatePagerAdapter {
    public final MenuItem section;
    public final List<SubMenuItem> sections;

    public ModulePagerAdapter(FragmentManager manager, MenuItem section) {
        super(manager);
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        this.section = section;
        List<SubMenuItem> visibleSubMenu;
        if (section != null && (visibleSubMenu = section.getVisibleSubMenu()) != null) {
            this.sections = visibleSubMenu;
        } else {
            this.sections = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return this.sections.size();
    }

    @Override
    public Fragment getItem(int i) {
        // getOrNull turns an out-of-range position into a null sub-menu item for the factory
        // instead of throwing. getPageTitle handles an out-of-range position the same way and
        // returns null.
        return ModuleFragment.factory.newInstance(this.section, kotlin.collections.CollectionsKt.getOrNull(this.sections, i));
    }

    @Override
    public CharSequence getPageTitle(int i) {
        SubMenuItem subMenuItem = kotlin.collections.CollectionsKt.getOrNull(this.sections, i);
        return subMenuItem != null ? subMenuItem.getText() : null;
    }
}
