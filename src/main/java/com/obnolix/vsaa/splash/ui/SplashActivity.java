/*
 * Acts as the launch screen: it decides where the user goes next and carries a deep-link path and
 * notification title along. onCreate injects the presenter, turns push extras into deepPath, logs
 * the launch and calls showOnboarding on the view model; onPostCreate then attaches this view to
 * the presenter. The presenter callbacks openOnboarding, showContent and showError each choose a
 * target screen. If a deep path is already known, they launch it after 750 ms; otherwise
 * handleBranchLink waits for the Branch session, which may fill deepPath from the link, before
 * launching.
 */
package com.obnolix.vsaa.splash.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.di.module.ActivityModule;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;
import com.obnolix.vsaa.onboard.ui.OnBoardingActivity;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountSessionLoader;
import unnamed.AccountSessionView;
import unnamed.AccountViewModel;
import unnamed.AccountViewModelFactory;
import unnamed.ActivityComponent;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityLauncher;
import unnamed.AppViewModelFactory;
import unnamed.BranchError;
import unnamed.BranchSession;
import unnamed.LocalyticsAnalyticsTracker;
import unnamed.Logger2;
import unnamed.MenuItem;
import unnamed.MenuLoadedEvent;
import unnamed.ModuleCallbacks;
import unnamed.OnboardingPresenter;
import unnamed.OnboardingViewModel;
import unnamed.StringUtils;
import unnamed.SubMenuItem;
import unnamed.WelcomeView;

