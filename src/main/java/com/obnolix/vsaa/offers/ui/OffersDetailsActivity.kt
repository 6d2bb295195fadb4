/*
 * Shows the details of either one content module or one single offer in a portrait modal, and
 * drives its wallet button. onCreate sets the layout and reads flags, then initFromIntent picks
 * the module or the offer from the intent and builds the list adapter and the presenter.
 * onPostCreate hands this view to the presenter, and onDestroy detaches it. Each OffersDetailsView
 * callback (showViewWallet, showSaveWallet, updateWalletButton, showShopTabLink, showOfferLink)
 * relabels the same save button and replaces its click handler, so the last one called decides
 * what a tap does. Taps send analytics, may forward a link to the presenter, and several close the
 * screen with a result code and a nav type for the caller.
 */
package com.obnolix.vsaa.offers.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvenia.libs.formui.button.LBAFormButton
import com.alvenia.modulesframework.model.LBModuleLink
import com.alvenia.modulesframework.model.LBModuleLinkContainer
import com.obnolix.vsaa.R
import com.obnolix.vsaa.common.VSApplication
import com.obnolix.vsaa.modals.ui.PortraitModalActivity
import unnamed.AnalyticsTracker
import unnamed.ClickBehaviorMapper
import unnamed.DontForgetTipDialog
import unnamed.ModuleData
import unnamed.OfferDetailsAdapter
import unnamed.OffersDetailsBinding
import unnamed.OffersDetailsPresenter
import unnamed.OffersDetailsView
import unnamed.ScreenUtils
import unnamed.ViewUtils
import unnamed.ModuleTag
import unnamed.OfferTextFormatter
import unnamed.WalletAnimator

/**
 * Acts as the modal screen and as the remove button's click listener; the remove button is the
 * only view routed to onClick here.
 */
class OffersDetailsActivity : PortraitModalActivity<OffersDetailsBinding?>(), View.OnClickListener, OffersDetailsView {
    private var adapter: OfferDetailsAdapter? = null
    /**
     * Null until initFromIntent runs; every use checks for null, so calls made before then do
     * nothing.
     */
    private var presenter: OffersDetailsPresenter? = null
    /**
     * Module mode takes precedence: when the intent carries a module, offerItem is never read from
     * the intent and stays null.
     */
    private var moduleItem: ModuleData? = null
    /**
     * Set only when no module was passed; it then feeds the adapter, the presenter and the offer
     * analytics.
     */
    private var offerItem: ModuleTag? = null
    /**
     * Read in onCreate from EXTRA_FROM_TRAY; when true, offer analytics report "Offer Tray"
     * whatever the offer's channel.
     */
    private var fromTray = false
    private var application: VSApplication? = null
    private var navText: String? = null
    private var subNavText: String? = null
    /**
     * Both this and totalModuleCount must be non-null for onCtaSelected to track anything.
     */
    private var modulePosition: String? = null
    private var totalModuleCount: String? = null
    /**
     * When true, onPostCreate collapses and hides the button container.
     */
    private var fromNativeShoppingFlow = false


    companion object {
        /**
         * Extras are written only when moduleItem is non-null, so an intent built with a null
         * module carries none; the activity then looks for EXTRA_OFFER_ITEM, which this builder
         * never sets.
         */
        fun createIntent(activity: FragmentActivity?, fromActivityClass: Class<*>?, moduleItem: ModuleData?, modulePosition: String, totalModuleCount: String, navText: String?, subNavText: String?): Intent {
            val intent = Intent(activity, OffersDetailsActivity::class.java)
            if (moduleItem != null) {
                // Read back in initFromIntent with getParcelable under the same key.
                intent.putExtra("EXTRA_MODULE_ITEM", moduleItem)
                intent.putExtra("EXTRA_AEP_MODULE_POSITION", modulePosition)
                intent.putExtra("EXTRA_AEP_TOTAL_COUNT", totalModuleCount)
                intent.putExtra("EXTRA_AEP_NAV", navText)
                intent.putExtra("EXTRA_AEP_SUB_NAV", subNavText)
                intent.putExtra("EXTRA_FROM_ACTIVITY", fromActivityClass?.simpleName)
            }
            return intent
        }
    }


