/*
 * Shows an onboarding screen offering sign in, sign up or skip, filled from an OnboardingItem
 * passed in the fragment's arguments. newInstance stores the item and an authentication-flow flag
 * in a Bundle. Once the view exists, setupViews reads both back, fills texts and button styles and
 * wires the three clicks. Each click records a flag and a CTA event on the view model, then hands
 * navigation to the hosting NewOnboardingExperienceActivity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.ui.PlayerView
import com.alvenia.libs.ui.components.button.ButtonComponent
import com.obnolix.vsaa.R
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity

class OnboardingAuthenticationFragment : MediaBindingFragment<OnboardingScreenBinding>() {

    /**
     * Created lazily on first access, through a factory built from the application object returned
     * by getVsApplication.
     */
    private val viewModel: OnboardingViewModel by viewModels {
        OnboardingViewModelFactory(getVsApplication())
    }

    /**
     * Stays null until setupViews runs, and also when the arguments carry no item; click handlers
     * then send a null page name.
     */
    private var onboardingItem: OnboardingItem? = null

    companion object {

        fun newInstance(onboardingItem: OnboardingItem, isAuthenticationFlowInitiated: Boolean? = false) =
            OnboardingAuthenticationFragment().apply {
                val bundle = Bundle()
                bundle.apply {
                    putParcelable("EXTRA_ONBOARDING_ITEM", onboardingItem)
                    // A null flag is stored as false, so later reads cannot tell null apart from
                    // an explicit false.
                    putBoolean("EXTRA_IS_AUTHENTICATION_FLOW_INITIATED", isAuthenticationFlowInitiated ?: false)
                }
                arguments = bundle
            }
    }

    fun getOnboardingActivity(): NewOnboardingExperienceActivity? {
        return activity as? NewOnboardingExperienceActivity
    }

    fun setupViews() {
        // Must run after the view exists, because every lookup below uses requireView, which
        // throws while the fragment has no view.
        onboardingItem = arguments?.getParcelable("EXTRA_ONBOARDING_ITEM")
        // Without an item, no text, style or media is set, yet the click listeners below are still
        // attached.
        onboardingItem?.let { item ->

            // Inside the authentication flow the screen gets a white background and shows the background media
            if (arguments?.getBoolean("EXTRA_IS_AUTHENTICATION_FLOW_INITIATED") == true) {

                requireView().findViewById<LinearLayout>(ViewIds2.authentication_screen_background).setBackgroundColor(
                    ContextCompat.getColor(
                        activity as Context,
                        R.color.app_white
                    )
                )
                requireView().findViewById<View>(ViewIds2.new_onboarding_background_media).visibility = View.VISIBLE
                // Both the image view and the video view are taken from the same media container
                // and passed with the item.
                configureMedia(
                    requireView().findViewById<View>(ViewIds2.new_onboarding_background_media)
                        .findViewById<SimpleDraweeView>(ViewIds2.onboarding_background),
                    requireView().findViewById<View>(ViewIds2.new_onboarding_background_media)
                        .findViewById<PlayerView>(ViewIds2.onboarding_video),
                    item
                )
            }
            requireView().findViewById<AppCompatTextView>(ViewIds2.authentication_header_text_view)?.text =
                item.headerLine1
            requireView().findViewById<AppCompatTextView>(ViewIds2.authentication_body_text)?.text = item.body

            requireView().findViewById<ButtonComponent>(ViewIds2.sign_in_button).setLabelTypestyle(R.style.onboarding_button_body)
            requireView().findViewById<ButtonComponent>(ViewIds2.sign_up_button).setLabelTypestyle(R.style.onboarding_button_body)

        }
        // Each handler marks its flag and logs the CTA before navigating. If the host is not a
        // NewOnboardingExperienceActivity, navigation is skipped but the flag and event are still
        // recorded.
        requireView().findViewById<ButtonComponent>(ViewIds2.sign_in_button).setOnClickListener {
            viewModel.markAuthFlowInitiated()
            viewModel.trackCtaClick("sign in", onboardingItem?.pageName)
            getOnboardingActivity()?.startSignIn()
        }
        requireView().findViewById<AppCompatTextView>(ViewIds2.skip)?.setOnClickListener {
            // Unlike the two buttons, skip marks the welcome offer rather than the auth flow and
            // routes onward with false.
            viewModel.markWelcomeOfferInitiated()
            viewModel.trackCtaClick("skip", onboardingItem?.pageName)
            getOnboardingActivity()?.routeAfterFingerprint(false)
        }
        requireView().findViewById<ButtonComponent>(ViewIds2.sign_up_button).setOnClickListener {
            viewModel.markAuthFlowInitiated()
            viewModel.trackCtaClick("sign up", onboardingItem?.pageName)
            getOnboardingActivity()?.openSignInDirect()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(inflater, R.layout.fragment_new_onboarding_authentication_screen, container)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. With the flag true the label is Background. A missing argument
        // reads as false and gives Onboarding Screen 3.
        viewModel.trackPageExit("Authentication Screen",
            if (arguments?.getBoolean("EXTRA_IS_AUTHENTICATION_FLOW_INITIATED") == true) "Background"
            else "Onboarding Screen 3"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