public class SplashActivity
    extends AppCompatActivity
        implements WelcomeView, ModuleCallbacks.Listener {

    /**
     * Used as the log tag for exceptions raised while parsing the Branch response.
     */
    public final String tag = SplashActivity.class.getSimpleName();
    public VSApplication app;
    public ActivityComponent component;
    /**
     * Both are filled by inject in onCreate, so no presenter callback may run before that.
     */
    @Inject public OnboardingPresenter presenter;
    @Inject public AccountSessionView sessionManager;
    public OnboardingViewModel viewModel;
    public LocalyticsAnalyticsTracker analytics;
    /**
     * Holds either "path" or "path|subPath", as built by storeDeepLinkPath.
     */
    public String deepPath;
    public String notificationTitle;

    /**
     * Example: path "offers" and subPath "weekly" give "offers|weekly"; an empty subPath gives
     * "offers"; an empty path gives null, and any subPath is then dropped.
     */
    public final void storeDeepLinkPath(String path, String subPath) {
        if (TextUtils.isEmpty(path)) {
            deepPath = null;
        } else if (!TextUtils.isEmpty(subPath)){
            String markup = path + "|" + subPath;
            deepPath = markup;
        } else {
            String markup = path;
            deepPath = markup;
        }
    }

    @NonNull
    public ActivityComponent getActivityComponent () {
        // Built once, on first use, and then cached; onCreate calls this first so injection can
        // happen.
        if (component == null) {
            component = ActivityComponentBuilder.builder()
                    .module(new ActivityModule(this))
                    .appComponent(VSApplication.getInstance().getComponent())
                    .build();
        }
        return component;
    }

    @Override
    public void reloadUserData () {
        presenter.loadUserData();
    }

    // Waits for the Branch session, then opens the target screen with any deep link path attached.
    public final void handleBranchLink(Intent intent) {
        BranchSession branch = BranchSession.getInstance();
        // With no retries and a 1500 timeout, a single init attempt settles the launch; navigation
        // always continues in the callback below.
        branch.setRetryCount(0);
        branch.setTimeout(1500);
        branch.initSession(new BranchSession.InitListener() {
            @Override
            public void onInitFinished(JSONObject json, BranchError error) {
                // On a Branch error the link is not parsed, but navigation still runs below with
                // whatever deepPath already held.
                if (error == null) {
                    boolean deepLinkClicked = false;
                    try {
                        // A missing or non-boolean key throws JSONException, which is logged and
                        // treated as no link click.
                        deepLinkClicked = json.getBoolean("+clicked_branch_link");
                    } catch (JSONException e) {
                        Logger2.getInstance().logException(e, tag);
                    }
                    if (deepLinkClicked) {
                        // optString returns "" for a missing key, so a link without "path" leaves
                        // deepPath null via storeDeepLinkPath.
                        String latestDeepPath = BranchSession.getInstance().getLatestReferringParams().optString("path");
                        String latestSubDeepPath = BranchSession.getInstance().getLatestReferringParams().optString("sub-path");
                        String latestMarketingTitle = BranchSession.getInstance().getLatestReferringParams().optString("~channel");
                        storeDeepLinkPath(latestDeepPath,latestSubDeepPath);
                        // The analytics event records the link's channel and the stored path, or
                        // "None" when no path was found.
                        if (deepPath == null || TextUtils.isEmpty(deepPath))
                            analytics.trackDeepLinkLaunch(latestMarketingTitle, "None");
                        else
                            analytics.trackDeepLinkLaunch(latestMarketingTitle, deepPath);
                    }
                }
                if (!TextUtils.isEmpty(deepPath)) {
                    intent.putExtra("EXTRA_DEEP_PATH", deepPath);
                }
                if (!TextUtils.isEmpty(notificationTitle)) intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationTitle);
                ActivityLauncher.launchWithTransition(SplashActivity.this, intent, 1);
                // Finishing after the launch removes the splash screen from the back stack.
                finish();
            }
        });
    }

    @Override
    public void openOnboarding () {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Intent intent = new Intent(getBaseContext(), OnBoardingActivity.class);
        // A deep path set from push extras skips Branch entirely. The delayed task reads deepPath
        // again when it runs, so it uses the value at that moment.
        if (StringUtils.isNotEmpty(deepPath)) {
            mainHandler.postDelayed(() -> {
                if (StringUtils.isNotEmpty(deepPath)) {
                    intent.putExtra("EXTRA_DEEP_PATH", deepPath);
                }
                if (StringUtils.isNotEmpty(notificationTitle)) intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationTitle);
                ActivityLauncher.launchWithTransition(this, intent, 4);
                finish();
            }, 750L);
        } else {
            handleBranchLink(intent);
        }
    }

    @Override
    public void refreshSession () {
        // Requests a session refresh before reloading user data.
        sessionManager.refresh();
        presenter.loadUserData();
    }

    @Override
    public void hideProgress() {}

    @Override
    public void showProgress() {
        // Instead of changing the UI, this posts an AccountSessionLoader event built from the API
        // client and session manager; app is only set in onCreate.
        app.postEvent(new AccountSessionLoader(app.getNetworkModule().getApiClient(), sessionManager));
    }

    @Override
    public void showContent() {
        // Same routing as openOnboarding, but the target here is DashboardActivity.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Intent intent = new Intent(getBaseContext(), DashboardActivity.class);
        if (StringUtils.isNotEmpty(deepPath)) {
            mainHandler.postDelayed(() -> {
                if (StringUtils.isNotEmpty(deepPath)) {
                    intent.putExtra("EXTRA_DEEP_PATH", deepPath);
                }
                if (StringUtils.isNotEmpty(notificationTitle)) intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationTitle);
                ActivityLauncher.launchWithTransition(this, intent, 4);
                finish();
            }, 750L);
        } else {
            handleBranchLink(intent);
        }
    }

    @Override
    public void showMessage (@Nullable String message) {
        // The message is used as the loyalty ID for both the profile attribute and the customer
        // id.
        analytics.setProfileAttribute2("Loyalty ID", message);
        analytics.setCustomerId2(message);
    }

    @Override
    public void onIdle () {}

    @Override
    public void showError () {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Same routing as openOnboarding, but the target here is NewOnboardingExperienceActivity.
        Intent intent = new Intent(getBaseContext(), NewOnboardingExperienceActivity.class);
        if (StringUtils.isNotEmpty(deepPath)) {
            mainHandler.postDelayed(() -> {
                if (StringUtils.isNotEmpty(deepPath)) {
                    intent.putExtra("EXTRA_DEEP_PATH", deepPath);
                }
                if (StringUtils.isNotEmpty(notificationTitle)) intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationTitle);
                ActivityLauncher.launchWithTransition(this, intent, 4);
                finish();
            }, 750L);
        } else {
            handleBranchLink(intent);
        }
    }

    @Override
    public void openSignIn (@Nullable String message) {
        Intent intent = new Intent(this, SignInActivity.class);
        // The message is ignored; request code 190 is what onActivityResult matches on.
        ActivityLauncher.launchForResult(this, intent, 190);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode,@Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 190) {
            // Guests skip the session refresh, but user data reloads either way; results for other
            // request codes are ignored.
            if (!sessionManager.isGuest()) sessionManager.refresh();
            presenter.loadUserData();
        }
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter and session manager are used by later
        // callbacks.
        getActivityComponent().inject(this);
        app = VSApplication.getInstance();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        analytics = VSApplication.getInstance().getHeartbeatHandler();
        setContentView(R.layout.activity_splashscreen);
        // Any intent with extras counts as a push launch, even without "path", and is logged as
        // "None" in that case. An intent without extras logs a home launch screen view instead.
        if (getIntent().getExtras() != null) {
            String updatedDeepPath = getIntent().getExtras().getString("path");
            String updatedSubDeepPath = getIntent().getExtras().getString("sub-path");
            notificationTitle = getIntent().getExtras().getString("ll_title");
            storeDeepLinkPath(updatedDeepPath, updatedSubDeepPath);
            if (deepPath == null) analytics.trackDeepLinkLaunch("push", "None");
            else analytics.trackDeepLinkLaunch("push", deepPath);
        } else {
            analytics.trackAppLaunchScreenViewed(MenuItem.MenuItemType.Home);
        }
        analytics.setAppId(app.getAppDeviceId());
        AccountViewModel accountViewModel = ViewModelProviders.of(this, new AccountViewModelFactory(app)).get(AccountViewModel.class);
        viewModel = ViewModelProviders.of(this, new AppViewModelFactory(app)).get(OnboardingViewModel.class);
        // Called last, after analytics and the deep path are ready.
        viewModel.showOnboarding();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Pairs with attachView in onPostCreate.
        presenter.detachView();
    }

    @Override
    public void onNewIntent (@Nullable Intent intent) {
        // Later getIntent calls return the new intent, but the extras parsing in onCreate is not
        // repeated for it.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPostCreate (@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means presenter callbacks find analytics, app and deepPath
        // already set.
        presenter.attachView(this);
    }

    @Override
    public void showOffers (@Nullable List<SubMenuItem> subMenuItems) {
        // Hands the loaded offers to the app event bus, together with the settings store.
        VSApplication.getInstance().postEvent(new MenuLoadedEvent(VSApplication.getInstance().getSettingsStore(), subMenuItems));
    }
}
