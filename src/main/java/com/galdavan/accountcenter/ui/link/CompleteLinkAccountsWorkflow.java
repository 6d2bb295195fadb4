/*
 * Drives the last step of linking accounts, using events on an Otto bus. Presenter.present blocks
 * the link screen and asks AuthTokenRetriever for a token, passing an AuthTokenRetrieverCallback
 * that shares the Presenter's bus. When the token arrives, the callback fetches a SAML assertion
 * and posts an OAuthSingleSignOnLinkRequest. The Presenter then handles the link response or error
 * events on the bus. On success it clears the cached encrypted User configuration, marks the SSO
 * host LINKED and routes to enrollment; on a token failure the callback shows an alert and posts
 * AuthTokenRetrieverFailure, which unregisters the Presenter.
 */
package com.galdavan.accountcenter.ui.link;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.bus.BackCanCancelLinkAccounts;
import com.galdavan.accountcenter.bus.CancelDownstreamProcessingRequest;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.User;
import com.galdavan.accountcenter.core.Configurator;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.AuthTokenRetriever;
import com.galdavan.accountcenter.network.errorhandler.AuthTokenRetrieverFailure;
import com.galdavan.accountcenter.network.model.request.sso.link.OAuthSingleSignOnLinkRequest;
import com.galdavan.accountcenter.network.model.response.authtoken.AuthTokenResponse;
import com.galdavan.accountcenter.network.model.response.common.ReturnCode;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.error.SingleSignOnLinkError;
import com.galdavan.accountcenter.network.model.response.sso.SingleSignOnLinkResponse;
import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.ui.WorkflowPresenter;
import com.galdavan.accountcenter.ui.securehome.SecureHomeWorkflow;
import com.galdavan.accountcenter.ui.view.ConfirmTaskView;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.galdavan.client.api.SsoHost;

public class CompleteLinkAccountsWorkflow extends SecureWorkflow {

    public static final String TAG = CompleteLinkAccountsWorkflow.class.getSimpleName();

    public static final String USERNAME = "username";

    public CompleteLinkAccountsWorkflow() {
        Injector.inject(this);
    }

    @Override
    public void afterAuthentication(RouteChangeRequest transitionRequest) {
        // Once authentication succeeds, control goes to the secure home presenter, not to this
        // workflow's own Presenter.
        new SecureHomeWorkflow.SecureHomeWorkflowPresenter().present(transitionRequest);
    }

    @Override
    public WorkflowPresenter getPresenter() {
        // Each call builds a new Presenter, and its constructor injects it, so no state is shared
        // between calls.
        return new Presenter();
    }

    @Override
    public String getOmnitureKey() {
        return "CompleteLinkAccounts";
    }

    public static class Presenter implements WorkflowPresenter {

        @Inject
        public AuthTokenRetriever authTokenRetriever;
        @Inject
        public ADSNACPlugin plugin;
        @Inject
        public Bus bus;
        @Inject
        public IAnalytics analytics;

        public String username;
        public boolean cameFromRegistration;
        /**
         * Starts true and is set to false only when a link error removes the ConfirmTaskView.
         */
        public boolean isConfirmTaskViewVisible = true;

        public Presenter() {
            Injector.inject(this);
        }

        @Override
        public void present(final RouteChangeRequest transitionRequest) {
            // Registration comes before the token request, because Otto delivers an event only to
            // subscribers registered when it is posted.
            this.bus.register(this);
            // Defaults to false when the request lacks the flag; the value is passed on to the
            // enrollment route on success.
            cameFromRegistration = transitionRequest.getPropertyOrDefault(
                    "MVC_REGISTRATION_FLAG", Boolean.FALSE);
            // Captured now because handleSingleSignOnLinkSuccess later needs it to clear this
            // user's encrypted configuration.
            username = this.plugin.getApplicationConfiguration().getUserName();
            bus.post(new BackCanCancelLinkAccounts());
            // The link content stays blocked until handleSingleSignOnLinkSuccess or the callback's
            // onFailure calls unblockScreen.
            plugin.getFragmentController().toggleBlockScreenLinkContent(true);

            authTokenRetriever.getAuthToken(plugin.getSsoHost(),
                    SsoHost.SamlAssertionReason.LINK,
                    new AuthTokenRetrieverCallback(bus));
        }

        @Subscribe
        public void onAuthTokenFailure(AuthTokenRetrieverFailure event) {
            // After a token failure this Presenter stops listening, so later link events on the
            // bus no longer reach it.
            bus.unregister(this);
        }

        @Subscribe
        public void onSingleSignOnLinkResponse(SingleSignOnLinkResponse event) {
            // Unregistering first means this Presenter handles at most one link outcome.
            bus.unregister(this);
            handleSingleSignOnLinkSuccess();
            analytics.trackAction("nac.Link", "Link Success");
        }

        @Subscribe
        public void onSingleSignOnLinkError(SingleSignOnLinkError event) {
            bus.unregister(this);
            // getInstance can return null when no confirm view is showing, so removal happens only
            // when one exists.
            if(ConfirmTaskView.getInstance() != null){
                ConfirmTaskView.getInstance().removeFromLayout();
                isConfirmTaskViewVisible = false;
            }
            // An already linked account is treated as a successful link
            if (ReturnCode.LINK_ACCOUNTS_ALREADY_LINKED.getReturnCode()
                                                       .equals(event.getReturnCode())) {
                // The error is marked handled only for the already-linked code; any other code
                // leaves it unhandled and only unregisters the Presenter.
                event.setHandled();
                handleSingleSignOnLinkSuccess();

            }
        }


