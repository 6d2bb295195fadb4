/*
 * Hosts the gift card screens in one fragment container and puts a sign-in step in front of adding
 * or removing a gift card. onCreate picks the first fragment from an intent extra and registers
 * two FragmentNavigator actions. SIGN_IN stores the entry point and card number, then runs
 * checkSignInAndProceed. GIFT_CARD_HELP opens a web view built from help URLs in the app config
 * observed through AccountViewModel. Sign-in first tries the fingerprint dialog and falls back to
 * SignInActivity. Its results arrive through the listener callbacks or onActivityResult, which
 * share entryPoint, giftCardNumber and flowState to choose between navigating to ADD_GIFT_CARD and
 * removing a card from the details fragment.
 */
package com.obnolix.vsaa.giftcards.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obnolix.vsaa.R
import com.obnolix.vsaa.account.ui.SignInActivity
import com.obnolix.vsaa.common.VSApplication
import com.obnolix.vsaa.common.webview.ui.WebViewActivity
import unnamed.AccountViewModel
import unnamed.AccountViewModelFactory
import unnamed.ActivityLauncher
import unnamed.BaseActivity
import unnamed.CmsConfig
import unnamed.CollectionUtils2
import unnamed.FragmentNavigator
import unnamed.GiftCardDetailsFragment
import unnamed.GiftCardFragment
import unnamed.FingerprintAuthDialog
import unnamed.NavigationDestination
import unnamed.SelectGiftCardFragment
import unnamed.FragmentNavigator as ServiceLocator

class GiftCardActivity : BaseActivity() {

    /**
     * PENDING means sign-in returned with fingerprint enabled, so the listener's onDismissed, not
     * onActivityResult, performs the next step; DONE means nothing is waiting. The value is null
     * until the first result.
     */
    private enum class FlowState {
        PENDING, DONE
    }