    /**
     * Forwards a CTA container to the presenter together with the current module and nav texts;
     * does nothing before initFromIntent has built the presenter.
     */
    fun dispatchCtaLink(container: LBModuleLinkContainer?) {
        if (presenter != null) {
            presenter!!.onCtaLinkSelected(moduleItem, container, navText, subNavText)
        }
    }


    /**
     * Module-level wallet analytics: the path is the last segment of the module's path, and a
     * missing template, action or href becomes an empty string. The fixed "None" slots are passed
     * as they are.
     */
    private fun sendModuleAnalytics(action: String?, href: String?) {
        val path = AnalyticsTracker.lastPathSegment(
            moduleItem?.path
        )
        getAnalyticsTracker()
            .trackOfferModuleWalletButtonSelected(
                "None",
                path,
                moduleItem?.template_type ?: "",
                "None",
                "None",
                action ?: "",
                href ?: "",
                "None",
                "None"
            )
    }


    /**
     * Offer type is In-Store by default and Online if the offer says so, and the tray flag
     * overrides both; for example, an online offer opened from the tray is reported as "Offer
     * Tray".
     */
    private fun sendOfferAnalytics(action: String?, href: String?) {
        var offerType = "In-Store"
        if (offerItem != null && offerItem!!.isOnline()) {
            offerType = "Online"
        }
        if (fromTray) {
            offerType = "Offer Tray"
        }
        getAnalyticsTracker().trackWalletButtonSelected(
            OfferTextFormatter.getOfferName(offerItem), offerType, action ?: "", href ?: ""
        )
    }

    /**
     * Records an "Active" engagement for one offer and ignores a null offer. isInStore is checked
     * first, so an offer that is both in-store and online counts as "In-Store Offer".
     */
    fun trackOfferStatus(offer: ModuleTag?) {
        if (offer == null) {
            return
        }
        val offerType = if (offer.isInStore()) {
            "In-Store Offer"
        } else if (offer.isOnline()) {
            "Online Offer"
        } else {
            "None"
        }
        getAnalyticsTracker().trackWalletItemEngagement("Active", "None", offerType)
    }

    /**
     * Must run after setContentView, since it reads the binding and builds the adapter and
     * presenter from the intent. Each nav and position field keeps null when its key is absent.
     */
    fun initFromIntent() {
        if (binding != null && binding!!.recyclerView != null) {
            binding!!.recyclerView!!.layoutManager = LinearLayoutManager(this)
        }
        if (intent != null && intent.extras != null) {
            moduleItem = intent.extras!!.getParcelable("EXTRA_MODULE_ITEM")
            if (intent.extras!!.containsKey("EXTRA_AEP_MODULE_POSITION")) {
                modulePosition = intent.extras!!.getString("EXTRA_AEP_MODULE_POSITION")
            }
            if (intent.extras!!.containsKey("EXTRA_AEP_TOTAL_COUNT")) {
                totalModuleCount = intent.extras!!.getString("EXTRA_AEP_TOTAL_COUNT")
            }
            if (intent.extras!!.containsKey("EXTRA_AEP_NAV")) {
                navText = intent.extras!!.getString("EXTRA_AEP_NAV")
            }
            if (intent.extras!!.containsKey("EXTRA_AEP_SUB_NAV")) {
                subNavText = intent.extras!!.getString("EXTRA_AEP_SUB_NAV")
            }
        }
        // Falls back to a single offer when no module was passed.
        if (moduleItem == null) {
            if (intent != null && intent.extras != null) {
                offerItem = intent.extras!!
                    .getParcelable("EXTRA_OFFER_ITEM")
            }
            if (offerItem == null) {
                // finish() only schedules closing; the rest of this method still runs, so the
                // adapter and presenter are built with null items.
                finish()
            }
            adapter = OfferDetailsAdapter(this, null, offerItem)
        } else {
            adapter = OfferDetailsAdapter(this, moduleItem, null)
        }
        if (binding != null && binding!!.recyclerView != null) {
            binding!!.recyclerView!!.adapter = adapter
        }
        // The presenter gets whichever of moduleItem and offerItem is set, plus the app-level
        // caches, configs and preferences; each of those arguments is null when application is
        // null.
        presenter = OffersDetailsPresenter(
            application?.appConfig?.diskCache,
            application?.appConfig?.configs,
            moduleItem,
            offerItem,
            application?.appConfig?.preferences,
            application?.heartbeatHandler,
            application?.videoCache
        )
    }

