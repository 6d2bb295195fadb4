/*
 * The presenter shows the feature's screens; the other two methods cover a switched-off feature.
 */
package com.galdavan.accountcenter.ui;

/**
 * One feature of the account centre; the router presents it for a RouteChangeRequest.
 */
public interface Workflow {
    WorkflowPresenter getPresenter();

    boolean isFeatureEnabled();

    void handleDisabledFeature();
}
