/*
 * Supplies a presenter that checks for a signed-in account each time a route is presented, and
 * leaves the screen and the analytics name to subclasses.
 */
package com.galdavan.accountcenter.ui;

import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.signin.SignInFragment;

/**
 * A workflow that needs a signed-in user: with an account it goes on (afterAuthentication); without
 * one the sign-in screen is shown, which posts the same route again once the user has signed in.
 */
public abstract class SecureWorkflow extends FeatureEnablingWorkflow {

    public abstract void afterAuthentication(RouteChangeRequest request);

    /**
     * The workflow's name in analytics.
     */
    public abstract String getOmnitureKey();

    @Override
    public WorkflowPresenter getPresenter() {
        return new WorkflowPresenter() {
            @Override
            public void present(RouteChangeRequest request) {
                // The account is checked when present runs, not when the presenter is made, so a
                // sign-in in between counts.
                if (plugin.getAccount() != null) {
                    afterAuthentication(request);
                } else {
                    // The whole request goes to the sign-in screen, and its transition animates
                    // that screen.
                    plugin.getFragmentController().changeFragments(SignInFragment.newInstance(request), request.getTransitionType());
                }
            }
        };
    }
}
