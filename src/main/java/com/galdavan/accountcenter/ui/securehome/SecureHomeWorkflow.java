/*
 * Routes to the secure home after the secure workflow has authenticated. It delegates to a nested
 * presenter that builds TiledSecureHomeFragment and swaps it in with the request's transition.
 * Both the workflow and the presenter inject themselves in their constructors, so plugin and bus
 * are set before present runs.
 */
package com.galdavan.accountcenter.ui.securehome;

import androidx.fragment.app.Fragment;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.ui.WorkflowPresenter;

/**
 * The configured home (SECURE_HOME): after sign-in, the secure home screen.
 */
public class SecureHomeWorkflow extends SecureWorkflow {

    public SecureHomeWorkflow() {
        // Self-injection fills the inherited injected fields when the workflow is built directly.
        Injector.inject(this);
    }

    @Override
    public void afterAuthentication(RouteChangeRequest request) {
        new SecureHomeWorkflowPresenter().present(request);
    }

    @Override
    public String getOmnitureKey() {
        return "SecureHome";
    }

    /**
     * Shows the secure home (TiledSecureHomeFragment).
     */
    public static class SecureHomeWorkflowPresenter implements WorkflowPresenter {

        @Inject
        public ADSNACPlugin plugin;
        @Inject
        public Bus bus;

        public SecureHomeWorkflowPresenter() {
            // A new presenter is created for each request, and each one injects itself.
            Injector.inject(this);
        }

        /**
         * Whether the home opens with the digital card (the card slides in).
         */
        public boolean shouldShowDigitalCard() {
            // Always false here, so this presenter opens the home without the card; it is public
            // and non-final, so a subclass can override it.
            return false;
        }

        @Override
        public void present(RouteChangeRequest request) {
            Fragment secureHome = TiledSecureHomeFragment.newInstance(shouldShowDigitalCard());
            // Uses the transition named in the request.
            plugin.getFragmentController().changeFragments(secureHome, request.getTransitionType());
        }
    }
}
