/*
 * Holds configuration as three string-to-string maps plus a Functional object, set by Gson, by the
 * setters, or by the chaining withMaps builder. Only Functional carries @Expose, so a Gson built
 * to skip unexposed fields fills Functional alone, and the maps must then be set in code.
 */
package com.galdavan.accountcenter.network.model.response.configuration;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.configuration.model.Functional;

import java.util.Map;

/**
 * Configuration POJO used by Gson to deserialize JSON.
 */
public class ConfigurationResponse {


    /**
     * GETTERS.
     */

    public Map<String, String> getContentMap() {
        return contentMap;
    }

    public Functional getFunctional() {
        return Functional;
    }

    public Map<String, String> getFunctionalMap() {
        return functionalMap;
    }

    public Map<String, String> getStyleMap() {
        return styleMap;
    }

    /**
     * SETTERS.
     */

    public void setContentMap(Map<String, String> contentMap) {
        this.contentMap = contentMap;
    }

    public void setFunctional(Functional functional) {
        // The left side names the field, not the type, because in an expression Java resolves the
        // simple name Functional to the variable first.
        Functional = functional;
    }

    public void setFunctionalMap(Map<String, String> functionalMap) {
        this.functionalMap = functionalMap;
    }

    public void setStyleMap(Map<String, String> styleMap) {
        this.styleMap = styleMap;
    }

    /**
     * Builders.
     */
    public ConfigurationResponse withMaps(Map<String, String> contentMap, Map<String, String> styleMap,
                                          Map<String, String> functionalMap) {
        // Replaces all three maps and returns this for chaining. The maps are kept by reference,
        // not copied, and Functional is left unchanged.
        this.contentMap = contentMap;
        this.styleMap = styleMap;
        this.functionalMap = functionalMap;
        return this;
    }

    /**
     * Member Data.
     */

    public Map<String, String> contentMap;
    public Map<String, String> styleMap;
    public Map<String, String> functionalMap;

    @Expose
    public Functional Functional;
}
