/*
 * Registers itself on the given bus when built and handles every RouteChangeRequest by building a
 * new workflow from the request's destination. An enabled workflow becomes currentWorkflow and
 * gets the request through its presenter. A disabled workflow is only asked to handle that case,
 * and currentWorkflow keeps its earlier value.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.ADSNACPlugin;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.ui.Workflow;

/**
 * Takes each RouteChangeRequest posted on the bus and presents the destination's workflow, or lets
 * the workflow tell the user when the feature is turned off.
 */
public class WorkflowRouter {

    public final Bus bus;
    public Workflow currentWorkflow;

    public WorkflowRouter(Bus bus) {
        this.bus = bus;
        bus.register(this);
    }

    @Subscribe
    public void onRouteChangeRequest(RouteChangeRequest request) {
        Workflow workflow = request.getDestination().createWorkflow();
        if (workflow.isFeatureEnabled()) {
            currentWorkflow = workflow;
            // Example: a request whose PREVIOUS property is EXIT_NAC clears the back stack when a
            // fragment controller exists. A request without the property reads "" and clears
            // nothing.
            if ("EXIT_NAC".equals(request.getPropertyOrDefault("PREVIOUS", ""))
                    && ADSNACPlugin.getInstance().getFragmentController() != null) {
                // The screens before this destination are gone: back from it leaves the account centre.
                ADSNACPlugin.getInstance().getFragmentController().clearBackStack();
            }
            workflow.getPresenter().present(request);
        } else {
            workflow.handleDisabledFeature();
        }
    }

    /**
     * The analytics name of the workflow last presented ("" before any).
     */
    public String getCurrentWorkFlowOmnitureKey() {
        // A presented workflow that is not a SecureWorkflow also yields the empty string.
        return currentWorkflow instanceof SecureWorkflow ? ((SecureWorkflow) currentWorkflow).getOmnitureKey() : "";
    }
}
