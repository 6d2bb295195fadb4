/*
 * Shows the account center's configured home screen inside a modal page. onCreate marks the user
 * session active and asks the account center to render into the layout's fragment container,
 * keeping the returned handle for back handling. onStart records a screen view tagged with any
 * notification title carried by the launching intent, then clears that title.
 */
package com.obnolix.vsaa.more.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galdavan.client.api.ADSAccountCenter;
import com.galdavan.client.api.ADSFeature;
import com.galdavan.client.api.ADSShowConfigBase;
import com.galdavan.client.api.RootedDeviceException;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import unnamed.Logger2;
import unnamed.ModalActivity;
import unnamed.ModalContent;
import unnamed.PluginAnalytics;

public class NacPluginActivity extends ModalActivity<ModalContent> {

    /**
     * Used as the logger tag when showing the home screen fails.
     */
    public final String tag = NacPluginActivity.class.getSimpleName();

    public ADSAccountCenter accountCenter;

    /**
     * Handle returned by show and handed back to backPressed; it stays null when show throws the
     * rooted-device exception.
     */
    public String showResult;

    public PluginAnalytics analytics;

    public String notificationTitle;

    @Override
    public void onHeaderReady() {
        setPageTitle(getString(R.string.angel_card_text));

        setLeftIconVisible(true);
        setRightIconVisible(false);

        setBackIcon(R.drawable.app_ico_close_black);
        setLeftIconClickListener(v -> finish());

        getLeftIcon().setNextFocusDownId(getHeaderLabel().getId());
    }

    /**
     * The account center gets the first chance to handle back; the page closes only when
     * backPressed reports it did not consume the press.
     */
    @Override
    public void onBackPressed() {
        if (accountCenter.backPressed(showResult) == false) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nac_plugin_activity_view);
        setSwipeDismissible(false);

        VSApplication application = VSApplication.getInstance();
        application.getUserSession().setActive(true);

        accountCenter = application.getAccountCenter();
        try {
            ADSFeature feature = ADSFeature.CONFIGURED_HOME;
            // The screen is rendered into the fragmentContainer view of the layout set above, so
            // setContentView has to run before this.
            ADSShowConfigBase config = new ADSShowConfigBase(this, R.id.fragmentContainer, null);
            showResult = accountCenter.show(feature, config);
        } catch (RootedDeviceException e) {
            Logger2.getInstance().error(e, tag);
            finish();
        }

        analytics = new PluginAnalytics(application.getOrCreateCacheWarmer());

        if (getIntent() != null  && getIntent().getExtras() != null) {
            notificationTitle = getIntent().getExtras().getString("EXTRA_NOTIFICATION_TITLE");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        VSApplication.globalState.setPage("Victoria Card");
        analytics.trackScreenView("Victoria Card", notificationTitle);
        // Cleared so that a later onStart, such as on returning to this page, logs the screen view
        // without the notification title.
        notificationTitle = null;
    }

}
