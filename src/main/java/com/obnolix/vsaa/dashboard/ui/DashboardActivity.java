/*
 * Hosts a tab screen whose bottom navigation is built from the menu item list that the dashboard
 * view model publishes. Each tab shows one fragment, kept under the item's path as its tag.
 * Observers registered in onCreate send view-model events (menu changes, scroll-to-menu requests,
 * and web, video, native and modal links) to methods here. Those methods switch tabs, swap
 * fragments or start other activities. Deep-link state from the launching intent, new intents and
 * Localytics campaigns is held in the pending fields, then handled and cleared by handleIntent,
 * one kind per call. Menu item ids and orders equal indices into navigationItems, and tab
 * selection depends on that.
 */
package com.obnolix.vsaa.dashboard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.localytics.android.CallToActionListenerAdapterV2;
import com.localytics.android.Campaign;
import com.localytics.android.Localytics;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;
import com.obnolix.vsaa.modals.ui.VideoActivity;
import com.obnolix.vsaa.module.ui.ModuleFragment;
import com.obnolix.vsaa.more.ui.NacPluginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.AppSchedulers;
import unnamed.ConfirmDialogFragment;
import unnamed.StringUtils;
import unnamed.ModuleData;
import unnamed.ActiveServiceUtils;
import unnamed.AccountViewModel;
import unnamed.AccountViewModelFactory;
import unnamed.ShopViewModelFactory;
import unnamed.NavigationDiffer;
import unnamed.ShopWebFragment;
import unnamed.IntentResultHandler;
import unnamed.ContentFragment;
import unnamed.MoreFragment;
import unnamed.DashboardNavigator;
import unnamed.WalletFragment;
import unnamed.SessionProvider2;
import unnamed.BottomSheetFragment;
import unnamed.ImageInfo;
import unnamed.ImageLoader2;
import unnamed.SubMenuItem;
import unnamed.DashboardViewModel;
import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.DashboardBinding;

