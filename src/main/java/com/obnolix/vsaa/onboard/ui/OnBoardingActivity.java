/*
 * Runs a two-step onboarding screen in full-screen mode and then hands off to the dashboard.
 * onCreate reads the deep path and notification title from the launching intent, shows the push
 * fragment in the container and creates the location fragment, which showFragment later swaps in.
 * openDashboard passes both values to DashboardActivity and closes this screen; a back press takes
 * the same route. showWebLinkSheet offers a bottom sheet whose chosen link opens in
 * WebViewActivity.
 */
package com.obnolix.vsaa.onboard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;

import unnamed.ActivityLauncher;
import unnamed.ActivityOnboardingBinding;
import unnamed.BaseActivity;
import unnamed.BottomSheetFragment;
import unnamed.LocationOnboardingFragment;
import unnamed.PushOnboardingFragment;

public class OnBoardingActivity extends BaseActivity {

    public PushOnboardingFragment onboardingFragment;
    public LocationOnboardingFragment nextFragment;
    public String deepPath;
    public String notificationTitle;

    /**
     * Uses the nextFragment created in onCreate, so it can only be called between onCreate and
     * onDestroy. commitAllowingStateLoss lets the swap run even after state is saved, but the
     * change may then be lost if the activity is restored.
     */
    public void showFragment (){
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in,  R.anim.slide_right_out)
                .replace(R.id.fragment_container, nextFragment).commitAllowingStateLoss();
    }

    public void showWebLinkSheet() {
        BottomSheetFragment bottomSheet = BottomSheetFragment.newInstance(new String[0]);
        bottomSheet.show(getSupportFragmentManager(), "bottoms_up");
        // Each selected link opens a new WebViewActivity with the relative URL and the menu title
        // used as the toolbar title.
        bottomSheet.setOnLinkSelectedListener((String url, String menuTitle) -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("EXTRA_URL_RELATIVE", url);
            intent.putExtra("EXTRA_TOOLBAR_TITLE", menuTitle);
            ActivityLauncher.launch(this, intent);
        });
    }

    public void openDashboard () {
        Intent intent = new Intent(getBaseContext(), DashboardActivity.class);
        // Extras are added only when non-empty, so the dashboard sees missing keys rather than
        // empty strings.
        if (!TextUtils.isEmpty(deepPath)) intent.putExtra("EXTRA_DEEP_PATH", deepPath);
        if (!TextUtils.isEmpty(notificationTitle)) intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationTitle);
        ActivityLauncher.launchWithTransition(this, intent, 4);
        // Finishing after the launch keeps onboarding off the back stack.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not step back through the fragments; it always leaves for the dashboard and
        // keeps the deep path.
        openDashboard();
        finish();
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ActivityOnboardingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // With no extras, deepPath and notificationTitle stay null and openDashboard adds nothing
        // to its intent.
        if (intent != null && intent.getExtras() != null) {
            deepPath = intent.getExtras().getString("EXTRA_DEEP_PATH");
            notificationTitle = intent.getExtras().getString("EXTRA_NOTIFICATION_TITLE");
        }
        onboardingFragment = PushOnboardingFragment.newInstance(null);
        nextFragment = LocationOnboardingFragment.newInstance(null);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, onboardingFragment)
                .commit();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Drops the fragment references once the activity is gone.
        onboardingFragment = null;
        nextFragment = null;
    }
}
