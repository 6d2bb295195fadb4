/*
 * SecureWorkflow's presenter first routes to sign-in when no account is signed in.
 */
package com.galdavan.accountcenter.ui;

import com.galdavan.accountcenter.bus.RouteChangeRequest;

/**
 * Shows a workflow's screen for a route change.
 */
public interface WorkflowPresenter {
    void present(RouteChangeRequest request);
}
