// One row of the settings list (SettingsListAdapter): a setting (SettingModel) or a category of them (SettingCategoryModel).
package com.galdavan.accountcenter.model;

public class SettingBaseModel {

    /**
     * All fields are public and mutable with unchecked setters, so strings that are never set stay
     * null.
     */
    public String name;
    public String label;
    public String subLabel;
    /**
     * The configuration key of the row's page ("<name>Url").
     */
    public String URL;
    /**
     * Defaults to false, so a row is enabled until setDisabled(true) is called.
     */
    public boolean disabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    public String getURL() {
        return URL;
    }

    /**
     * Stores the key as given, with no check that it follows the name pattern.
     */
    public void setURL(String URL) {
        this.URL = URL;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
