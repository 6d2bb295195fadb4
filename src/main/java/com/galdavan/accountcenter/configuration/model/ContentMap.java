/*
 * Gson model of a section as one flat String-to-String map. getMap hands out the live field, so a
 * caller's edits change this object. The no-argument constructor starts with an empty HashMap; the
 * other constructor keeps whatever map it receives, null included.
 */
package com.galdavan.accountcenter.configuration.model;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.configuration.interfaces.BaseConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration's "Content" section: a flat map of string values.
 */
public class ContentMap implements BaseConfiguration {

    @Expose
    public Map<String, String> map;

    public ContentMap() {
        this(new HashMap<String, String>());
    }

    public ContentMap(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
