/*
 * Runs the onboarding screen in one fragment container, where LiveData streams from the view model
 * decide which fragment is shown or whether to leave for the dashboard or sign-in. Each app-config
 * emission stores the fingerprint toggle label and then calls checkFlow. The welcome-offer,
 * authentication and fallback streams each replace the fragment or open the dashboard. The
 * fingerprint listener is built once in onCreate and reused by startSignIn and onActivityResult.
 * fingerprintEnabled, set from a sign-in result, decides whether a cancelled prompt opens the
 * dashboard.
 */
package com.obnolix.vsaa.onboard.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.obnolix.vsaa.R
import com.obnolix.vsaa.account.ui.SignInActivity
import com.obnolix.vsaa.dashboard.ui.DashboardActivity
import unnamed.AccountViewModel
import unnamed.AccountViewModelFactory
import unnamed.ActivityLauncher
import unnamed.AppLabelConfig
import unnamed.AppViewModelFactory
import unnamed.BaseActivity
import unnamed.ModuleCallbacks
import unnamed.OnboardingAuthenticationFragment
import unnamed.OnboardingExperienceFragment
import unnamed.OnboardingItem
import unnamed.OnboardingViewModel
import unnamed.WelcomeOfferFragment

class NewOnboardingExperienceActivity : BaseActivity() {
    
    private val viewModel: OnboardingViewModel by viewModels { AppViewModelFactory(vsApplication) }
    private var onboardingConfig: AppLabelConfig? = null
    private var toggleLabel: String? = null
    private var fingerprintEnabled = false
    
    private lateinit var authListener: ModuleCallbacks.Listener
    
    /**
     * Returns the view model's current page name, computed again on each read.
     */
    val savedToken: String?
        get() = viewModel.getCurrentPageName()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_onboarding_experience)
        
        // Scoped to this activity through viewModels and used here only to observe the app config.
        val accountViewModel: AccountViewModel by viewModels { AccountViewModelFactory(vsApplication) }
        accountViewModel.getAppConfigLiveData().observe(this, Observer {
            // The label is stored before checkFlow so later routing compares against the latest
            // value; a null config leaves it null, and routeAfterFingerprint then opens the
            // dashboard.
            onboardingConfig = it?.getAppLabelConfig()
            toggleLabel = onboardingConfig?.getFingerprintToggleLabel()
            viewModel.checkFlow()
        })

        viewModel.getWelcomeOfferLiveData().observe(this, Observer {
            routeAfterFingerprint(it)
        })

        viewModel.getAuthenticationLiveData().observe(this, Observer {
            showResultFragment(it)
        })

        viewModel.getFallbackLiveData().observe(this, Observer {
            replaceWithWelcomeFragment()
        })

        // Must run in onCreate, because onActivityResult and startSignIn read the lateinit
        // authListener.
        initAuthListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The listener is re-attached on every result, before the result code is checked.
        attachFingerprintCallback(authListener)
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1001 is handled: a false or missing fingerprint flag opens the
        // dashboard at once, while true leaves the listener's cancel and dismiss callbacks to open
        // it.
        if (resultCode == 1001) {
            data?.extras?.let {
                fingerprintEnabled = it.getBoolean("EXTRA_FINGERPRINT_ENABLED", false)
            }
            if (!fingerprintEnabled) {
                openDashboard()
            }
        }
    }

    fun routeAfterFingerprint(showWelcomeOffer: Boolean) {
        // Case-insensitive match against the "on" label; a null label or any other text skips the
        // offer fragment and opens the dashboard.
        if (toggleLabel?.equals(getString(R.string.label_auth_fingerprint_toggle_on), true) == true) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, WelcomeOfferFragment.newInstance(showWelcomeOffer))
                .commit()
        } else {
            openDashboard()
        }
    }

    private fun showResultFragment(info: Pair<Boolean, OnboardingItem>) {
        // The pair's order is swapped for the fragment: the item goes first and the flag second.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OnboardingAuthenticationFragment.newInstance(info.second, info.first))
            .commit()
    }

    private fun replaceWithWelcomeFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OnboardingExperienceFragment())
            .commit()
    }

    private fun initAuthListener() {
        authListener = object : ModuleCallbacks.Listener {
            override fun onSessionExpired(sessionExpirationTime: String?) {}

            override fun onAuthenticationSucceeded() {}

            override fun onAuthenticationCancelled() {
                // A cancel opens the dashboard only after a result enabled fingerprint, and the
                // flag is cleared so a repeat callback does not open it again.
                if (fingerprintEnabled) {
                    openDashboard()
                    fingerprintEnabled = false
                }
            }

            override fun onAuthenticationDismissed() {
                // A dismiss always opens the dashboard, whatever the flag holds.
                openDashboard()
                fingerprintEnabled = false
            }
        }
    }

    fun setTabIndex(index: Int) {
        viewModel.recordPageHistory(index)
    }

    fun triggerRefresh() {
        viewModel.loadItems()
    }

    fun openSignInDirect() {
        Intent(this, SignInActivity::class.java).apply {
            // Differs from openSignIn only by DIRECT_CREATE; both use request code 190.
            putExtra("DIRECT_CREATE", true)
            putExtra("Entry Point", "New OnBoarding Experience")
        }.also { ActivityLauncher.startForResult(this, it, 190) }
    }

    fun openDashboard() {
        // Onboarding is marked complete first, and the deep path and notification title are copied
        // from the intent that launched this activity, when present.
        viewModel.markOnboardingComplete()
        Intent(this, DashboardActivity::class.java).apply {
            putExtra("Entry Point", "New OnBoarding Experience")
            intent?.getStringExtra("EXTRA_DEEP_PATH")?.let {
                putExtra("EXTRA_DEEP_PATH", it)
            }
            intent?.getStringExtra("EXTRA_NOTIFICATION_TITLE")?.let {
                putExtra("EXTRA_NOTIFICATION_TITLE", it)
            }
        }.also { ActivityLauncher.startForResult(this, it, 0) }
    }

    fun startSignIn() {
        // When no fingerprint prompt is shown, the sign-in screen opens directly; otherwise
        // authListener handles the outcome.
        if (!showFingerprintIfEnabled(authListener, "New OnBoarding Experience")) {
            openSignIn()
        }
    }

    private fun openSignIn() {
        Intent(this, SignInActivity::class.java).apply {
            putExtra("Entry Point", "New OnBoarding Experience")
        }.also { ActivityLauncher.startForResult(this, it, 190) }
    }
}
