/*
 * Holds the dashboard's navigation and badge state as LiveData and observable values that the
 * screen observes: the menu list, the selected item, scroll targets, link and URL events, loading
 * flags and the bag count. Clicks arrive as behaviour-type strings, are matched ignoring case, and
 * are routed to one of those values; routeClick finds the menu index to scroll to. The
 * suppressTracking flag is shared by routeClick, onMenuItemClick and navigateToMenuItem, so a
 * programmatic route is not tracked as a tap. The bag count, loyalty and menu requests run on
 * RxJava through RxSchedulers and are registered with addDisposable.
 */
package unnamed

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.alvenia.modulesframework.model.LBModuleLink
import com.obnolix.vsaa.common.VSApplication
import unnamed.MenuItem.MenuItemType
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.AbstractMap
import java.util.Locale
import unnamed.ModuleHelper.appendIfPresent

class DashboardViewModel(
    private val navigationRepository: NavigationRepository,
    private val loyaltyService: LoyaltyService,
    private val sessionManager: AccountSessionView,
    analyticsTracker: LocalyticsAnalyticsTracker,
    private val navigationAnalyticContract: NavigationAnalyticContract,
    private val aepTracker: AnalyticsTracker4,
    private val cartService: CartService,
    private val walletManager: WalletManager,
    dataKit: DataKit,
    private val rootDomain: String,
    private val serviceManager: AbActiveServiceManager
) : BaseViewModel2() {
    var webHooks: CmsConfig? = null

    /**
     * currentMenuType and currentMenuItem are set only by selectMenuItem. showMenuLoading re-posts
     * currentMenuType.
     */
    var currentMenuType: MenuItemType? = null
    var currentMenuItem: MenuItem? = null
    /**
     * true after showMenuLoading and false after resetLoading.
     */
    val isLoading = MutableLiveData<Boolean>()
    val menuType = MutableLiveData<MenuItemType>()
    val clickUrl = MutableLiveData<String>()
    val nativeLink = MutableLiveData<LBModuleLink>()
    /**
     * Pairs the modal link with the module it came from. The module may be null.
     */
    val modalLink = MutableLiveData<Pair<LBModuleLink, ModuleData?>>()
    val cartCount = MutableLiveData<Int>()
    val menuItems = MutableLiveData<List<MenuItem>>()
    val selectedMenuItem = MutableLiveData<MenuItem>()
    /**
     * The key is the index in menuItems to scroll to. The value is what routeClick or
     * scrollToShopTab passes along: a shop category, the route value, or "type|value" for a
     * sub-menu match.
     */
    val scrollToMenu = ObservableValue<AbstractMap.SimpleEntry<Int, String?>>()
    /** Position of the filter chosen in a tab's filter header (the Wallet tab rebinds its header on it). */
    val filterChanges = MutableLiveData<Int>()
    val modalWebViewUrl = ObservableValue<String>()
    val videoUrl = ObservableValue<String>()
    /**
     * Public and mutable. routeClick sets it, and onMenuItemClick or navigateToMenuItem clears it.
     */
    var suppressTracking = false
    /**
     * true while a bag-count request is in flight.
     */
    private var cartLoading = false
    private val tag = DashboardViewModel::class.java.simpleName

    init {
        // Runs once per model, before any navigation tracking call.
        navigationAnalyticContract.initialize()
        // Starts the badge at 0 before the first cart response arrives.
        cartCount.postValue(0)
    }

    /**
     * Tracks the tap unless suppressed, then records the selection. Recording happens in both
     * cases.
     */
    fun onMenuItemClick(
        menuItem: MenuItem,
        subType: SubMenuItem?,
        clickType: String?
    ) {
        // Uses the item's link as the page path when its path is empty.
        val pagePath =
            if (StringUtils.isNotEmpty(menuItem.path)) menuItem.path else menuItem.link

        // Sub-item text is upper-cased in the default locale. For example, menu text "Bras" with
        // sub-item "Sale" passes ("Bras", "SALE"). With no sub-item, the second part is an empty
        // string.
        val actionSource = appendIfPresent(
            menuItem.text,
            subType?.text?.uppercase(Locale.getDefault()) ?: ""
        )
        // A click driven by routeClick is not tracked as a tap, and the flag is consumed so only
        // that one click is skipped.
        if (!suppressTracking) {
            aepTracker.trackNavigationTap(
                pagePath,
                actionSource,
                menuItem.text
            )
        } else {
            suppressTracking = false
        }

        recordMenuSelection(menuItem, subType, clickType)
    }

    fun setMenuVisible(show: Boolean) {
        onLoadingStateChanged(show)
    }

    /**
     * Posts false for loading and a null menu type, the opposite of showMenuLoading.
     */
    fun resetLoading() {
        isLoading.postValue(false)
        menuType.postValue(null)
    }

    /**
     * Stores the item and its type for later showMenuLoading calls, and posts the type right away.
     */
    fun selectMenuItem(currentMenuItem: MenuItem) {
        this.currentMenuItem = currentMenuItem
        this.currentMenuType = currentMenuItem.menuItemType
        menuType.postValue(currentMenuItem.menuItemType)
    }

    /**
     * A null item does nothing: no tracking, no post, and the suppression flag is left as it is.
     */
    fun navigateToMenuItem(item: MenuItem?) {
        item?.let {
            // Tracks only when something was already selected; the posted value is asynchronous,
            // so this reads the previous selection.
            if (selectedMenuItem.value != null) {
                // Reports the new item's text, "Shop" or "Native" depending on whether its type is
                // Shop (ignoring case), the previous item's text, and the new path.
                navigationAnalyticContract.trackNavigationClick(
                    it.text,
                    false,
                    if ("Shop".equals(
                            it.type,
                            true
                        )
                    ) "Shop" else "Native",
                    selectedMenuItem.value?.text,
                    it.path
                )
                // Clears any suppression left by routeClick. This happens only on this tracked
                // branch.
                suppressTracking = false
            }
            selectedMenuItem.postValue(item)
        }
    }

    fun onLoadingStateChanged(show: Boolean) {
    }

    /**
     * Routes a module link by its behaviour type. Shop tab links post only the href. Native and
     * video links post the whole link to nativeLink. Modal links post the link paired with its
     * module.
     */
    fun dispatchLinkClick(
        link: LBModuleLink?,
        moduleData: ModuleData?
    ) {
        // Null links and empty or unknown behaviour types post nothing; matching ignores case.
        link?.click_behaviour_type?.takeIf { it.isNotEmpty() }?.let {
            when {
                it.equals("Shop Tab Link", true) ->
                    clickUrl.postValue(link.href)
                it.equals("Native Link", true) ->
                    nativeLink.postValue(link)
                it.equals("Modal Web-View Link", true) ->
                    modalLink.postValue(Pair(link, moduleData))
                it.equals("Video Link", true) ->
                    //Route to native page for video
                    nativeLink.postValue(link)
            }
        }
    }

    /**
     * Takes the same behaviour types as dispatchLinkClick, but from a raw type string and
     * parameter, and also accepts "native path". Kotlin's lowercase() uses the root locale, so
     * "Native Path" matches on any device. Unknown types post nothing.
     */
    fun handleClickType(clickType: String, param: String?) {
        // A null param is dropped for every type except "shop tab link", where null still scrolls
        // to the Shop tab.
        when (clickType.lowercase()) {
            "shop tab link" -> scrollToShopTab(param)
            "modal web-view link" ->
                param?.let {
                    modalWebViewUrl.postValue(param)
                }
            "video link" ->
                param?.let {
                    videoUrl.postValue(param)
                }
            "native link", "native path" -> {
                param?.let {
                    handleNativePath(param)
                }
            }
        }
    }

    fun handleNativePath(fullPath: String) {
        // Splits on '|' and drops trailing empty parts; for example "bras|sale" routes ("bras",
        // "sale"), "bras|" routes ("bras", null), and an empty string routes nothing. Parts after
        // the second are ignored.
        val nativePath = Regex("\\|").split(fullPath).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A leading bar keeps an empty first part, so "|sale" routes ("", "sale").
        if (nativePath.size > 1) {
            routeClick(nativePath[0], nativePath[1])
        } else if (nativePath.isNotEmpty()) {
            routeClick(nativePath[0], null)
        }
    }

    fun scrollToShopTab(shopTabCategory: String?) {
        // Scrolls to the first item whose type is "Shop", ignoring case; an unset or empty menu
        // posts nothing.
        menuItems.value?.takeIf { it.isNotEmpty() }?.let { items ->
            for ((i, menuItem) in items.withIndex()) {
                val name = menuItem.type
                // Get to Shop item and scroll list
                if ("Shop".equals(name, true)) {
                    // The shop category is carried as the entry's value and may be null.
                    scrollToMenu.postValue(AbstractMap.SimpleEntry(i, shopTabCategory))
                    break
                }
            }
        }
    }

    /**
     * Re-posts the last selected type, or null if selectMenuItem has never run.
     */
    fun showMenuLoading() {
        isLoading.postValue(true)
        menuType.postValue(currentMenuType)
    }

    /**
     * A null info still reaches VSApplication and the tracker. A sub-item is attached only when
     * both info and the sub-item are non-null.
     */
    fun recordMenuSelection(
        info: MenuItem?,
        subMenuItem: SubMenuItem?,
        clickType: String?
    ) {
        subMenuItem?.let { info?.selectedSubItem = it }
        VSApplication.setCurrentMenuItem(info)
        aepTracker.trackPageIfNamed(info, clickType)
    }

    fun refreshCartCount() {
        // A call made while a request is in flight returns at once. Nothing is queued, so the
        // caller must refresh again later for a newer count.
        if (cartLoading) {
            return
        }
        cartLoading = true

        // The cartLoading flag keeps overlapping requests from starting; it is cleared on both
        // success and error, so a finished call always allows the next refresh.
        val disposable: Disposable = cartService.getCartCount()
            .compose(RxSchedulers.forSingle())
            .subscribe(Consumer<CartResponse> { response: CartResponse ->
                cartCount.postValue(response.count)
                cartLoading = false
            }, Consumer<Throwable> { s: Throwable ->
                if (cartService.getStatusCode(s) == 403) {
                    // Only a 403 resets the badge to 0 and logs the error. Any other error leaves
                    // the last count showing.
                    cartCount.postValue(0)
                    Logger2.getInstance().error(s, tag)
                }
                cartLoading = false
            })
        addDisposable(disposable)
    }

    /**
     * When the session is active, this only calls onLoadingStateChanged(false) and makes no
     * request.
     */
    fun refreshLoyaltyPoints() {
        val signedIn = sessionManager.isActive()
        if (signedIn) {
            onLoadingStateChanged(false)
        } else {
            val userName: String? = sessionManager.getPassword()
            // The loyalty fetch runs only when the session is not active and getPassword returns
            // null or empty.
            if (userName == null || userName.isEmpty()) {
                // Sends the refresh token and stores the deviceId from the response. Errors are
                // only logged.
                val disposable: Disposable = loyaltyService.getLoyaltyPoints(sessionManager.getRefreshToken())
                    .compose(RxSchedulers.forSingle())
                    .subscribe(Consumer<LoyaltyResponse> { loyaltyResponse: LoyaltyResponse ->
                        sessionManager.setDeviceId(loyaltyResponse.deviceId)
                    }, Consumer<Throwable> { s: Throwable ->
                        Logger2.getInstance().error(s, tag)
                    })
                addDisposable(disposable)
            }
        }
    }

    /** Refreshes what the dashboard shows for the member: bag count and loyalty state. */
    fun refresh() {
        // The two requests are independent: neither waits for the other, and either may finish
        // first.
        refreshCartCount()
        refreshLoyaltyPoints()
    }

    fun initWallet() {
        walletManager.initialize()
    }

    fun loadMenuItems() {
        // Posts only a non-empty list, so an empty or null result keeps the last menu. Errors go
        // to noOpHandler and are dropped, which also leaves the menu as it was.
        val disposable: Disposable = navigationRepository.loadMenuItems()
            .compose(RxSchedulers.forObservable())
            .subscribe(Consumer<List<MenuItem>> { menuItems: List<MenuItem>? ->
                if (menuItems != null && menuItems.isNotEmpty()) {
                    this.menuItems.postValue(menuItems)
                }
            }, NoOpErrorConsumer.noOpHandler)
        addDisposable(disposable)
    }

    /**
     * Maps a route type and optional value to an event. "shop" scrolls to the Shop tab. A modal
     * type posts the value as a URL, and a null value posts nothing. Any other type is searched
     * for in the menu items, which must already be loaded: with no menu, nothing is posted.
     */
    fun routeClick(type: String, value: String?) {

        // Set here so the next onMenuItemClick skips its tap tracking once; that call or
        // navigateToMenuItem clears it again.
        suppressTracking = true

        // Lower-casing lets "Shop", "SHOP" and "shop" all take the first branch. The menu search
        // below still compares against the original type.
        when (type.lowercase()) {
            "shop"        -> scrollToShopTab(value)
            "modal web-view link" ->
                value?.let {
                    modalWebViewUrl.postValue(it)
                }
            else -> {
                // Matches in order per item: exact path, then the More item, then a sub-menu path.
                // Only the first two stop the loop.
                menuItems.value?.let { menuItems ->
                    for (index in menuItems.indices) {
                        val menuItem = menuItems[index]

                        if (menuItem.path.equals(type, true)) {
                            scrollToMenu.postValue(AbstractMap.SimpleEntry(index, value))
                            break
                        }

                        // For example "more/help" gives "more". The check is case-sensitive
                        // against lowercase "more", so "More/help" does not match here.
                        val path: String = type.substringBefore("/")
                        // Uses contains, not equals, so a first segment such as "moremenu" also
                        // matches the More item.
                        if (menuItem.menuItemType == MenuItemType.More && path.contains(
                                MenuItemType.More.name.lowercase(),
                                false
                            )
                        ) {
                            scrollToMenu.postValue(AbstractMap.SimpleEntry(index, value))
                            break
                        }

                        // A sub-menu hit posts but does not break. Later items are still checked
                        // and may post again.
                        menuItem.visibleSubMenu?.let { subMenu ->
                            subMenu.firstOrNull { it.path.equals(type, true) }?.let {
                                // For example, type "sale" with value "bras" posts "sale|bras",
                                // and with a null value posts just "sale".
                                scrollToMenu.postValue(
                                    AbstractMap.SimpleEntry(
                                        index,
                                        if (value == null) type else "$type|$value"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null or empty URL, for a missing config, when the service is disabled,
     * or when LinkChecker returns anything but 4104. For example, "/help" is checked as rootDomain
     * + "/help", while anything starting with "http", including "https", is checked as given.
     */
    fun isLinkSupported(
        linkUrl: String?,
        appConfig: AppConfigResponse?
    ): Boolean {
        return if (linkUrl == null || linkUrl.isEmpty()) {
            false
        } else {
            // Relative links get the root domain prepended
            val domainCorrectedUrl = if (!linkUrl.startsWith("http")) rootDomain + linkUrl else linkUrl
            // Supported only with a config, the service enabled, and LinkChecker returning exactly
            // 4104.
            if (appConfig != null && (4104 == LinkChecker.checkLink(appConfig.webHooks, domainCorrectedUrl, serviceManager.isEnabled())) && serviceManager.isEnabled()) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Swallows every error; the shared noOpHandler instance is reused by subscriptions.
     */
    class NoOpErrorConsumer<T> : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }

        companion object {
            @JvmField
            val noOpHandler: DashboardViewModel.NoOpErrorConsumer<*> = NoOpErrorConsumer<Any?>()
        }
    }
}