    /**
     * The back icon closes the modal without calling setResult, so the caller gets
     * RESULT_CANCELED.
     */
    override fun onHeaderReady() {
        setPageTitle(getString(R.string.offer_details))
        setLeftIconVisible(true)
        setRightIconVisible(false)
        setLeftIconClickListener { finish() }
        announceHeaderLabel(getString(R.string.cd_offer_details_heading))
    }


    /**
     * Tracks only when both position and total came in the intent; createIntent supplies them only
     * together with a module.
     */
    override fun onCtaSelected(linkText: String?, linkHref: String?, isSaved: Boolean, moduleName: String?, templateType: String?, offerType: String?) {
        if (modulePosition == null || totalModuleCount == null) {
            return
        }
        getAdobeTracker().trackDetailsCta(linkText, linkHref, isSaved, moduleName, templateType, offerType, modulePosition!!, totalModuleCount!!)
    }

    /**
     * Saved state: the button becomes View Wallet. A tap returns result 202 with nav type 202,
     * forwards the module's shop CTA (null in offer mode) and closes the screen.
     */
    override fun showViewWallet(animate: Boolean) {
        if (animate) {
            WalletAnimator.animateToSaved(
                this,
                findViewById(R.id.removeWalletImage),
                findViewById(R.id.saveWalletButton),
                findViewById(R.id.removeWalletButton),
                200,
                getString(R.string.view_wallet)
            )
        } else {
            // Without animation, the three views are set directly to their saved look.
            findViewById<LBAFormButton>(R.id.saveWalletButton).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.removeWalletImage)
                .setImageResource(R.drawable.app_ico_saved_checkmark)
            findViewById<LBAFormButton>(R.id.saveWalletButton).setText(
                getString(R.string.view_wallet)
            )
        }
        // The label is set after either path, so animated and direct updates announce the same
        // text.
        findViewById<LBAFormButton>(R.id.saveWalletButton).contentDescription =
            getString(R.string.view_wallet) + ", button"
        // Replaces any earlier handler on the shared button.
        findViewById<LBAFormButton>(R.id.saveWalletButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (moduleItem != null) {
                    //Module
                    sendModuleAnalytics("View Wallet", null)
                } else {
                    // In offer mode, analytics go through the offer path, which honours the tray
                    // flag.
                    sendOfferAnalytics("View Wallet", null)
                }
                val intent = Intent()
                val bundle = Bundle()
                bundle.putInt(
                    "OFFER_MODULE_DETAILS_NAV_TYPE",
                    202
                )
                intent.putExtras(bundle)
                setResult(202, intent)
                dispatchCtaLink(moduleItem?.shop_cta)
                finish()
            }
        })
    }

    /**
     * Unsaved state: the button offers Save to Wallet. A tap records analytics, asks the presenter
     * to save, and dispatches a container holding only the button label, leaving the screen open.
     */
    override fun showSaveWallet(animate: Boolean) {
        if (animate) {
            WalletAnimator.animateToUnsaved(
                this,
                findViewById(R.id.saveWalletButton),
                findViewById(R.id.removeWalletButton),
                findViewById(R.id.removeWalletImage),
                200,
                getString(R.string.save_wallet)
            )
        } else {
            findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.GONE
            findViewById<LBAFormButton>(R.id.saveWalletButton).setText(
                getString(R.string.save_wallet)
            )
        }
        findViewById<LBAFormButton>(R.id.saveWalletButton).contentDescription =
            getString(R.string.save_wallet) + ", button"
        findViewById<LBAFormButton>(R.id.saveWalletButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (moduleItem != null) {
                    //Module
                    sendModuleAnalytics("Added to Wallet", null)
                } else {
                    sendOfferAnalytics("Added to Wallet", null)
                }
                if (presenter != null) {
                    presenter!!.saveOfferToWallet()
                }
                // The container carries only the label text, with no link.
                val container = LBModuleLinkContainer()
                container.text = getString(R.string.save_wallet)
                dispatchCtaLink(container)
            }
        })
    }

    override fun updateWalletButton(animate: Boolean, isSaved: Boolean) {
        // Uses the module's shop CTA first, else the offer's, else null; its text labels the
        // button and its link is returned to the caller.
        val shopCta = if (moduleItem != null) moduleItem!!.shop_cta else if (offerItem != null) offerItem!!.getShopCta() else null
        if (isSaved) {
            if (animate) {
                WalletAnimator.animateToSaved(
                    this,
                    findViewById(R.id.removeWalletImage),
                    findViewById(R.id.saveWalletButton),
                    findViewById(R.id.removeWalletButton),
                    200,
                    shopCta?.text
                )
            } else {
                findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.removeWalletImage)
                    .setImageResource(R.drawable.app_ico_saved_checkmark)
                findViewById<LBAFormButton>(R.id.saveWalletButton).setText(shopCta?.text)
            }
        } else {
            // Unsaved: only the remove button is hidden; the label is set below for both states.
            findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.GONE
        }
        // Set in both states; in the saved, non-animated path this repeats the earlier setText
        // with the same text.
        findViewById<LBAFormButton>(R.id.saveWalletButton).setText(shopCta?.text)
        findViewById<LBAFormButton>(R.id.saveWalletButton).contentDescription = shopCta?.text + ", button"
        // The handler captures this call's animate and shopCta values, not later ones.
        findViewById<LBAFormButton>(R.id.saveWalletButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Plays the unsave animation before leaving, but only when the button was shown
                // with animation.
                if (animate) {
                    WalletAnimator.animateToUnsaved(
                        this@OffersDetailsActivity,
                        findViewById(R.id.saveWalletButton),
                        binding?.removeWalletButton,
                        binding?.removeWalletImage,
                        200,
                        shopCta?.text
                    )
                }
                // Analytics use the item's own shop CTA: its click behaviour mapped to the
                // analytics name, and its href.
                if (moduleItem != null) {
                    sendModuleAnalytics(
                        ClickBehaviorMapper.toAnalyticsEquivalent(moduleItem?.shop_cta?.link?.click_behaviour_type),
                        moduleItem?.shop_cta?.link?.href
                    )
                } else {
                    sendOfferAnalytics(
                        ClickBehaviorMapper.toAnalyticsEquivalent(offerItem?.getShopCta()?.link?.click_behaviour_type),
                        offerItem?.getShopCta()?.link?.href
                    )
                }
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("CTA_LINK_DATA", shopCta?.link)
                bundle.putInt(
                    "OFFER_MODULE_DETAILS_NAV_TYPE",
                    201
                )
                intent.putExtras(bundle)
                // Result 101 with nav type 201 and the CTA link in CTA_LINK_DATA; View Wallet
                // instead uses 202 for both.
                setResult(101, intent)
                dispatchCtaLink(moduleItem?.shop_cta)
                finish()
            }
        })
    }

    /**
     * Builds a link with an empty href and the "Shop Tab Link" behaviour, which is returned to the
     * caller in place of a real CTA; its title labels the button.
     */
    override fun showShopTabLink(animate: Boolean, isSaved: Boolean, title: String) {
        val shopTabLink = LBModuleLink()
        shopTabLink.href = ""
        shopTabLink.title = title
        shopTabLink.click_behaviour_type = "Shop Tab Link"
        if (isSaved) {
            if (animate) {
                WalletAnimator.animateToSaved(
                    this,
                    findViewById(R.id.removeWalletImage),
                    findViewById(R.id.saveWalletButton),
                    findViewById(R.id.removeWalletButton),
                    200,
                    shopTabLink.title
                )
            } else {
                findViewById<LBAFormButton>(R.id.saveWalletButton).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.removeWalletImage)
                    .setImageResource(R.drawable.app_ico_saved_checkmark)
                findViewById<LBAFormButton>(R.id.saveWalletButton).setText(shopTabLink.title)
            }
        } else {
            findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.GONE
            findViewById<LBAFormButton>(R.id.saveWalletButton).setText(shopTabLink.title)
        }
        findViewById<LBAFormButton>(R.id.saveWalletButton).contentDescription = shopTabLink.title + ", button"
        findViewById<LBAFormButton>(R.id.saveWalletButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (animate) {
                    WalletAnimator.animateToUnsaved(
                        this@OffersDetailsActivity,
                        findViewById(R.id.saveWalletButton),
                        findViewById(R.id.removeWalletButton),
                        findViewById(R.id.removeWalletImage),
                        200,
                        shopTabLink.title
                    )
                }
                // Analytics still describe the item's own shop CTA, not the link built above.
                if (moduleItem != null) {
                    sendModuleAnalytics(
                        ClickBehaviorMapper.toAnalyticsEquivalent(moduleItem?.shop_cta?.link?.click_behaviour_type),
                        moduleItem?.shop_cta?.link?.href
                    )
                } else {
                    sendOfferAnalytics(
                        ClickBehaviorMapper.toAnalyticsEquivalent(offerItem?.getShopCta()?.link?.click_behaviour_type),
                        offerItem?.getShopCta()?.link?.href
                    )
                }
                val intent = Intent()
                val bundle = Bundle()
                // Returns the built link with result 101 and nav type 201, as for a shop CTA;
                // unlike updateWalletButton, nothing is dispatched to the presenter.
                bundle.putParcelable("CTA_LINK_DATA", shopTabLink)
                bundle.putInt(
                    "OFFER_MODULE_DETAILS_NAV_TYPE",
                    201
                )
                intent.putExtras(bundle)
                setResult(101, intent)
                finish()
            }
        })
    }


    /**
     * Handles only the remove button. Offer mode records one status event; module mode records one
     * per tag and then the module removal event. A module without tags sends no analytics, yet the
     * presenter is still asked to remove and the removal is still announced.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.removeWalletButton) {
            if (offerItem != null) {
                trackOfferStatus(offerItem)
            } else if (moduleItem != null && moduleItem!!.tags != null) {
                if (moduleItem != null && moduleItem!!.tags != null) {
                    for (offer in moduleItem!!.tags!!) {
                        trackOfferStatus(offer)
                    }
                }
                if (moduleItem != null) {
                    sendModuleAnalytics("Removed from Wallet", null)
                } else {
                    sendOfferAnalytics("Removed from Wallet", null)
                }
            }
            if (presenter != null) {
                presenter!!.removeOfferFromWallet()
            }
            findViewById<FrameLayout>(R.id.removeWalletButton).announceForAccessibility(
                "Offer removed from wallet."
            )
        }
    }


    /**
     * Order matters: the layout must exist before any findViewById, the flags are read before
     * initFromIntent, and the presenter is attached later in onPostCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_details_view)
        application = VSApplication.getInstance()
        // Default label until one of the view callbacks relabels the button.
        findViewById<LBAFormButton>(R.id.saveWalletButton).setText(resources.getText(R.string.save_wallet).toString())
        findViewById<FrameLayout>(R.id.removeWalletButton).setOnClickListener(this)
        // Consumes clicks so they don't reach the views underneath
        findViewById<RelativeLayout>(R.id.buttonContainer)
            .setOnClickListener(NoOpClickListener.instance)
        getAnalyticsTracker().trackScreen2("Offer Details")
        intent?.extras?.let {
            // Both flags default to false when absent; fromTray must be set before any offer
            // analytics fire.
            fromTray = it.getBoolean("EXTRA_FROM_TRAY", false)
            fromNativeShoppingFlow = it.getBoolean("EXTRA_FROM_NATIVE_SHOPPING_FLOW", false)
        }
        ScreenUtils.applyWindowFlags(this, false)
        initFromIntent()
    }

    /**
     * Releases the view that onPostCreate gave the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.detachView()
        }
    }

    /**
     * Attaches only after onCreate has built the presenter and the layout exists.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (presenter != null) {
            presenter!!.attachView(this)
        }
        if (fromNativeShoppingFlow) {
            // A height of 0 collapses the container; INVISIBLE alone would still reserve its
            // space.
            ViewUtils.setHeight(findViewById<RelativeLayout>(R.id.buttonContainer), 0)
            findViewById<RelativeLayout>(
                R.id.buttonContainer
            ).visibility = View.INVISIBLE
        }
    }

    /**
     * Runs each time the modal becomes visible, so the page view is tracked on every return, not
     * only on creation.
     */
    override fun onStart() {
        super.onStart()
        VSApplication.globalState
            .screenName = "Offer Details Modal"
        getAdobeTracker().trackPageView("Offer Details Modal", null, null)
    }

    /**
     * Not cancelable: back presses and outside taps do not dismiss the dialog.
     */
    override fun showForgetTipModal(forgetTipStyle: String?, forgetTipBodyText: String?) {
        val dontForgetTipDialog = DontForgetTipDialog.newInstance(forgetTipStyle, forgetTipBodyText)
        dontForgetTipDialog.isCancelable = false
        dontForgetTipDialog.show(supportFragmentManager, "FORGET_TIP_MODAL")
    }


    /**
     * Same button flow as showShopTabLink, but the label and the returned link come from the given
     * container; analytics still use the item's own shop CTA.
     */
    override fun showOfferLink(animate: Boolean, isSaved: Boolean, offerLink: LBModuleLinkContainer) {

        if (isSaved) {
            if (animate) {
                WalletAnimator.animateToSaved(
                    this,
                    findViewById(R.id.removeWalletImage),
                    findViewById(R.id.saveWalletButton),
                    findViewById(R.id.removeWalletButton),
                    200,
                    offerLink.text
                )
            } else {
                findViewById<LBAFormButton>(R.id.saveWalletButton).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.removeWalletImage)
                    .setImageResource(R.drawable.app_ico_saved_checkmark)
                findViewById<LBAFormButton>(R.id.saveWalletButton).setText(offerLink.text)
            }
        } else {
            findViewById<FrameLayout>(R.id.removeWalletButton).visibility = View.GONE
            findViewById<LBAFormButton>(R.id.saveWalletButton).setText(offerLink.text)
        }
        findViewById<LBAFormButton>(R.id.saveWalletButton).contentDescription = offerLink.text + ", button"
        findViewById<LBAFormButton>(R.id.saveWalletButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (animate) {
                    WalletAnimator.animateToUnsaved(
                        this@OffersDetailsActivity,
                        findViewById(R.id.saveWalletButton),
                        findViewById(R.id.removeWalletButton),
                        findViewById(R.id.removeWalletImage),
                        200,
                        offerLink.text
                    )
                }
                if (moduleItem != null) {
                    sendModuleAnalytics(
                        ClickBehaviorMapper.toAnalyticsEquivalent(moduleItem?.shop_cta?.link?.click_behaviour_type),
                        moduleItem?.shop_cta?.link?.href
                    )
                } else {
                    sendOfferAnalytics(
                        ClickBehaviorMapper.toAnalyticsEquivalent(offerItem?.getShopCta()?.link?.click_behaviour_type),
                        offerItem?.getShopCta()?.link?.href
                    )
                }
                val intent = Intent()
                val bundle = Bundle()
                // The returned link can differ from the one reported to analytics above.
                bundle.putParcelable("CTA_LINK_DATA", offerLink.link)
                bundle.putInt(
                    "OFFER_MODULE_DETAILS_NAV_TYPE",
                    201
                )
                intent.putExtras(bundle)
                setResult(101, intent)
                finish()
            }
        })
    }
}
