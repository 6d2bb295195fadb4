/*
 * Maps each attribute index to the configuration key a layout names for it. A Builder reads the
 * view's styled attributes from the plugin's Application, and build must finish it, because build
 * recycles the TypedArray. Without a plugin instance the attributes are null, so only default keys
 * ever get stored.
 */
package com.galdavan.accountcenter.configuration.ui.autoconfig;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galdavan.accountcenter.ADSNACPlugin;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * For one configurable view: the configuration key each of its styleable attributes names (the
 * attribute's value in the layout, or the default key given for it), by attribute index.
 */
public class ViewConfiguration {

    public final Map<Integer, String> attributeKeys;

    public ViewConfiguration(Map<Integer, String> attributeKeys) {
        // Wraps without copying: callers cannot change the map, but the builder's map still shows
        // through.
        this.attributeKeys = Collections.unmodifiableMap(attributeKeys);
    }

    public Map<Integer, String> getAttributeKeys() {
        return attributeKeys;
    }

    /**
     * The configuration key named for the attribute index (null when none).
     */
    public String getKey(int attributeIndex) {
        return attributeKeys.get(attributeIndex);
    }

    public static class Builder {

        public final TypedArray attributes;
        public final Map<Integer, String> attributeKeys = new LinkedHashMap<>();

        public Builder(TypedArray attributes) {
            this.attributes = attributes;
        }

        /**
         * Reads the view's layout attributes of the styleable.
         */
        public static Builder createViewConfiguration(AttributeSet attrs, int[] styleable) {
            ADSNACPlugin plugin = ADSNACPlugin.getInstance();
            // With no plugin instance the builder works with null attributes, and withAttributeKey
            // then adds nothing.
            TypedArray attributes = plugin == null ? null : plugin.getApplication().obtainStyledAttributes(attrs, styleable);
            return new Builder(attributes);
        }

        /**
         * The key the layout gives for the attribute (none when the layout leaves it out).
         */
        public Builder withAttributeKey(int attributeIndex) {
            // TypedArray.getString returns null for an attribute the layout leaves out, so only
            // keys actually given are stored.
            String key = attributes == null ? null : attributes.getString(attributeIndex);
            if (key != null) {
                attributeKeys.put(attributeIndex, key);
            }
            return this;
        }

        /**
         * The key the layout gives for the attribute, or defaultKey.
         */
        public Builder withAttributeKeyAndDefault(int attributeIndex, String defaultKey) {
            String key = attributes == null ? null : attributes.getString(attributeIndex);
            // Always stores an entry. With a null defaultKey the index maps to null, and getKey
            // cannot tell that apart from an absent index.
            attributeKeys.put(attributeIndex, key != null ? key : defaultKey);
            return this;
        }

        public ViewConfiguration build() {
            if (attributes != null) {
                // After recycling, the TypedArray must not be read again, and recycling it twice
                // throws. build must therefore come last and run only once.
                attributes.recycle();
            }
            return new ViewConfiguration(attributeKeys);
        }
    }
}
