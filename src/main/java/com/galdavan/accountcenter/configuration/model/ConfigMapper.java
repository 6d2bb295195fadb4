/*
 * Wraps ConfigurationManager.getValue lookups in Value objects that convert the raw string only
 * when asked, with a default for every missing or unparsable case. get never returns null: a null
 * or unknown key gives a Value holding null. has treats blank strings as unset, while containsKey
 * counts any non-null value. get(key, defaultKey) relies on has, so a blank value falls back to
 * defaultKey.
 */
package com.galdavan.accountcenter.configuration.model;

import android.graphics.Color;

import com.galdavan.accountcenter.configuration.ConfigurationManager;

/**
 * Reads configuration values by key from the ConfigurationManager's merged map.
 */
public class ConfigMapper {

    public final ConfigurationManager configurationManager;

    public ConfigMapper(ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    public Value get(String key) {
        return new Value(key == null ? null : configurationManager.getValue(key));
    }

    /**
     * The value of key, or of defaultKey when key is not configured.
     */
    public Value get(String key, String defaultKey) {
        // Example: if "a" is "  " and "b" is "x", has("a") is false, so this returns the Value
        // "x".
        return has(key) ? get(key) : get(defaultKey);
    }

    public boolean containsKey(String key) {
        return key != null && configurationManager.getValue(key) != null;
    }

    public boolean has(String key) {
        return has(key, false);
    }

    /**
     * With allowEmpty false, an empty value counts as not configured.
     */
    public boolean has(String key, boolean allowEmpty) {
        String value = key == null ? null : configurationManager.getValue(key);
        // The trim makes whitespace-only count as empty: "  " fails with allowEmpty false and
        // passes with allowEmpty true.
        return value != null && (allowEmpty || value.trim().length() > 0);
    }

    /**
     * One configuration value (null when the key is not configured).
     */
    public static class Value {
        public final String value;

        public Value(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // An unset value prints as "", so concatenating it never shows "null".
            return toString("");
        }

        public String toString(String defaultValue) {
            return value != null ? value : defaultValue;
        }

        public boolean toBoolean() {
            return toBoolean(false);
        }

        public boolean toBoolean(boolean defaultValue) {
            if (value == null || value.trim().length() == 0) {
                return defaultValue;
            }
            String v = value.trim();
            // Example: " Yes " and "1" give true. "no", "0" and "2" give false, not the default,
            // because only null or blank values use defaultValue.
            return v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes");
        }

        public int toInt(int defaultValue) {
            try {
                // Example: " 42 " gives 42. "4.2" or "" makes parseInt throw, so the result is
                // defaultValue.
                return value != null ? Integer.parseInt(value.trim()) : defaultValue;
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /**
         * The colour of a "#RRGGBB"/"#AARRGGBB" value; transparent when missing or not a colour.
         */
        public int toColor() {
            try {
                // Color.parseColor also accepts named colours such as "red"; any other text it
                // throws on is caught below.
                return value != null && value.trim().length() > 0 ? Color.parseColor(value.trim()) : Color.TRANSPARENT;
            } catch (IllegalArgumentException e) {
                return Color.TRANSPARENT;
            }
        }
    }
}
