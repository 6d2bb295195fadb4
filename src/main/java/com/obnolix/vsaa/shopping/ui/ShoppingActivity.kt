/*
 * Hosts the native shop flow in a modal activity with no header. onCreate attaches
 * FragmentNavigator, imported a second time as AddressSearchFactory, to the fragment container,
 * registers a handler for each navigation destination and shows the shopping bag fragment. The
 * handlers open the dashboard, web pages whose URLs come from the CMS config file, offer details,
 * or the fingerprint or sign-in path for checkout. The SIGN_IN handler, the sign-in launch and
 * onActivityResult share checkoutBundle and guestCheckout, so checkout can resume at SHOP_CHECKOUT
 * after sign-in returns.
 */
package com.obnolix.vsaa.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.alvenia.modulesframework.model.LBModuleLink
import com.obnolix.vsaa.R
import com.obnolix.vsaa.account.ui.SignInActivity
import com.obnolix.vsaa.common.VSApplication
import com.obnolix.vsaa.common.webview.ui.WebViewActivity
import com.obnolix.vsaa.dashboard.ui.DashboardActivity
import unnamed.ActivityLauncher
import unnamed.FragmentNavigator as AddressSearchFactory
import unnamed.AppConfigResponse
import unnamed.CollectionUtils
import unnamed.CollectionUtils2
import unnamed.FragmentNavigator
import unnamed.MenuItem
import unnamed.ModalActivity
import unnamed.FingerprintAuthDialog
import unnamed.NavigationDestination
import unnamed.ShoppingBagFragment
import unnamed.ShoppingConfigurator
import unnamed.ShoppingHeaderComponent
import unnamed.ShoppingTheme
import unnamed.UserSession

class ShoppingActivity : ModalActivity<ShoppingHeaderComponent>() {

    private var guestCheckout = false
    private var checkoutBundle: Bundle? = null
    
    /**
     * Looked up by file name on each access; null when the config holds no such file.
     */
    private val cmsConfig: AppConfigResponse?
        get() = (vsApplication.appConfig.getConfigFiles()["cms_urls_v2.json"] as AppConfigResponse?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping)
        setSwipeDismissible(false)
        hideHeaderAndPadding()

        (cmsConfig)?.getAppLabelConfig()?.let {
            // The shop flag is applied only when the CMS config and its label config exist;
            // otherwise ShoppingConfigurator is left untouched.
            ShoppingConfigurator.setEnabled(it.isShopEnabled())
        }
        
        AddressSearchFactory.attach(supportFragmentManager, R.id.fragmentContainer)

        AddressSearchFactory.register(NavigationDestination.SIGN_IN) { args ->
            onCheckoutRequested(args?.getBoolean("IS_GUEST_CHECKOUT_ALLOWED") ?: false)
            args?.remove("IS_GUEST_CHECKOUT_ALLOWED")
            checkoutBundle = args
        }

        AddressSearchFactory.register(NavigationDestination.URL) { args ->
            navigateToDashboard(args?.getString("NAVIGATION_URL"))
        }

        AddressSearchFactory.register(NavigationDestination.SHOP_START) {
            // The shop home URL from the session config becomes a dashboard link.
            navigateToDashboard(UserSession.instance.getConfig().getShopHomeUrl())
        }

