/*
 * Declares the calls a tab fragment makes on its host. These switch tabs, follow shop links, paths
 * and module links, and open web views. They also read the selected item, the title and the
 * selected-tab stream. Every parameter and return value is nullable, so implementations must
 * accept null everywhere.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alvenia.modulesframework.model.LBModuleLink;

/**
 * What the dashboard offers the fragments of its tabs: tab and path navigation, links, web views
 * and the account-centre notice. Implemented by DashboardActivity.
 */
public interface DashboardNavigator {

    void onTabSelected(@Nullable MenuItem.MenuItemType menuType);

    void navigateToTab(@Nullable MenuItem.MenuItemType menuType, @Nullable String url);

    void onShopLinkSelected(@Nullable String href);

    void onPathSelected(@Nullable String path);

    @Nullable
    MenuItem getSelectedItem();

    @Nullable
    String getCurrentTitle();

    @Nullable
    LiveData<MenuItem.MenuItemType> getSelectedTabLiveData();

    void openLink(@Nullable LBModuleLink link, @Nullable ModuleData moduleData);

    void openWebView(@Nullable String urlRelative, @Nullable String title, @Nullable ModuleData moduleData);

    void showNacDialog(@Nullable String notificationTitle);
}
