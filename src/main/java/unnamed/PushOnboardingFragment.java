/*
 * Shows the push notification opt-in page of onboarding by filling a shared template layout with
 * push texts and an icon. onCreate builds a ShopOnboardViewModel from the app's settings store and
 * analytics tracker. onViewCreated wires the accept, decline and privacy clicks to that view model
 * and to the host activity, then attaches this fragment as its SpinnerHost. The view model calls
 * back through showSpinner, hideSpinner and showRetry, which this fragment turns into navigation
 * or stronger wording. The host activity must be an OnBoardingActivity.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.onboard.ui.OnBoardingActivity;

public class PushOnboardingFragment extends BaseFragment<OnboardTemplateBinding> implements SpinnerHost {
    public ShopOnboardViewModel presenter;
    public OnBoardingActivity onboardingActivity;

    //region Creation
    @NonNull
    public static final PushOnboardingFragment newInstance(@Nullable Bundle args) {
        PushOnboardingFragment fragment = new PushOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SettingsStore settingsStore = VSApplication.getInstance().getAppConfig().getSettingsStore();
        // The presenter is created before any view exists, and the click listeners and attach in
        // onViewCreated depend on it.
        presenter = new ShopOnboardViewModel(settingsStore, VSApplication.getInstance().getAdobeAnalyticsTracker());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        onboardingActivity = (OnBoardingActivity) getActivity();
        View mainView = inflateView(inflater, R.layout.layout_onboard_template, container);
        binding.headlineText.setText(getString(R.string.onboard_push_headline_text));
        binding.bodyText.setText(getString(R.string.onboard_push_body_text));
        binding.declineButton.setText(getString(R.string.onboard_push_decline));
        // Enlarges the decline button's touch area within its parent by 100.
        ViewUtils.expandTouchArea((View) binding.declineButton.getParent(), binding.declineButton, 100);
        binding.privacyText.setText(getString(R.string.more_menu_footer_privacy));
        binding.acceptButton.setText(getString(R.string.onboard_push_button));
        // Builds a res-scheme Uri whose path is the drawable's resource id.
        Uri icon = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.notification_presell)).build();
        binding.iconImage.setImageURI(icon);

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().trackScreen("Push On Board");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.declineButton.setOnClickListener((View v) -> {
            getAnalytics().trackEvent("Opted-out");
            presenter.onDenied();
        });

        binding.acceptButton.setOnClickListener((View v) -> {
            getAnalytics().trackEvent("Opted-In");
            presenter.onAllowed();
            // Accepting calls onAllowed and then enableSendPush, in that order.
            presenter.enableSendPush();
        });

        binding.privacyText.setOnClickListener((View v) -> {
            onboardingActivity.showWebLinkSheet();
            onboardingActivity.showFragment();
        });

        // Attached last, once the listeners are set, since the callbacks use binding and
        // onboardingActivity, which are both set by then.
        presenter.attach(this);
    }

    @Override
    public void showSpinner() {
        // Here showSpinner moves on to the dashboard.
        onboardingActivity.openDashboard();
    }

    @Override
    public void hideSpinner() {
        // Replaces the headline and body with stronger variants; the buttons keep their texts.
        binding.headlineText.setText(getString(R.string.onboard_push_headline_text_stronger));
        binding.bodyText.setText(getString(R.string.onboard_push_body_text_stronger));
    }

    @Override
    public void showRetry() {
        onboardingActivity.showFragment();
    }

}