        AddressSearchFactory.register(NavigationDestination.LIVE_CHAT) {
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("EXTRA_URL_RELATIVE", resolveCmsUrl(NavigationDestination.LIVE_CHAT))
            }.also { ActivityLauncher.start(this, it) }
        }

        AddressSearchFactory.register(NavigationDestination.OFFER_DETAILS) { args ->
            ShoppingConfigurator.startShoppingForResult(
                this,
                args?.getString("OFFER_DETAILS_OFFER_CODE")
            )
        }

        AddressSearchFactory.register(NavigationDestination.CHECKOUT_COMPLETE) {
            // Only a launch intent with IS_FROM_SHOP set to true returns to the shop home; any
            // other launch just closes this activity.
            val extras = intent?.extras
            if (extras != null && extras.getBoolean("IS_FROM_SHOP")) {
                navigateToDashboard(UserSession.instance.getConfig().getShopHomeUrl())
            } else {
                finish()
            }
        }

        AddressSearchFactory.register(NavigationDestination.SHIPPING_RATES) {
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("EXTRA_URL_RELATIVE", resolveCmsUrl(NavigationDestination.SHIPPING_RATES))
            }.also { ActivityLauncher.start(this, it) }
        }

        AddressSearchFactory.register(NavigationDestination.GIFT_CARD_HELP) {
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("EXTRA_URL_RELATIVE", resolveCmsUrl(NavigationDestination.GIFT_CARD_HELP))
            }.also { ActivityLauncher.start(this, it) }
        }

        AddressSearchFactory.register(NavigationDestination.APP_PRIVACY_POLICY) {
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("EXTRA_URL_RELATIVE", resolveCmsUrl(NavigationDestination.APP_PRIVACY_POLICY))
            }.also { ActivityLauncher.start(this, it) }
        }

        showThemeFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val guestCheckoutReturn = VSApplication.getInstance().userSession.isGuest()
        // Checkout resumes on result code 3003, or when a guest-allowed sign-in (request 190)
        // returns with a guest session. For example, guestCheckout true, requestCode 190 and
        // isGuest true go to SHOP_CHECKOUT.
        if (resultCode == 3003 || (guestCheckout && requestCode == 190 && guestCheckoutReturn)) {
            FragmentNavigator.performNavigation(NavigationDestination.SHOP_CHECKOUT, buildCheckoutArgs())
        } else {
            // Otherwise the current fragment is detached and attached again, which rebuilds its
            // view.
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
                supportFragmentManager.beginTransaction().detach(it).attach(it).commit()
            }
        }
        // Reset after every result, so only the next guest-allowed sign-in launch sets it again.
        guestCheckout = false
    }

    /**
     * Without stored SIGN_IN args, a bundle holding only the VS theme is used.
     */
    private fun buildCheckoutArgs(): Bundle = checkoutBundle ?: Bundle().apply {
        putInt("PRIMARY_THEME_KEY", R.style.VSTheme)
    }

    override fun onHeaderReady() {

    }

    /**
     * Takes the first URL from the matching web-hook list; other destinations, or a missing config
     * or list, give null, and that null is still put in the web view extra.
     */
    private fun resolveCmsUrl(destination: NavigationDestination): String? {
        val config = cmsConfig
        return when (destination) {
            NavigationDestination.SHIPPING_RATES -> config?.getWebHooks()?.getShippingRatesUrls()?.let { CollectionUtils.firstOrNull(it) }
            NavigationDestination.GIFT_CARD_HELP -> config?.getWebHooks()?.getGiftCardHelpUrls()?.let { CollectionUtils2.firstOrNull(it) }
            NavigationDestination.LIVE_CHAT -> config?.getWebHooks()?.getLiveChatUrls()?.let { CollectionUtils.firstOrNull(it) }
            NavigationDestination.APP_PRIVACY_POLICY -> config?.getWebHooks()?.getAppPrivacyPolicyUrls()?.let { CollectionUtils2.firstOrNull(it) }
            else -> null
        }
    }

    private fun navigateToDashboard(href: String?) {
        Intent(this, DashboardActivity::class.java).apply {
            // REORDER_TO_FRONT brings an existing dashboard forward instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            if (href != null) {
                // A non-null href travels as a shop tab link CTA; a null href selects the Shop
                // menu item instead.
                val link = LBModuleLink().apply {
                    click_behaviour_type = "shop tab link"
                    this.href = href
                }
                putExtra("EXTRA_CTA", link)
            } else {
                putExtra("EXTRA_NAV_TYPE", MenuItem.MenuItemType.Shop as Parcelable)
            }
        }.also {
            ActivityLauncher.startWithRequestCode(this, it, 0)
        }
        // This activity always finishes after handing off to the dashboard.
        finish()
    }

    private fun onCheckoutRequested(loggedIn: Boolean?) {
        // An expired session or a cancel falls back to sign-in, success goes straight to checkout
        // only when loggedIn is true, and a dismiss does nothing.
        val authListener = object : FingerprintAuthDialog.Listener {
            override fun onSessionExpired(sessionExpirationTime: String?) { startSignInForShop(loggedIn) }

            override fun onAuthenticationSucceeded() {
                if (loggedIn == true) {
                    FragmentNavigator.performNavigation(NavigationDestination.SHOP_CHECKOUT, buildCheckoutArgs())
                }
            }

            override fun onAuthenticationCancelled() { startSignInForShop(loggedIn) }

            override fun onAuthenticationDismissed() {}
        }
        // When no fingerprint prompt is shown, the shop sign-in opens directly.
        if (!showFingerprintIfEnabled(authListener, "Native Shop")) {
            startSignInForShop(loggedIn)
        }
    }

    private fun showThemeFragment() {
        val fragment = ShoppingBagFragment.newInstance(ShoppingTheme.VS.themeId, ShoppingTheme.PINK.themeId)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    private fun startSignInForShop(loggedIn: Boolean?) {
        Intent(this, SignInActivity::class.java).apply {
            putExtra("Entry Point", "Native-Shop")
            putExtra("SHOW_GUEST_VIEW", loggedIn)
        }.also {
            // Set only when guest view is allowed, and checked by onActivityResult for request
            // code 190.
            guestCheckout = (loggedIn == true)
            ActivityLauncher.startForResult(this, it, 190)
        }
    }
}
