package com.galdavan.accountcenter.ui.settings;

import android.os.Bundle;

import com.galdavan.accountcenter.ui.ADSNACFragment;

/**
 * The settings list of one level; its title shown in the action bar. The list's rows are not in
 * this build yet.
 */
public class SettingsFragment extends ADSNACFragment {

    public static final String SETTINGS_LEVEL = "SETTINGS_LEVEL";
    public static final String SETTINGS_TITLE = "SETTINGS_TITLE";

    public static SettingsFragment newInstance(String level, String listTitle) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(SETTINGS_LEVEL, level);
        arguments.putString(SETTINGS_TITLE, listTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        showActionBar();
        setActionBarTitle(getArguments() == null ? "" : getArguments().getString(SETTINGS_TITLE, ""));
    }
}
