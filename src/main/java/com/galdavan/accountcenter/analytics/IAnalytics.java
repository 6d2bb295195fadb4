/*
 * Contract for tracking actions, optionally with one data string, and page states, and for taking
 * in analytics configuration strings.
 */
package com.galdavan.accountcenter.analytics;

/**
 * The account centre's analytics: actions and page states.
 */
public interface IAnalytics {
    void trackAction(String actionName);

    void trackAction(String actionName, String actionData);

    void trackState(String stateName);

    void reInitialize(String analyticsConfiguration);

    void onConfigurationSuccess(String analyticsConfiguration);
}
