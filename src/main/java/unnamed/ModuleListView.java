/*
 * Operations a screen exposes for showing module menus, a single module or section, progress,
 * retry, error, empty state and messages; the menu, module, section and message arguments may be
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public interface ModuleListView {

    void showMenuItems(@Nullable List<SubMenuItem> modules, boolean showRecent, boolean showAll, boolean reload);

    void showModule(@Nullable SubMenuItem item);

    void clearModules();

    void showSection(@Nullable MenuItem.MenuItemType menuItem, @Nullable SubMenuItem subMenuItem);

    void showRetry();

    void hideProgress();

    void showProgress();

    void showError();

    void showEmptyState();

    void showMessage(@Nullable String text);
}
