/*
 * Describes a navigation request: a WorkflowRegistry destination, a TransitionType, and a map of
 * Serializable extras keyed by string. Extras are added with setProperty or the chaining
 * withProperty. They are read back with getProperty, getPropertyOrDefault or hasProperty.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.model.TransitionType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Request to change the current destination.
 *
 */

public class RouteChangeRequest implements Serializable {
    public Map<String, Serializable> customData;
    public TransitionType transitionType;
    public WorkflowRegistry destination;

    public RouteChangeRequest(WorkflowRegistry destination, TransitionType transitionType) {
        // Starts with a fresh, mutable HashMap so that properties can be added right away.
        this(destination, transitionType, new HashMap<String, Serializable>());
    }

    public RouteChangeRequest(WorkflowRegistry destination, TransitionType transitionType, Map<String, Serializable> customData) {
        this.destination = destination;
        this.transitionType = transitionType;
        this.customData = customData;
    }

    public Map<String, Serializable> getCustomData() {
        return customData;
    }

    public WorkflowRegistry getDestination() {
        return destination;
    }

    /**
     * Unchecked cast: the caller chooses the type, and a mismatch surfaces as a ClassCastException
     * where the result is used. An absent key gives null.
     */
    public <T> T getProperty(String key) {
        return (T) customData.get(key);
    }

    public <T> T getPropertyOrDefault(String key, T defaultValue) {
        if (defaultValue == null) {
            throw new IllegalArgumentException("defaultValue must not be null!");
        }
        // The stored value's class must equal the default's class exactly; e.g. a stored Integer 5
        // with a default of 0L returns 0L.
        if (hasProperty(key) && customData.get(key).getClass() == defaultValue.getClass()) {
            return this.getProperty(key);
        }
        return defaultValue;

    }

    public TransitionType getTransitionType() {
        return transitionType;
    }

    public boolean hasProperty(String key) {
        return customData != null && customData.containsKey(key);
    }

    public void setProperty(String key, Serializable data) {
        customData.put(key, data);
    }

    public void setTransitionType(TransitionType transitionType) {
        this.transitionType = transitionType;
    }

    public RouteChangeRequest withPreviousAsExitNAC() {
        return withProperty("PREVIOUS","EXIT_NAC");
    }

    /**
     * Mutates this request and returns it, so several calls can be chained.
     */
    public RouteChangeRequest withProperty(String key, Serializable data) {
        customData.put(key, data);
        return this;
    }

}
