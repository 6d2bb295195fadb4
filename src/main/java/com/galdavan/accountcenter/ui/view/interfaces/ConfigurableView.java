/*
 * Declares how a view exchanges styling with the configuration code, with attribute indexes as the
 * shared key of every map.
 */
package com.galdavan.accountcenter.ui.view.interfaces;

import android.util.AttributeSet;

import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;

import java.util.Map;

/**
 * A view styled from the configuration: it names, per layout attribute, the configuration key to
 * read (getViewConfiguration) and applies the values found (setConfiguration, keyed by the same
 * attribute index). updateView reads the current values and applies them.
 */
public interface ConfigurableView {

    ViewConfiguration getViewConfiguration(AttributeSet attrs);

    /**
     * Keys are the attribute indexes named in getViewConfiguration.
     */
    void setConfiguration(Map<Integer, String> configuration);

    /**
     * Values that replace the configured ones, keyed by attribute index.
     */
    Map<Integer, String> getParentOverrides();

    /**
     * Separate from setConfiguration, which only applies the values it is handed.
     */
    void updateView();
}
