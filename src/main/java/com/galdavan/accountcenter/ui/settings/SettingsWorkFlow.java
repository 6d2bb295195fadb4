/*
 * Opens the settings screen through afterAuthentication. It reads the setting level name and list
 * title from the route request and falls back to configuration values when no level was given. It
 * then asks the plugin's fragment controller to slide in a SettingsFragment built from those
 * values. getOmnitureKey supplies the fixed key Settings.
 */
package com.galdavan.accountcenter.ui.settings;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.ui.WorkflowPresenter;

/**
 * Implements the workflow for the settings page.
 */
public class SettingsWorkFlow extends SecureWorkflow {

    @Inject
    public ADSNACPlugin plugin;

    public SettingsWorkFlow() {
        Injector.inject(this);
    }

    @Override
    public String getOmnitureKey() {
        return "Settings";
    }

    @Override
    public void afterAuthentication(final RouteChangeRequest routeChangeRequest) {
        new WorkflowPresenter() {
            @Override
            public void present(RouteChangeRequest routeChangeRequest) {

                String level = routeChangeRequest.getPropertyOrDefault("SETTINGS_NAME", "");
                // The default title comes from the settingsTitle config entry, which is read even
                // when the request carries its own title.
                String listTitle = routeChangeRequest.getPropertyOrDefault("SETTINGS_TITLE", configMapper.get("settingsTitle").toString());

                // Applies only when no level name was passed and both config keys exist. If
                // settingsLevelMode is false, the page opens straight at the configured category
                // with the category list title; otherwise level stays empty and the passed or
                // default title is kept.
                if ((level == null || level.equals("")) && (configMapper.has("settingsCategory") && configMapper.has("settingsLevelMode"))) {
                    Boolean levelMode = configMapper.get("settingsLevelMode").toBoolean();
                    String category = configMapper.get("settingsCategory").toString();
                    String categoryTitle = configMapper.get("settingsCategoryListTitle").toString();
                    if (!levelMode) {
                        level = category;
                        listTitle = categoryTitle;
                    }
                }

                plugin.getFragmentController()
                        .changeFragments(
                                SettingsFragment.newInstance(level, listTitle),
                                TransitionType.SLIDE_HORIZONTAL);
            }
        }.present(routeChangeRequest);
    }
}
