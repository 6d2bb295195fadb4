/*
 * One level of the settings screen. newInstance stores the level name and title as arguments.
 * onResume rebuilds the list from SettingsManager each time and hands it to SettingsView. A bus
 * subscription reacts to a tapped row: a category posts a SETTINGS route change carrying its name
 * and label, the PIN and credit-limit rows have their own handling, and disabled rows or other
 * names do nothing.
 */
package com.galdavan.accountcenter.ui.settings;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.model.SettingBaseModel;
import com.galdavan.accountcenter.model.SettingCategoryModel;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.settings.PinAuthenticationSetting;
import com.galdavan.accountcenter.settings.SettingsManager;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager;
import com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;

import java.util.ArrayList;

/**
 * The settings list of one level (SettingsView): the configured categories, or the rows of the
 * category named by SETTINGS_LEVEL, built by SettingsManager. A tapped row (posted by
 * SettingsListAdapter) opens its setting: a category its own list, the PIN row the PIN workflow,
 * the credit-limit row the credit limit increase request.
 */
@AnalyticsPage("NAC:Secure:Settings")
public class SettingsFragment extends ADSNACFragment {

    /**
     * An absent or empty level means the top level, the categories themselves.
     */
    public static final String SETTINGS_LEVEL = "SETTINGS_LEVEL";
    public static final String SETTINGS_TITLE = "SETTINGS_TITLE";

    @Inject
    public CreditLimitIncreaseManager creditLimitIncreaseManager;

    public SettingsView settingsView;

    public static SettingsFragment newInstance(String level, String listTitle) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(SETTINGS_LEVEL, level);
        arguments.putString(SETTINGS_TITLE, listTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ads_fragment_settings, container, false);
        // onResume uses settingsView, so the view must be created first, as the fragment lifecycle
        // ensures.
        settingsView = (SettingsView) view.findViewById(R.id.adsnac_settings_view);
        setConfiguration();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showActionBar();
        // Missing arguments or a missing key give an empty title rather than null.
        setActionBarTitle(getArguments() == null ? "" : getArguments().getString(SETTINGS_TITLE, ""));
        // Whether the up button dismisses follows hideBackButton.
        getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);
        // The list is rebuilt on every resume rather than once, so the rows reflect the
        // configuration and state read at that moment.
        settingsView.setData(getSettings(getArguments() == null ? "" : getArguments().getString(SETTINGS_LEVEL, "")));
    }

    /**
     * The configured categories, or the rows of the category named level (none when it is not
     * configured).
     */
    public ArrayList<SettingBaseModel> getSettings(String level) {
        // A new manager is made on each call, with an empty preference list.
        SettingsManager settingsManager = new SettingsManager(plugin, configMapper, new ArrayList<Preference>(), creditLimitIncreaseManager);
        ArrayList<SettingBaseModel> categories = settingsManager.getListSetting();
        // A null or empty level returns every configured category.
        if (level == null || level.equals("")) {
            return categories;
        }
        for (SettingBaseModel category : categories) {
            // The name must match and the entry must be a category; a matching plain row is
            // skipped, and the first matching category wins.
            if (level.equals(category.getName()) && category instanceof SettingCategoryModel) {
                return ((SettingCategoryModel) category).getItems();
            }
        }
        // An unknown level gives an empty list rather than an error.
        return new ArrayList<SettingBaseModel>();
    }

    @Subscribe
    public void onSettingSelected(SettingBaseModel setting) {
        // Disabled rows ignore taps entirely.
        if (setting.isDisabled()) {
            return;
        }
        if (setting instanceof SettingCategoryModel) {
            // The next level is described by the category's name and its label, sent as route
            // properties.
            bus.post(new RouteChangeRequest(WorkflowRegistry.SETTINGS, TransitionType.SLIDE_HORIZONTAL)
                    .withProperty("SETTINGS_NAME", setting.getName())
                    .withProperty("SETTINGS_TITLE", setting.getLabel()));
        } else if ("settingsPIN".equals(setting.getName())) {
            // A new setting object is made on each tap, and the workflow starts only when its
            // isEnabled holds; otherwise the tap does nothing.
            PinAuthenticationSetting pinAuthenticationSetting = new PinAuthenticationSetting();
            if (pinAuthenticationSetting.isEnabled()) {
                pinAuthenticationSetting.startWorkFlow();
            }
        } else if ("settingsCreditLimitIncrease".equals(setting.getName())) {
            // Opens the credit limit increase screen directly through the fragment controller, not
            // by a route change.
            plugin.getFragmentController().changeFragments(RequestCreditLimitIncreaseFragment.newInstance(true), TransitionType.SLIDE_HORIZONTAL);
        }
    }
}