        /**
         * The order is: clear the stored User configuration, tell the SSO host the state is
         * LINKED, unblock the screen, then post the route. The route nests two requests: the
         * enrollment request carries the link-success request under "DESTINATION_KEY", and both
         * mark their previous screen as the exit.
         */
        private void handleSingleSignOnLinkSuccess() {
            Configurator.ClearEncryptedConfiguration(plugin.getApplication(),
                                                     plugin.getADSKey(),
                                                     username,
                                                     plugin.getEnvironment(),
                                                     User.class);
            plugin.getSsoHost().linkStateChanged(SsoHost.LinkState.LINKED);
            plugin.getFragmentController().unblockScreen();

            RouteChangeRequest destinationRequest =
                    new RouteChangeRequest(WorkflowRegistry.LINK_SUCCESS,
                                           TransitionType.SLIDE_HORIZONTAL)
                            .withPreviousAsExitNAC();

            RouteChangeRequest enrollPresentRequest =
                    new RouteChangeRequest(WorkflowRegistry.MVC_ENROLLMENT,
                                           TransitionType.SLIDE_HORIZONTAL)
                            .withProperty("DESTINATION_KEY", destinationRequest)
                            .withPreviousAsExitNAC();
            // The registration flag is added only when true, so a request from outside
            // registration carries no such property.
            if (cameFromRegistration) {
                enrollPresentRequest.withProperty(
                        "MVC_REGISTRATION_FLAG", Boolean.TRUE);
            }

            bus.post(enrollPresentRequest);
        }
    }

    public static class AuthTokenRetrieverCallback implements AuthTokenRetriever.Callback {

        public Bus bus;
        /**
         * Becomes true once a CancelDownstreamProcessingRequest arrives. After that, onSuccess
         * does nothing, and onFailure only unblocks the screen and marks the error handled.
         */
        public boolean cancelDownstreamProcessing;


        @Inject
        public ADSNACPlugin plugin;

        @Inject
        public ConfigMapper configMapper;

        public AuthTokenRetrieverCallback(Bus bus) {
            Injector.inject(this);
            this.bus = bus;
            // Registering in the constructor lets a cancel request posted at any point before the
            // token result reach this callback.
            bus.register(this);
            cancelDownstreamProcessing = false;
        }

        @Subscribe
        public void onCancelDownstreamProcessingRequest(CancelDownstreamProcessingRequest event) {
            // Unregistering here means only the first cancel request has any effect.
            bus.unregister(this);
            cancelDownstreamProcessing = true;
        }

        @Override
        public void onSuccess(AuthTokenResponse authTokenResponse) {
            // A cancelled flow ignores the token, so no SAML request or link request is made.
            if (cancelDownstreamProcessing)
                return;

            // If plugin or its SSO host is null, the token is dropped without calling onFailure.
            if (plugin != null && plugin.getSsoHost() != null)
                plugin.getSsoHost().getSamlAssertion(SsoHost.SamlAssertionReason.LINK,
                                                     new SsoHost.Callback() {
                                                         @Override
                                                         public void onFailure(Exception ex) {
                                                             // A SAML failure is wrapped in an AuthTokenError
                                                             // with the configured faulty-SAML title and message.
                                                             // It then goes through the outer onFailure, so it
                                                             // gets the same unblock, alert and bus event as a
                                                             // token failure.
                                                             AuthTokenError authTokenError = new AuthTokenError();
                                                             authTokenError.setAuthTokenGeneralException(ex);
                                                             authTokenError.setErrorTitle(configMapper.get("errorFaultySamlTitle").toString());
                                                             authTokenError.setMessage(configMapper.get("errorFaultySamlMessage").toString());
                                                             AuthTokenRetrieverCallback.this.onFailure(authTokenError);
                                                         }

                                                         @Override
                                                         public void onSuccess(String result) {
                                                             // The assertion string becomes an OAuth link request
                                                             // posted on the shared bus; the Presenter subscribes
                                                             // to the link response and error events.
                                                             OAuthSingleSignOnLinkRequest oAuthSingleSignOnLinkRequest =
                                                                     new OAuthSingleSignOnLinkRequest();
                                                             oAuthSingleSignOnLinkRequest.initialize(
                                                                     result);
                                                             bus.post(oAuthSingleSignOnLinkRequest);
                                                         }
                                                     });
        }

        @Override
        public void onFailure(AuthTokenError authTokenError) {
            // Unblocking and marking the error handled come before the cancel check, so even a
            // cancelled flow frees the screen.
            plugin.getFragmentController().unblockScreen();
            authTokenError.setHandled();

            if (cancelDownstreamProcessing)
                return;

            // The error's own title is used when present; otherwise the configured
            // "errorFaultySamlTitle" text is used.
            String potentialTitle = authTokenError.getErrorTitle() != null ? authTokenError.getErrorTitle()
                                                                           : configMapper.get(
                                                                                   "errorFaultySamlTitle").toString();

            // The dialog is stored in the static lastAlertDialog. The last argument is the top
            // back-stack entry's name, or "" when the fragment controller, the entry or its name
            // is null; an entry named "link" yields "link".
            AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(plugin.getFragmentController()
                                                                                 .getActivity(),
                                                                  potentialTitle,
                                                                  authTokenError.getMessage(),
                                                                  plugin.getApplication()
                                                                        .getString(android.R.string.ok),
                                                                  null,
                                                                  plugin != null && plugin.getFragmentController() != null && plugin.getFragmentController()
                                                                                                                                    .getTopBackStackEntry() != null &&
                                                                  plugin.getFragmentController()
                                                                        .getTopBackStackEntry()
                                                                        .getName() != null ? plugin
                                                                          .getFragmentController()
                                                                          .getTopBackStackEntry()
                                                                          .getName() : "");

            // Posted after the alert so the Presenter's onAuthTokenFailure unregisters it from the
            // bus.
            bus.post(new AuthTokenRetrieverFailure());
        }
    }
}
