/*
 * Shows the location step of onboarding and records whether the user opted in. onCreate builds the
 * permission presenter and sets both statuses to "Opted-out". onCreateView caches the host
 * OnBoardingActivity and fills the template with texts chosen by SDK level. onViewCreated wires
 * the buttons and attaches this fragment to the presenter. Permission requests go through the
 * host's PermissionManager, the outcome reaches onLoadingChanged, and onDestroy sends both
 * statuses to analytics.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.onboard.ui.OnBoardingActivity;

public class LocationOnboardingFragment extends BaseFragment<OnboardTemplateBinding> implements SelectionListener {
    public LocationPermissionPresenter locationPresenter;
    public OnBoardingActivity onBoardingActivity;
    public String optInStatus;
    /**
     * Within this class it is only ever set to "Opted-out", in onCreate and by the decline button.
     */
    public String lastOptInStatus;

    @NonNull
    public static final LocationOnboardingFragment newInstance(@Nullable Bundle bundle) {
        LocationOnboardingFragment fragment = new LocationOnboardingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onOptionChanged(int requestCode, boolean doAfterGranted) {
        // Requires the host activity to be a BaseActivity. The presenter is handed over along with
        // the request code and the flag for the fine-location request.
        PermissionManager mManager = ((BaseActivity) getActivity()).getPermissionManager();
        mManager.requestPermission("android.permission.ACCESS_FINE_LOCATION", requestCode, locationPresenter, doAfterGranted);
    }

    public void openLocationSettings() {
        locationPresenter.requestPermission();
    }

    @Override
    public void onDismiss() {
        onBoardingActivity.openDashboard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationPresenter = new LocationPermissionPresenter(getTracker());
        optInStatus = "Opted-out";
        lastOptInStatus = "Opted-out";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cached here because the decline, privacy and dismiss handlers use it, so the host must
        // be an OnBoardingActivity.
        onBoardingActivity = (OnBoardingActivity) getActivity();
        View view = inflateView(inflater, R.layout.layout_onboard_template, container);
        binding.headline.setText(getString(R.string.onboard_location_headline_text));

        // Builds a res-scheme URI whose path is the drawable's numeric id, so setImageURI loads
        // that drawable resource.
        Uri imageUri = new Uri.Builder()
            .scheme("res")
            .path(String.valueOf(R.drawable.geo_presell))
            .build();
        binding.image.setImageURI(imageUri);
        binding.footerPrivacy.setText(getString(R.string.more_menu_footer_privacy));

        ViewAnimator.animateIn((View) binding.declineButton.getParent(), binding.declineButton, 100);

        // From Android M (API 23) on, the screen offers a permission prompt. Below M it uses
        // separate body, decline and action texts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.declineButton.setText(getString(R.string.onboard_location_decline));
            binding.bodyText.setText(getString(R.string.onboard_location_body_text));
            binding.actionButton.setText(getString(R.string.onboard_location_button));
        } else {
            binding.bodyText.setText(getString(R.string.onboard_location_body_text_sdkMBelow));
            binding.declineButton.setText(getString(R.string.onboard_location_decline_sdkMBelow));
            binding.actionButton.setText(getString(R.string.onboard_location_pre_m_got_it));
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Tracks the values held at teardown, so any change made after the user's last choice is
        // what gets reported.
        getAnalytics().trackGeolocationPreferencesSet(optInStatus, lastOptInStatus);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().trackScreen("Location On Board");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On M and above, decline goes straight to the dashboard. Below M, it opens the system
        // location settings with request code 1 and then finishes the activity. The decline is
        // tracked in both cases.
        binding.declineButton.setOnClickListener(v -> {
            lastOptInStatus = "Opted-out";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                onBoardingActivity.openDashboard();
            } else {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ActivityLauncher.startActivityForResult(getActivity(), intent, 1);
                getActivity().finish();
            }

            getTracker().trackDecline();
        });

        binding.actionButton.setOnClickListener(view1 -> {
            getTracker().trackGotIt();
            openLocationSettings();
        });

        binding.footerPrivacy.setOnClickListener(view12 -> {
            getTracker().trackPrivacyLink();
            onBoardingActivity.showWebLinkSheet();
        });
        // Attached only after the listeners are set; the presenter was already created in
        // onCreate.
        locationPresenter.attachView(this);
    }

    @Override
    public void onLoadingChanged(boolean doAfterGranted) {
        // The exact strings differ in case, "Opted-In" against "Opted-out", and are sent as-is to
        // analytics.
        if (doAfterGranted) {
            optInStatus = "Opted-In";
        } else {
            optInStatus = "Opted-out";
        }
    }
}