    /**
     * The value "ADD_GIFT_CARD" leads to the add screen; any other value, including null, leads to
     * forwardGiftCardNumber.
     */
    private var entryPoint: String? = null
    private var giftCardNumber: String? = null
    private var flowState: FlowState? = null
    /**
     * Holds the latest webHooks from the app config; it stays null until the LiveData delivers,
     * and the help action then opens with a null URL.
     */
    private var viewState: CmsConfig? = null
    /**
     * Kept in a field so onActivityResult can pass the same listener to attachFingerprintCallback
     * after returning from sign-in.
     */
    private var signInListener: FingerprintAuthDialog.Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_giftcard_modal)
        supportActionBar?.hide()

        val accountViewModel = ViewModelProvider(this, AccountViewModelFactory(vsApplication)).get(
            AccountViewModel::class.java
        )
        accountViewModel.appConfigLiveData.observe(this, Observer { viewState = it?.webHooks })
        // The result is null when the intent has no extras; only a true value selects
        // SelectGiftCardFragment below.
        val isProfileGiftCard = intent?.extras?.getBoolean("EXTRA_PROFILE_GIFT_CARDS", false)

        // The navigator is bound to the same container id that the fragment transactions and
        // forwardGiftCardNumber use.
        ServiceLocator.initialize(supportFragmentManager, R.id.activity_native_shop_fragment_container)
        ServiceLocator.registerNavigationAction(
            NavigationDestination.SIGN_IN ) {
            args -> run {
                // Null args leave the previous entry point and card number in place.
                if (args != null) {
                    entryPoint = args.getString("ENTRY_POINT")
                    giftCardNumber = args.getString("GIFT_CARD_NUMBER")
                }
                checkSignInAndProceed()
        }}

        ServiceLocator.registerNavigationAction(
            NavigationDestination.GIFT_CARD_HELP) { _ ->
            run {
                var url: String? = null
                viewState?.helpUrls?.let {
                    url = CollectionUtils2.join(it)
                }

                ActivityLauncher.start(this,
                    WebViewActivity.createIntent(this, url)
                )
            }}

        val fragment = if (isProfileGiftCard == true) SelectGiftCardFragment() else GiftCardFragment()
        fragment.arguments = createFragmentArgs()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.activity_native_shop_fragment_container, fragment)
            .commit()
    }

    override fun getScreenTag(): String {
        return "GIFT_CARDS_MODAL";
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        attachFingerprintCallback(signInListener);
        super.onActivityResult(requestCode, resultCode, data)

        val isGuest = VSApplication.getApplication().sessionManager.isGuest
        // Without result extras, flowState and entryPoint keep their earlier values; with extras,
        // entryPoint is overwritten, and becomes null if the key is absent.
        data?.extras?.let {
            flowState = if (it.getBoolean("EXTRA_FINGERPRINT_ENABLED", false)) {
                FlowState.PENDING
            } else {
                FlowState.DONE
            }

            entryPoint = it.getString("ENTRY_POINT")
        }
        // 190 is the request code that launchSignIn uses. Only a signed-in session continues the gift
        // card flow here, and PENDING leaves the next step to onDismissed.
        if (requestCode == 190 && !isGuest) {
            // For example, a signed-in result with EXTRA_FINGERPRINT_ENABLED true sets PENDING, so
            // nothing navigates here and onDismissed finishes the step later.
            if (!FlowState.PENDING.equals(flowState)) {
                if ("ADD_GIFT_CARD".equals(entryPoint)) {
                    FragmentNavigator.performNavigation(
                        NavigationDestination.ADD_GIFT_CARD,
                        createFragmentArgs()
                    )
                } else {
                    forwardGiftCardNumber()
                }
            }
        } else {
            // Re-attach the current fragment so it redraws its content
            supportFragmentManager.findFragmentById(R.id.activity_native_shop_fragment_container)?.let {
                supportFragmentManager
                    .beginTransaction()
                    .detach(it)
                    .attach(it)
                    .commit()
            }
        }
    }

    private fun checkSignInAndProceed() {
        // A new listener is built on each call and replaces the one in signInListener.
        signInListener = object : FingerprintAuthDialog.Listener {
            override fun onDismissed() {
                // When PENDING, this performs the waiting step and marks it DONE; in any other
                // state it falls back to launchSignIn.
                if(FlowState.PENDING.equals(this@GiftCardActivity.flowState)) {
                    if ("ADD_GIFT_CARD".equals(entryPoint)) {
                        FragmentNavigator.performNavigation(
                            NavigationDestination.ADD_GIFT_CARD,
                            createFragmentArgs()
                        )
                    } else {
                        forwardGiftCardNumber()
                    }

                    this@GiftCardActivity.flowState = FlowState.DONE
                } else {
                    launchSignIn()
                }
            }

            override fun onSignInCompleted() {
                // Setting DONE first means a later onDismissed takes the launchSignIn branch
                // instead of repeating the navigation.
                this@GiftCardActivity.flowState = FlowState.DONE
                if ("ADD_GIFT_CARD".equals(entryPoint)) {
                    FragmentNavigator.performNavigation(
                        NavigationDestination.ADD_GIFT_CARD,
                        createFragmentArgs()
                    )
                } else {
                    forwardGiftCardNumber()
                }
            }

            override fun onAuthenticated() {
                // Unlike the other callbacks, this one proceeds without touching flowState.
                if ("ADD_GIFT_CARD".equals(entryPoint)) {
                    FragmentNavigator.performNavigation(
                        NavigationDestination.ADD_GIFT_CARD,
                        createFragmentArgs()
                    )
                } else {
                    forwardGiftCardNumber()
                }
            }

            override fun onError(error: String) {
                launchSignIn()
            }
        };
        // If the fingerprint dialog is not shown, the flow goes straight to the sign-in screen.
        if (!showFingerprintIfEnabled(signInListener, getScreenTag())) {
            launchSignIn()
        }
    }

    private fun launchSignIn() {
        val signInIntent = SignInActivity.newIntent(this, getScreenTag())
        // onActivityResult reads ENTRY_POINT back from the result extras.
        signInIntent.putExtra("ENTRY_POINT", entryPoint)
        ActivityLauncher.startForResult(this, signInIntent, 190)
    }

    private fun forwardGiftCardNumber() {
        // Copying the mutable property into a local value lets the null check smart-cast it.
        val th = giftCardNumber;
        if (th != null) {
            supportFragmentManager?.findFragmentById(R.id.activity_native_shop_fragment_container)?.let {
                // Nothing happens unless the current fragment is a GiftCardDetailsFragment.
                if(it is GiftCardDetailsFragment) it.removeGiftCard(th)
            }
        }
    }

    private fun createFragmentArgs() : Bundle {
        // A fresh Bundle is built on each call, and the add-to-profile flag is always true
        // whichever entry point led here.
        return Bundle().also {
            it.putInt("PRIMARY_THEME_KEY", R.style.VSTheme)
            it.putBoolean("IS_ADD_GIFT_CARD_TO_PROFILE_FLOW", true)
        }
    }
}
