/*
 * Builds the settings menu model from configuration. getListSetting reads a comma-separated list
 * of category keys and turns each into a category through createCategory. It then drops the PIN
 * category when PIN is disabled and may clear the whole list depending on settingsLevelMode.
 * createCategory walks each category's comma-separated item keys, recursing for nested categories
 * and filling each plain item's sublabel from formatSubLabel, which fills templates with account
 * profile data or reads stored state. Feature flags from the configuration and the credit limit
 * increase manager decide which rows appear.
 */
package com.galdavan.accountcenter.settings;

import androidx.preference.Preference;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.SettingBaseModel;
import com.galdavan.accountcenter.model.SettingCategoryModel;
import com.galdavan.accountcenter.model.SettingModel;
import com.galdavan.accountcenter.network.model.response.common.Phone;
import com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager;
import com.galdavan.accountcenter.utility.SharedPrefUtility;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.TemplateString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingsManager {

    public ADSNACPlugin                   plugin;
    public ConfigMapper                   configMapper;
    public List<Preference>               userSettingPreferences;
    public CreditLimitIncreaseManager     creditLimitIncreaseManager;

    public SettingsManager(ADSNACPlugin plugin, ConfigMapper configMapper, List<Preference> settings,
                           CreditLimitIncreaseManager creditLimitIncreaseManager) {
        this.plugin = plugin;
        this.configMapper = configMapper;
        this.userSettingPreferences = settings;
        this.creditLimitIncreaseManager = creditLimitIncreaseManager;
    }


    /*
     * Builds a category with its items (and nested categories) from the configuration, on the
     * basis of categoryKey.
     */

    private SettingCategoryModel createCategory(String categoryKey) {
        // The value at categoryKey is the category's item list, for example "settingsName,
        // settingsEmail".
        String categories = configMapper.get(categoryKey).toString();

        SettingCategoryModel category = new SettingCategoryModel();
        ArrayList<SettingBaseModel> items = new ArrayList<SettingBaseModel>();
        // Derived keys: for categoryKey "settingsCategoryProfile" these are
        // "settingsCategoryProfileLabel", "settingsCategoryProfileSubLabel" and
        // "settingsCategoryProfileUrl".
        String labelKey = String.format("%sLabel", categoryKey);
        String sublabelKey = String.format("%sSubLabel", categoryKey);
        String urlKey = String.format("%sUrl", categoryKey);
        String sublabel = "";
        // With an empty item list none of the setters below run, so the category keeps whatever
        // SettingCategoryModel starts with.
        if (!StringUtility.isNullOrEmpty(categories)) {
            // Only the whole string is trimmed here, so each item key is trimmed again wherever it
            // is used.
            String[] itemnames = categories.trim().split(",");
            for (String itemKey : itemnames) {

                //Adding Filter for settings PinAuthentication and credit limit increase.
                boolean isNativePinAuthWorkflowNotEnabled = !shouldShowSettingPinRow() && itemKey.trim().equals("settingsPIN");
                boolean isCreditLimitIncreaseNotEnabled = !creditLimitIncreaseManager.isFeatureEnable() && itemKey.trim().equals("settingsCreditLimitIncrease");
                if (isNativePinAuthWorkflowNotEnabled || isCreditLimitIncreaseNotEnabled) {
                    //Do not add rows of disabled features
                } else {
                    String itemLabelKey = String.format("%sLabel", itemKey).trim();
                    String itemSubLabelKey = String.format("%sSubLabel", itemKey).trim();
                    // Every kept key adds its label to the running sublabel, joined by ", ":
                    // labels "Name" and "Email" give "Name, Email". This happens before the prefix
                    // checks, so a key that matches neither prefix still contributes its label.
                    sublabel = sublabel + (sublabel.equals("") ? "" : ", ") + configMapper.get(itemLabelKey).toString();
                    // The longer "settingscategory" prefix must be tested first, because every
                    // such key also starts with "setting".
                    if (itemKey.toLowerCase(Locale.US).trim().startsWith("settingscategory")) {
                        items.add(createCategory(itemKey.trim()));
                    } else if (itemKey.toLowerCase(Locale.US).trim().startsWith("setting")) {
                        SettingBaseModel item = new SettingModel();
                        String itemTitleKey = String.format("%sTitle", itemKey);
                        String itemUrlKey = String.format("%sUrl", itemKey);
                        // When the user is eligible, the sublabel is empty and the row is enabled.
                        // Otherwise the configured sublabel is shown and the row is disabled.
                        if (itemKey.toLowerCase(Locale.US).trim().equalsIgnoreCase("settingsCreditLimitIncrease")) {
                            item.setSubLabel(creditLimitIncreaseManager.isEligible() ? "" : configMapper.get(itemSubLabelKey).toString());
                            item.setDisabled(!creditLimitIncreaseManager.isEligible());
                        } else {
                            item.setSubLabel(formatSubLabel(itemKey));
                        }
                        item.setName(configMapper.get(itemTitleKey).toString());
                        item.setLabel(configMapper.get(itemLabelKey).toString());
                        item.setName(itemKey);
                        item.setURL(itemUrlKey);
                        items.add(item);
                    }
                }
            }

            category.setLabel(configMapper.get(labelKey).toString());
            // A configured category sublabel takes precedence; otherwise the joined item labels
            // are used.
            category.setSubLabel(configMapper.has(sublabelKey, true) ? configMapper.get(sublabelKey).toString() : sublabel);
            category.setUrl(configMapper.get(urlKey).toString());
            category.setItems(items);
            category.setName(categoryKey);

        }


        return category;

    }

    /**
     * Returns an empty string for keys with no case below and when the needed account data is
     * missing.
     */
    public String formatSubLabel(String itemKey) {
        itemKey = itemKey.trim();
        String sublabelKey = String.format("%sSubLabel", itemKey).trim();
        String subLabelConfig = configMapper.get(sublabelKey).toString();
        String subLabel = "";
        switch (itemKey) {
        case "settingsName":
            if ((plugin.getAccount() != null) && (plugin.getAccount().getProfile().getName() != null)) {
                subLabel =
                        TemplateString.with(subLabelConfig)
                                .replaceWithOptionalString("prefix", plugin.getAccount().getProfile().getName().getPrefix())
                                .replaceWithOptionalString("firstName", plugin.getAccount().getProfile().getName().getFirstName())
                                .replaceWithOptionalString("middleInitial",
                                        plugin.getAccount().getProfile().getName().getMiddleInitial())
                                .replaceWithOptionalString("lastName", plugin.getAccount().getProfile().getName().getLastName())
                                .replaceWithOptionalString("suffix", plugin.getAccount().getProfile().getName().getSuffix()).done();
            }
            break;
        case "settingsAddress":
            if ((plugin.getAccount() != null) && (plugin.getAccount().getProfile().getAddress() != null)) {
                subLabel =
                        TemplateString.with(subLabelConfig)
                                .replaceWithOptionalString("address1", plugin.getAccount().getProfile().getAddress().getAddressLine1())
                                .replaceWithOptionalString("address2", plugin.getAccount().getProfile().getAddress().getAddressLine2())
                                .replaceWithOptionalString("city", plugin.getAccount().getProfile().getAddress().getCity())
                                .replaceWithOptionalString("state", plugin.getAccount().getProfile().getAddress().getState())
                                .replaceWithOptionalString("zipCode", plugin.getAccount().getProfile().getAddress().getZip()).done();
            }
            break;
        case "settingsPhone":
            String mobileTitle = "";
            String homeTitle = "";
            String workTitle = "";
            String otherTitle = "";
            if ((plugin.getAccount() != null) && (plugin.getAccount().getProfile().getPhoneList() != null)) {
                // Only which phone types are present matters: a type seen twice sets the same
                // title again, and unknown types are ignored.
                for (Phone phone : plugin.getAccount().getProfile().getPhoneList()) {
                    String type = phone.getType();
                    switch (type) {
                    case "PC":
                        homeTitle = configMapper.get("editor_homeTitle").toString();
                        break;
                    case "EC":
                        workTitle = configMapper.get("editor_workTitle").toString();
                        break;
                    case "CP":
                        mobileTitle = configMapper.get("editor_mobileTitle").toString();
                        break;
                    case "OT":
                        otherTitle = configMapper.get("editor_otherTitle").toString();
                        break;
                    default:
                        break;
                    }
                }

                // Titles for types that are absent are passed to the template as empty strings.
                subLabel =
                        TemplateString.with(subLabelConfig).replaceWithOptionalString("mobileTitle", mobileTitle)
                                .replaceWithOptionalString("homeTitle", homeTitle).replaceWithOptionalString("workTitle", workTitle)
                                .replaceWithOptionalString("otherTitle", otherTitle).removeLeadingSpacesAndCaracters(',').done();
            }
            break;
        case "settingsEmail":
            if ((plugin.getAccount() != null) && (plugin.getAccount().getProfile() != null)
                    && (plugin.getAccount().getProfile().getEmail() != null)
                    && (plugin.getAccount().getProfile().getEmail().getEmail() != null)) {
                subLabel =
                        TemplateString.with(subLabelConfig).replaceWithOptionalString("email", plugin.getAccount().getProfile().getEmail().getEmail())
                                .done().toLowerCase(Locale.US);
            }
            break;
        case "settingsPIN":
            // read data from shared preference to display sub label for pin
            boolean settingsPIN = SharedPrefUtility.getBooleanFromSharedPreferences(plugin.getApplication(), "PIN_STATE", false);

            subLabel = settingsPIN ? configMapper.get("settingsEnableLabel").toString() : configMapper.get("settingsDisableLabel").toString();

            break;
        default:
            break;
        }
        return subLabel;
    }

    public ArrayList<SettingBaseModel> getListSetting() {
        ArrayList<SettingBaseModel> categories = new ArrayList<SettingBaseModel>();

        if (configMapper.has("settingsCategories")) {
            // Entries are trimmed one by one below, because splitting on commas keeps any spaces
            // that follow them.
            String[] categoryKeys = configMapper.get("settingsCategories").toString().trim().split(",");
            for (String category : categoryKeys) {
                category = category.trim();
                // An entry that names a label key is cut back to its category key, so
                // "settingsCategoryProfileLabel" becomes "settingsCategoryProfile". A "Label" at
                // position 0 is not cut, because the test is > 0.
                if (category.indexOf("Label") > 0)
                    category = category.substring(0, category.indexOf("Label"));
                String labelCategory = String.format("%sLabel", category);
                // A category needs both its item list key and its label key in the configuration.
                if (configMapper.has(category) && configMapper.has(labelCategory)) {
                    SettingCategoryModel item = createCategory(category);
                    // Categories with no kept items and no URL are left out.
                    if (item.getItems().size() != 0 || item.getUrl() != null) {
                        categories.add(item);
                    }

                }
            }
        }

        // removing the Settings PIN if disabled from the config
        for (SettingBaseModel model : categories) {
            // When pinEnabled is false, this removes a category whose configured item list is
            // exactly "settingsPIN", ignoring case.
            if (! configMapper.get("pinEnabled").toBoolean()) {
                if (configMapper.get(model.getName()).toString().equalsIgnoreCase("settingsPIN")) {
                    categories.remove(model);
                    // Leaving the loop right after remove avoids the
                    // ConcurrentModificationException the for-each iterator would throw on its
                    // next step. It also means only the first such category is removed.
                    break;
                }
            }
        }

        // Clear the list if the configured category is not among the categories
        if (configMapper.has("settingsCategory") && configMapper.has("settingsLevelMode")
                && !configMapper.get("settingsLevelMode").toBoolean()) {
            // When settingsLevelMode is false and settingsCategory is set, the list survives only
            // if some category's name equals the configured category. When one does, every
            // category is kept, not just that one.
            boolean hasCategory = false;
            for (SettingBaseModel model : categories) {
                if (model.getName().equals(configMapper.get("settingsCategory").toString())) {
                    hasCategory = true;
                    break;
                }
            }
            if (!hasCategory) {
                categories.clear();
            }

        }
        return categories;
    }

	public boolean isAnySettingEnabled() {
		// Builds the whole list on each call, so it costs as much as getListSetting.
		return !getListSetting().isEmpty();

	}

    public boolean shouldShowSettingPinRow() {
        // Both flags must be true; createCategory uses this result to hide the settingsPIN row.
        return configMapper.get("nativeAndroidPinEnabled").toBoolean() && configMapper.get("pinEnabled").toBoolean();
    }
}
