/*
 * Turns a view's attribute keys, indexed by attribute, into the values the shared ConfigMapper
 * holds for them, giving the caller an index-to-value map to apply to the view.
 */
package com.galdavan.accountcenter.configuration.ui.autoconfig;

import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the configured values of a view's configuration keys.
 */
public class ViewConfigurator {

    public final ConfigMapper configMapper;

    public ViewConfigurator(ConfigMapper configMapper) {
        this.configMapper = configMapper;
    }

    /**
     * The configured value of each attribute's key, by attribute index (null for a key that is not
     * configured).
     */
    public Map<Integer, String> getConfiguration(ViewConfiguration viewConfiguration) {
        // A new map is built on every call, and a null view configuration returns it empty rather
        // than null; two indices naming the same key both get that key's value.
        Map<Integer, String> configuration = new HashMap<>();
        if (viewConfiguration == null) {
            return configuration;
        }
        for (Map.Entry<Integer, String> entry : viewConfiguration.getAttributeKeys().entrySet()) {
            configuration.put(entry.getKey(), configMapper.get(entry.getValue()).value);
        }
        return configuration;
    }
}