public class DashboardActivity
        extends BaseActivity
        implements DashboardNavigator, ConfirmDialogFragment.ConfirmListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Static entry used by the Localytics call-to-action listener set up in onCreate; it forwards
     * to handleCampaign, which may reach the view model through handleIntent, so onCreate must
     * have run on pActivity.
     */
    public static void forwardDeepLink(final DashboardActivity pActivity, final String pPath, final Campaign pCampaign) {
        pActivity.handleCampaign(pPath, pCampaign);
    }
    /**
     * Bundle key for savedIndicatorPos, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_SAVED_IND_POS = "EXTRA_SAVED_IND_POS";
    /**
     * Bundle key for the navigation item list, written in onSaveInstanceState and read in
     * onRestoreInstanceState.
     */
    private static final String EXTRA_NAVIGATION_MENU_ITEMS = "EXTRA_NAVIGATION_MENU_ITEMS";
    /**
     * Created in onCreate; most methods below use it without a null check, so they rely on
     * onCreate having run first.
     */
    public DashboardViewModel dashboardViewModel;
    /**
     * Read from the saved state in onCreate, defaulting to 0 when the bundle lacks it, and written
     * back on save.
     */
    public int savedIndicatorPos = 0;
    // handled in onPostCreate
    public boolean initialLoad = false;
    /**
     * View Binding for the DashBoard Activity.
     */
    public DashboardBinding binding;
    /**
     * Active interface used for passing on events.
     */
    public IntentResultHandler currentFragment;
    /**
     * Currently selected menu item.
     */
    public MenuItem selectedMenuItem;
    /**
     * List of menu items.
     */
    public List<unnamed.MenuItem> navigationItems;
    /**
     * Notification title passed with the launching intent.
     */
    public String pendingNotificationTitle;
    /**
     * Path to deep link.
     */
    public String pendingDeepPath;
    /**
     * Tab type passed with the intent.
     */
    public unnamed.MenuItem.MenuItemType pendingNavType;
    /**
     * Process other intents that launched with a CTA button.
     */
    public LBModuleLink pendingCta;
    /**
     * Provides the app config used for the shop web hooks.
     */
    public AccountViewModel accountViewModel;
    /**
     * Tab type at the time the activity was paused.
     */
    public unnamed.MenuItem.MenuItemType pausedTab;

    /**
     * Registers one observer per view-model stream, each bound to this activity's lifecycle.
     * Called once from onCreate; each call adds new lambda and method-reference observers, so a
     * second call would make every event run twice.
     */
    public final void observeViewModel() {
        dashboardViewModel.getMenuItems().observe(this, this::onNavigationItemsChanged);
        // The view model's suppress-tracking flag is set before the programmatic tab change;
        // onShopLinkSelected is where it is set back to false.
        dashboardViewModel.getScrollToMenu().observe(this, pair -> {
            dashboardViewModel.setSuppressTracking(true);
            // The pair's key is the tab order, which equals the menu item id; its value is the
            // path handed to the fragment after the switch.
            selectTabAndPath(pair.getKey(), pair.getValue());
        });
        // Modal web URLs open in a separate WebViewActivity rather than in a tab, so the tab state
        // is left as it was.
        dashboardViewModel.getModalWebViewUrl().observe(this, url -> {
            final Intent intent = WebViewActivity.createIntent(DashboardActivity.this, url);
            ActivityLauncher.start(DashboardActivity.this, intent);
            // pending notification can only be shown once
            pendingNotificationTitle = null;
        });
        dashboardViewModel.getVideoUrl().observe(this, url -> {
            final Intent intent = new Intent(DashboardActivity.this, VideoActivity.class);
            // VideoActivity must read the URL under this same extra key.
            intent.putExtra("EXTRA_VIDEO_URL", url);
            ActivityLauncher.start(DashboardActivity.this, intent);
        });
        // Click URLs take the shop route: switch to the Shop tab, or open the URL directly when
        // the view model supports it.
        dashboardViewModel.getClickUrl().observe(this, this::onShopLinkSelected);
        dashboardViewModel.getNativeLink().observe(this, this::openPathLink);
        // A null pair is ignored here; a null link or an empty href is then ignored inside
        // openModuleLink.
        dashboardViewModel.getModalLink().observe(this, moduleLinkToModuleDataPair -> {
            if (moduleLinkToModuleDataPair != null) {
                openModuleLink(moduleLinkToModuleDataPair.first, moduleLinkToModuleDataPair.second);
            }
        });
    }

    /**
     * Reuses the fragment registered under pTag or builds one through the factory, so each tab's
     * fragment is created once per tag. The previous primary navigation fragment is detached
     * rather than removed, which keeps its state for the next switch back. While stopped is set,
     * no transaction is committed, but currentFragment still changes.
     */
    public final void showFragment(final String pTag, @NonNull final FragmentFactory pProvider) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(pTag);
        if (fragment == null) {
            fragment = pProvider.createFragment();
        }
        // if a fragment is the primary navigation context, then have it detach before the new fragment attaches. Note that only one fragment can be attached at a time
        if (getSupportFragmentManager().getPrimaryNavigationFragment() != null && !stopped) {
            getSupportFragmentManager().beginTransaction().detach(getSupportFragmentManager().getPrimaryNavigationFragment()).commit();
        }
        // remember the current fragment
        currentFragment = (IntentResultHandler) fragment;
        // commit the new fragment only if it is not already added,
        // so that multiple duplicate fragments are not committed and used
        if (!fragment.isAdded()) {
            // Marking the new fragment as primary navigation fragment is what lets the next call
            // find and detach it.
            final FragmentTransaction trans = getSupportFragmentManager()
                    .beginTransaction()
                    .setPrimaryNavigationFragment(fragment);
            // A fragment found by tag but detached by an earlier switch is not added, so it is
            // reattached; a new one is added to bodyHolder under pTag so findFragmentByTag finds
            // it next time.
            if (fragment.isDetached()) {
                trans.attach(fragment);
            } else {
                trans.add(R.id.bodyHolder, fragment, pTag);
            }
            // FragmentManager rejects commits after the activity state is saved, so commits are
            // skipped while stopped.
            if (!stopped) {
                trans.commit();
            }
        }
    }

    /**
     * Rebuilds or retitles the bottom menu. If pRefresh is set or the item count differs, the menu
     * is cleared and each item is re-added with id and order equal to its index. Otherwise
     * existing items keep their icons and only get new titles. Example: a 4-item menu and a 5-item
     * list give a clear and ids 0 to 4; a 4-item list with pRefresh false just retitles items 0 to
     * 3. An empty list changes neither the menu nor navigationItems.
     */
    public final void updateNavigationMenu(@NonNull final List<unnamed.MenuItem> pNavigationMenuItems, final boolean pRefresh) {
        if (binding.bottomNavigation != null && !pNavigationMenuItems.isEmpty()) {
            navigationItems = pNavigationMenuItems;
            final Menu menu = binding.bottomNavigation.getMenu();
            // A size mismatch forces a rebuild even when only a refresh was asked for, because
            // menu.getItem(i) on a shorter menu would throw IndexOutOfBoundsException.
            final boolean isVizualStateChange = menu.size() != pNavigationMenuItems.size();
            // if not simple refresh, then do a full refresh and remove everything
            if (pRefresh || isVizualStateChange) {
                menu.clear();
            }
            // loop through and add menu items or update them. menu size should be the same so just update the text
            for (int i = 0; i < pNavigationMenuItems.size(); i++) {
                final unnamed.MenuItem menuItem = pNavigationMenuItems.get(i);
                // Titles are uppercased in the default locale, and a null title stays null; the
                // content description below keeps the original casing for accessibility.
                String nextTitle = menuItem.getText();
                if (nextTitle != null) {
                    nextTitle = nextTitle.toUpperCase(Locale.getDefault());
                }
                // add a new menu item since it was nulled out or there are changes to structure
                MenuItem newMenuItem;
                if (!pRefresh && !isVizualStateChange) {
                    newMenuItem = menu.getItem(i);
                    newMenuItem.setTitle(nextTitle);
                } else {
                    // Id and order are both the list index; onNavigationItemSelected,
                    // onBackPressed and the setSelectedItemId calls depend on that.
                    newMenuItem = menu.add(Menu.NONE, i, i, nextTitle);
                    // default icon by menu type; replaced once the menu image loads
                    if (menuItem.getMenuItemType() == unnamed.MenuItem.MenuItemType.More) {
                        newMenuItem.setIcon(R.drawable.ic_default_account_icon);
                    } else if (menuItem.getMenuItemType() == unnamed.MenuItem.MenuItemType.Shop) {
                        newMenuItem.setIcon(R.drawable.ic_default_shop_icon);
                    } else if (menuItem.getMenuItemType() == unnamed.MenuItem.MenuItemType.Offers) {
                        newMenuItem.setIcon(R.drawable.ic_default_offers_icon);
                    } else if (menuItem.getMenuItemType() == unnamed.MenuItem.MenuItemType.Wallet) {
                        newMenuItem.setIcon(R.drawable.ic_default_wallet_icon);
                    } else {
                        newMenuItem.setIcon(R.drawable.ic_default_new_icon);
                    }
                }
                // set content description to original text
                MenuItemCompat.setContentDescription(menu.getItem(i), menuItem.getText());
                // Icons are requested for every item on every update, including title-only
                // refreshes; an item without an image URL keeps the icon it already has.
                loadMenuIcon(menu.getItem(i), menuItem.image);
            }
            // no pending deep path: select the remembered tab or the first one
            if (StringUtils.isEmpty(pendingDeepPath)) {
                if (selectedMenuItem == null) {
                    // Id 0 is the first item. Setting the selected id invokes the item-selected
                    // listener, which opens that tab's fragment.
                    binding.bottomNavigation.setSelectedItemId(0);
                } else {
                    // The remembered tab is found again by its order, which is also its id.
                    binding.bottomNavigation.setSelectedItemId(selectedMenuItem.getOrder());
                }
            } else {
                // a deep path is pending, so handle the launching intent
                handleIntent(getIntent());
            }
        }
    }

    /**
     * Open the clicked link in a WebView.
     *
     * @param pLink   Link to open.
     * @param pModule Model type for the module the link belongs to. Optional
     */
    public void openModuleLink(@Nullable final LBModuleLink pLink, @Nullable final ModuleData pModule) {
        // An empty title becomes null so openWebView leaves out the toolbar title extra.
        if (pLink != null && !TextUtils.isEmpty(pLink.href)) {
            openWebView(
                    pLink.href,
                    TextUtils.isEmpty(pLink.title) ? null : pLink.title,
                    pModule
            );
        }
    }

    /**
     * The tab type is read before and after handleNativePath, and a screen view is tracked only
     * when the type changed. A change the view model posts instead of setting at once would read
     * as equal here.
     */
    public void openPathLink(@Nullable final LBModuleLink pLink) {
        if (pLink != null && !TextUtils.isEmpty(pLink.href)) {
            final unnamed.MenuItem.MenuItemType oldValue = dashboardViewModel.getMenuType().getValue();
            dashboardViewModel.handleNativePath(pLink.href);
            final unnamed.MenuItem.MenuItemType newValue = dashboardViewModel.getMenuType().getValue();
            if (oldValue != newValue) {
                getAnalyticsTracker().trackNativeLinkScreenViewed(oldValue, newValue);
            }
        }
    }

    @Override
    public void onTabSelected(@Nullable final unnamed.MenuItem.MenuItemType pMenuType) {
        // Delegates with no URL; selectTab picks the first tab of that type, or tab 0 when none
        // matches.
        navigateToTab(pMenuType, null);
    }

    public void showBottomSheet() {
        // Shown under the tag "bottoms_up", which getOverlayController looks up; each chosen link
        // opens WebViewActivity with the same extras that openWebView uses.
        final BottomSheetFragment sheet = BottomSheetFragment.newInstance(new String[0]);
        sheet.show(getSupportFragmentManager(), "bottoms_up");

        sheet.setOnLinkSelectedListener((pUrlRelative, pTitle) -> {
            final Intent i = new Intent(DashboardActivity.this, WebViewActivity.class);
            i.putExtra("EXTRA_URL_RELATIVE", pUrlRelative);
            i.putExtra("EXTRA_TOOLBAR_TITLE", pTitle);
            ActivityLauncher.start(DashboardActivity.this, i);
        });

    }

    /** The dialog of the bottom sheet showBottomSheet put over the tabs, or null while none is shown. */
    @Nullable
    public android.app.Dialog getOverlayController() {
        // Also returns null when the sheet exists but its dialog is not created or was dismissed.
        final Fragment sheet = getSupportFragmentManager().findFragmentByTag("bottoms_up");
        return sheet instanceof BottomSheetFragment ? ((BottomSheetFragment) sheet).getDialog() : null;
    }

    /**
     * Chooses the fragment from the item. Regular items get ModuleFragment when no submenu is
     * visible and ContentFragment otherwise, while More, Wallet and Shop each get their own. Any
     * other non-regular type shows no fragment, yet its click is still reported below.
     */
    public final void openNavigationItem(@NonNull final unnamed.MenuItem pMenuItem) {
        if (pMenuItem.isRegularItem()) {
            if (pMenuItem.getVisibleSubMenu().isEmpty()) {
                showFragment(pMenuItem.getPath(), () -> ModuleFragment.newInstance(pMenuItem));
            } else {
                showFragment(pMenuItem.getPath(), () -> ContentFragment.newInstance(pMenuItem));
            }
        } else if (pMenuItem.getMenuItemType() == unnamed.MenuItem.MenuItemType.More) {
            // The notification title reaches MoreFragment only when the fragment is built; a
            // fragment reused under the same tag does not get a later title.
            showFragment(pMenuItem.getPath(), () -> MoreFragment.newInstance(pendingNotificationTitle));
        } else if (pMenuItem.getMenuItemType() == unnamed.MenuItem.MenuItemType.Wallet) {
            showFragment(pMenuItem.getPath(), () -> WalletFragment.newInstance(pMenuItem));
        } else if (pMenuItem.getMenuItemType() == unnamed.MenuItem.MenuItemType.Shop) {
            // The Shop web fragment gets the item's link, text and path through this bundle.
            final Bundle layoutBundle = new Bundle();
            layoutBundle.putString("EXTRA_URL_RELATIVE", pMenuItem.getLink());
            layoutBundle.putString("EXTRA_NAV_TEXT", pMenuItem.getText());
            layoutBundle.putString("EXTRA_NAV_PATH", pMenuItem.getPath());
            showFragment(pMenuItem.getPath(), () -> ShopWebFragment.newInstance(layoutBundle));
        }
        // wait for the fragment transaction before reporting the menu item click
        final SubMenuItem[] session = {null};
        // After 200 ms the session is read from whatever currentFragment is at that time. The
        // notification title is then cleared, so only this one click reports it.
        new Handler().postDelayed(() -> {
            if (currentFragment instanceof SessionProvider2) {
                session[0] = ((SessionProvider2) currentFragment).getSession();
            }
            getDashboardViewModel().onMenuItemClick(pMenuItem, session[0], pendingNotificationTitle);
            pendingNotificationTitle = null;
        }, 200);
    }

    @Override
    public void onShopLinkSelected(@Nullable final String pHref) {
        // Either switches to the Shop tab or, for a URL the view model supports, opens it
        // directly; tracking is then re-enabled before the view model is asked to scroll to the
        // shop tab.
        navigateToTab(unnamed.MenuItem.MenuItemType.Shop, pHref);
        dashboardViewModel.setSuppressTracking(false);
        dashboardViewModel.scrollToShopTab(pHref);
    }

    @Override
    public void navigateToTab(@Nullable final unnamed.MenuItem.MenuItemType pMenuType, @Nullable final String pUrl) {
        // No bundle is passed, because only handleIntent has one.
        selectTab(pMenuType, null, pUrl);
    }

    /**
     * Compares the new list with the previous navigationItems, which is null on the first delivery
     * unless restored from state. NEW rebuilds the menu, RELOAD_TEXT_OR_IMAGE only retitles it,
     * and FULL_RELOAD restarts this activity. Any other result changes nothing, and null or empty
     * lists are ignored.
     */
    public final synchronized void onNavigationItemsChanged(final List<unnamed.MenuItem> pNavigationItems) {
        if (pNavigationItems != null && !pNavigationItems.isEmpty()) {
            // determine how much of the UI to reload
            switch (NavigationDiffer.diff(pNavigationItems, navigationItems)) {
                case NEW:
                    updateNavigationMenu(pNavigationItems, true);
                    break;
                case RELOAD_TEXT_OR_IMAGE:
                    updateNavigationMenu(pNavigationItems, false);
                    break;
                case FULL_RELOAD:
                    // The restart intent has no extras, so deep-link and notification data from
                    // the old launch intent do not carry over.
                    final Intent i = new Intent(DashboardActivity.this, DashboardActivity.class);
                    finish();
                    ActivityLauncher.startWithFlags(DashboardActivity.this, i, 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets no title; it only reports the tab's title to the analytics tracker, and types without a
     * mapped title are skipped.
     */
    public final void setTabTitle(final unnamed.MenuItem.MenuItemType type) {
        final String s = getTabTitle(type);
        if (s == null) {
            return;
        }
        getAnalyticsTracker().trackNavTabSelected(s);
    }

    @Override
    public void onPositiveClick(@Nullable final String pNotificationTitle) {
        // The notification title entered showNacDialog, travels through the dialog and comes back
        // here to be passed on.
        final Intent i = new Intent(DashboardActivity.this, NacPluginActivity.class);
        i.putExtra("EXTRA_NOTIFICATION_TITLE", pNotificationTitle);
        ActivityLauncher.start(DashboardActivity.this, i);
    }

    @Override
    public void onNegativeClick() {
        // nothing to do here
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem pItem) {
        // Announced on every tap, including a tap on the tab that is already selected.
        binding.bottomNavigation.announceForAccessibility(pItem
                .getTitle() + getString(R.string.cd_button) + getString(R.string.cd_selected));
        // A repeat tap on the selected tab consumes the event without navigating again.
        if (selectedMenuItem != null && selectedMenuItem.getOrder() == pItem.getOrder()) {
            return true;
        }
        // The view model's selection still holds the previous tab here, so the cart count is
        // refreshed when the user leaves the Shop tab.
        if (dashboardViewModel.getSelectedMenuItem().getValue() != null && dashboardViewModel.getSelectedMenuItem().getValue().type.equalsIgnoreCase("Shop")) {
            dashboardViewModel.refreshCartCount();
        }
        selectedMenuItem = pItem;
        // The menu order is used as an index into navigationItems, which holds only because
        // updateNavigationMenu adds items with order equal to index.
        final unnamed.MenuItem originalModel = navigationItems.get(pItem.getOrder());
        // The view model learns of the new item before the fragment is shown, so the fragment can
        // read the updated selection.
        dashboardViewModel.navigateToMenuItem(originalModel);
        dashboardViewModel.selectMenuItem(originalModel);
        openNavigationItem(originalModel);
        return true;
    }

    /**
     * @return {@link DashboardViewModel}
     */
    @Nullable
    public DashboardViewModel getDashboardViewModel() {
        return dashboardViewModel;
    }

    /**
     * @return tab type at the last pause
     */
    @Nullable
    public unnamed.MenuItem.MenuItemType getPausedTab() {
        return pausedTab;
    }

    /**
     * Only Home, More, Shop, Offers and Wallet have titles; any other type, or null, gives null.
     */
    public final String getTabTitle(final unnamed.MenuItem.MenuItemType pMenuItemType) {
        if (pMenuItemType == null) {
            return null;
        }
        switch (pMenuItemType) {
            case Home:
                return getString(R.string.tab_home);
            case More:
                return getString(R.string.tab_more);
            case Shop:
                return getString(R.string.tab_shop);
            case Offers:
                return getString(R.string.tab_offers);
            case Wallet:
                return getString(R.string.tab_wallet);
            default:
                return null;
        }
    }

    /**
     * The pending fields are overwritten only from an intent with extras; a null intent, as from
     * handleCampaign, keeps what was stored before. Then at most one item is acted on: the CTA
     * first, else the deep path, else the tab type, and each is cleared once used. Example:
     * handleCampaign sets pendingDeepPath to "a|b" and calls handleIntent(null). No CTA is
     * pending, so the path goes to handleNativePath and is cleared.
     */
    public final void handleIntent(final Intent pIntent) {
        Bundle b = null;
        // get the deep path and other objects from the intent, if present
        if (pIntent != null && pIntent.getExtras() != null) {
            b = pIntent.getExtras();
            pendingDeepPath = pIntent.getExtras().getString("EXTRA_DEEP_PATH");
            pendingCta = pIntent.getExtras().getParcelable("EXTRA_CTA");
            pendingNavType = pIntent.getExtras().getParcelable("EXTRA_NAV_TYPE");
        }
        if (pendingCta != null) {
            openLink(pendingCta, null);
            pendingCta = null;
        } else if (!TextUtils.isEmpty(pendingDeepPath)) {
            dashboardViewModel.handleNativePath(pendingDeepPath);
            pendingDeepPath = null;
        } else if (pendingNavType != null) {
            selectTab(pendingNavType, b, null);
            pendingNavType = null;
        } else if (pendingCta != null && pendingCta.click_behaviour_type != null) {
            dashboardViewModel.handleClickType(pendingCta.click_behaviour_type, pendingCta.href);
        }
    }

    @Override
    public void onPathSelected(@Nullable final String pPath) {
        if (!TextUtils.isEmpty(pPath)) {
            final unnamed.MenuItem.MenuItemType oldValue = dashboardViewModel.getMenuType().getValue();
            dashboardViewModel.handleNativePath(pPath);
            final unnamed.MenuItem.MenuItemType newValue = dashboardViewModel.getMenuType().getValue();
            if (oldValue != newValue) {
                getAnalyticsTracker().trackNativeLinkScreenViewed(oldValue, newValue);
            }
        }
    }

    /**
     * Handle deep links into the app received via Localytics.
     *
     * @param pPath       Passed from Localytics
     * @param pCampaignId Localytics campaign carrying the path attributes
     */
    public final void handleCampaign(final String pPath, final Campaign pCampaignId) {
        // The "path" and optional "sub-path" attributes are joined with "|". For example, path
        // "offers" and sub-path "weekly" give "offers|weekly", and an empty path clears
        // pendingDeepPath. A campaign with no attributes changes nothing, and handleIntent is not
        // called.
        final Map<String, String> attributes = pCampaignId.getAttributes();
        if (attributes != null && attributes.size() > 0) {
            final String intentMainPath = attributes.get("path");
            final String intentSubPath = attributes.get("sub-path");
            if (StringUtils.isEmpty(intentMainPath)) {
                pendingDeepPath = null;
            } else {
                if (StringUtils.isNotEmpty(intentSubPath)) {
                    pendingDeepPath = intentMainPath + "|" + intentSubPath;
                } else {
                    pendingDeepPath = intentMainPath;
                }
            }
            handleIntent(null);
        }
    }

    @Override
    @Nullable
    public unnamed.MenuItem getSelectedItem() {
        // Taken from the view model, not from the selectedMenuItem field.
        return dashboardViewModel.getCurrentMenuItem();
    }

    @Nullable
    @Override
    public String getCurrentTitle() {
        // Null before the view model exists or while no tab type is set.
        if (dashboardViewModel != null && dashboardViewModel.getMenuType().getValue() != null) {
            return getTabTitle(dashboardViewModel.getMenuType().getValue());
        }
        return null;
    }

    @Override
    public void openLink(@Nullable final LBModuleLink pLink, @Nullable final ModuleData pModuleData) {
        // Links are not opened here; the view model decides how to handle them.
        dashboardViewModel.dispatchLinkClick(pLink, pModuleData);
    }

    @Override
    public void showNacDialog(@Nullable final String pNotificationTitle) {
        // The dialog cannot be cancelled, so the user must pick continue or cancel; the listener
        // answering it is this activity.
        final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(
                null,
                getString(R.string.ads_90_day_message),
                getString(R.string.txt_continue),
                getString(R.string.module_cancel),
                pNotificationTitle
        );
        dialogFragment.show(getSupportFragmentManager(), "AdsNacFragment");
        dialogFragment.setCancelable(false);
        dialogFragment.setListener(DashboardActivity.this);
    }

    @Override
    @Nullable
    public LiveData<unnamed.MenuItem.MenuItemType> getSelectedTabLiveData() {
        // Null until onCreate has created the view model.
        if (dashboardViewModel != null) {
            return dashboardViewModel.getMenuType();
        }
        return null;
    }

    @Override
    public void onActivityReenter(final int pResultCode, @Nullable final Intent pData) {
        // Finds the current tab's fragment tag by matching the menu title against each item's
        // text, ignoring case. Case is ignored because menu titles are uppercased, so "HOME"
        // matches "Home". The loop does not stop at a match, so the last matching item wins. With
        // no match the tag stays empty and the result goes nowhere.
        String fragmentTagName = "";
        final MenuItem pSelectedMenuItem = selectedMenuItem;
        // need to resolve the path to the current MenuItem
        for (final unnamed.MenuItem nextItem : navigationItems) {
            if (pSelectedMenuItem != null &&
                    pSelectedMenuItem.getTitle() != null &&
                    pSelectedMenuItem.getTitle().toString().equalsIgnoreCase(nextItem.text)) {
                fragmentTagName = nextItem.path;
            }
        }
        final BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag(fragmentTagName);
        if (currentFragment instanceof IntentResultHandler) {
            final IntentResultHandler fragment = (IntentResultHandler) currentFragment;
            fragment.onActivityResult2(pResultCode, pData);
        }
        // The fragment gets the result before the superclass handles the reenter.
        super.onActivityReenter(pResultCode, pData);
    }

    @Override
    public void onActivityResult(final int pRequestCode, final int pResultCode, @Nullable final Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);
    }

    @Override
    public void onBackPressed() {
        // unless the fragment handles it, go back to the first tab, or exit the app from there
        if (currentFragment == null || !currentFragment.isResumed2()) {
            if (binding.bottomNavigation.getSelectedItemId() != 0) {
                binding.bottomNavigation.setSelectedItemId(0);
                // Reports the first tab after the selection switch has opened it.
                setTabTitle(navigationItems.get(0).getMenuItemType());
            } else {
                // finishAffinity closes this activity together with the activities below it that
                // share its task affinity.
                finishAffinity();
            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        // The account view model is created before anything reads its app config in onStart and
        // selectTab.
        accountViewModel = ViewModelProviders.of(this, new AccountViewModelFactory(getVsApplication())).get(AccountViewModel.class);
        // The listener is set before the menu exists, so the first menu build already opens a
        // fragment through onNavigationItemSelected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        dashboardViewModel = ViewModelProviders.of(this, new ShopViewModelFactory(getVsApplication())).get(DashboardViewModel.class);
        observeViewModel();
        // initialLoad is set only on a fresh creation, and onPostCreate passes it to the view
        // model.
        if (savedInstanceState != null) {
            savedIndicatorPos = savedInstanceState.getInt(EXTRA_SAVED_IND_POS, 0);
        } else {
            initialLoad = true;
        }
        // hold onto the intent extras until the user selects a tab
        if (getIntent() != null && getIntent().getExtras() != null) {
            pendingDeepPath = getIntent().getExtras().getString("EXTRA_DEEP_PATH");
            pendingNotificationTitle = getIntent().getExtras().getString("EXTRA_NOTIFICATION_TITLE");
            // consume this: the notification is supposed to show only once
            getIntent().removeExtra("EXTRA_NOTIFICATION_TITLE");
        }
        // A listener is registered on each creation and holds this activity, so Localytics deep
        // links go through forwardDeepLink to this instance.
        Localytics.setCallToActionListener(new CallToActionListenerAdapterV2() {
            @Override
            public boolean localyticsShouldDeeplink(@NonNull final String pPath, @NonNull final Campaign pCampaign) {
                forwardDeepLink(DashboardActivity.this, pPath, pCampaign);
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The application object is told on every destroy, including the restart done for
        // FULL_RELOAD.
        getVsApplication().onDashboardDestroyed();
    }

    @Override
    public boolean onKeyDown(final int keyCode, @Nullable final KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(@Nullable final Intent pIntent) {
        super.onNewIntent(pIntent);
        // A new intent brings no enter animation here and uses a slide-down exit for the screen
        // leaving.
        overridePendingTransition(R.anim.blank_animation, R.anim.slide_down_out);
        handleIntent(pIntent);
    }

    @Override
    public void onPause() {
        // Stored before loading is reset so getPausedTab can report the tab the user left.
        pausedTab = dashboardViewModel.getMenuType().getValue();
        if (dashboardViewModel != null) {
            dashboardViewModel.resetLoading();
        }
        super.onPause();
        // dispose pending subscriptions
        subscriptions.clear();
    }

    @Override
    public void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The menu is shown only on a fresh creation, not on a recreation from saved state.
        dashboardViewModel.setMenuVisible(initialLoad);
    }

    @Override
    public void onRestoreInstanceState(@Nullable final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // restore the menu items unless a tab is already selected
        if (savedInstanceState != null && selectedMenuItem == null) {
            navigationItems = savedInstanceState.getParcelableArrayList(EXTRA_NAVIGATION_MENU_ITEMS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dashboardViewModel != null) {
            // Runs on every resume, so loyalty points and cart count are refreshed each time the
            // screen returns.
            dashboardViewModel.showMenuLoading();
            dashboardViewModel.refreshLoyaltyPoints();
            dashboardViewModel.refreshCartCount();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(EXTRA_SAVED_IND_POS, savedIndicatorPos);
        final ArrayList<unnamed.MenuItem> categoryMetas = new ArrayList<>();
        // An empty list is saved when there are no items, so a restore finds a list rather than a
        // missing key.
        savedInstanceState.putParcelableArrayList(EXTRA_NAVIGATION_MENU_ITEMS, navigationItems != null ? new ArrayList<>(navigationItems) : categoryMetas);
    }

    @Override
    public void onStart() {
        super.onStart();
        dashboardViewModel.refreshCartCount();
        // Menu items are requested on every start; they arrive through the getMenuItems observer
        // in onNavigationItemsChanged.
        dashboardViewModel.loadMenuItems();
        // update the shop web hooks whenever the app config changes
        accountViewModel.getAppConfigLiveData().observe(this, newConfig -> {
            if (newConfig != null) {
                dashboardViewModel.setWebHooks(newConfig.getWebHooks());
            }
        });
    }

    /**
     * Loads the image on the default scheduler and sets it as the item's icon. Errors are
     * swallowed, so the default icon from updateNavigationMenu stays, and items without an image
     * URL are skipped.
     */
    public final void loadMenuIcon(final MenuItem pMenuItem, final ImageInfo pImageInfo) {
        if (pImageInfo != null && !TextUtils.isEmpty(pImageInfo.getUrl())) {
            subscriptions.add(new ImageLoader2(this)
                    .load(pImageInfo.getUrl())
                    .subscribeOn(AppSchedulers.defaultScheduler())
                    .subscribe(pMenuItem::setIcon, e -> {
                        // do nothing
                    }));
        }
    }

    public final void selectTabAndPath(final int pTabOrder, final String pPath) {
        // Selecting by order goes through onNavigationItemSelected, which sets currentFragment;
        // posting the deep path delivers it after that selection has run.
        binding.bottomNavigation.setSelectedItemId(pTabOrder);
        new Handler().post(() -> {
            if (currentFragment != null) {
                currentFragment.onDeepLink(pPath);
            }
        });
    }

    @Override
    public void openWebView(@Nullable final String pUrlRelative, @Nullable final String pTitle, @Nullable final ModuleData pLink) {
        // Started for a result with request code 100; the module data and title extras are added
        // only when present.
        final Intent intent = new Intent(DashboardActivity.this, WebViewActivity.class);
        intent.putExtra("EXTRA_URL_RELATIVE", pUrlRelative);
        if (pLink != null) {
            intent.putExtra("EXTRA_MODULE_DETAIL", pLink);
        }
        if (!TextUtils.isEmpty(pTitle)) {
            intent.putExtra("EXTRA_TOOLBAR_TITLE", pTitle);
        }
        ActivityLauncher.startForResult(DashboardActivity.this, intent, 100);
    }

    /**
     * A Shop request whose URL the view model supports is opened directly and leaves the tabs
     * unchanged. Otherwise the first tab of the requested type is chosen, or tab 0 if none
     * matches. Example: with items Home, Offers and Shop, Shop selects tab 2 and Wallet falls back
     * to tab 0. The tab type is read before the posted switch and again after it, and a change is
     * tracked.
     */
    public final void selectTab(final unnamed.MenuItem.MenuItemType type, final Bundle pBundle, final String pUrl) {
        // shop links the view model supports are opened directly
        if (type == unnamed.MenuItem.MenuItemType.Shop && getDashboardViewModel().isLinkSupported(pUrl, accountViewModel.getAppConfigLiveData().getValue())) {
            ActiveServiceUtils.openUrl(DashboardActivity.this, pUrl);
            return;
        }
        // find the tab for the requested type, defaulting to the first one
        final unnamed.MenuItem.MenuItemType previousSelectedTab = dashboardViewModel.getMenuType().getValue();
        int nextTab = 0;
        for (int i = 0; i < navigationItems.size(); i++) {
            final unnamed.MenuItem item = navigationItems.get(i);
            if (item.getMenuItemType() == type) {
                nextTab = i;
                break;
            }
        }
        final int finalNextTab = nextTab;
        new Handler().post(() -> {
            binding.bottomNavigation.setSelectedItemId(finalNextTab);
            // track the tab change
            final unnamed.MenuItem.MenuItemType newValue = dashboardViewModel.getMenuType().getValue();
            if (previousSelectedTab != newValue) {
                getAnalyticsTracker().trackNativeLinkScreenViewed(previousSelectedTab, newValue);
            }
        });
    }

    /**
     * showFragment calls this only when no fragment is registered under the tag yet.
     */
    public interface FragmentFactory {
        Fragment createFragment();
    }

}
