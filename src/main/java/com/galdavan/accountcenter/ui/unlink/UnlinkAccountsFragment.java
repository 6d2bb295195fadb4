/*
 * Shows the unlink-accounts screen: a title, an HTML body in a WebView and an unlink button, each
 * text taken from remote config with bundled fallbacks. onCreateView inflates the layout and wires
 * the button to a two-button confirmation dialog. onResume then fills in the texts, so it depends
 * on the views that onCreateView sets up. Accepting posts an OAuth unlink request on the event
 * bus, and the fragment listens on the same bus for the outcome: a failure shows an alert that
 * leads back, and a success posts a logout request followed by the unlinked link state.
 */
package com.galdavan.accountcenter.ui.unlink;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.network.model.request.sso.unlink.OAuthUnlinkRequest;
import com.galdavan.accountcenter.network.model.request.sso.unlink.UnlinkRequest;
import com.galdavan.accountcenter.network.model.response.error.SSOUnlinkError;
import com.galdavan.accountcenter.network.model.response.sso.SSOUnlinkResponse;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;
import com.galdavan.accountcenter.ui.view.ActionBarView;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.client.api.SsoHost;

@AnalyticsPage("NAC:Secure:UnlinkAccount")
public class UnlinkAccountsFragment extends ADSNACFragment {

    public static final String TAG = UnlinkAccountsFragment.class.getSimpleName();

    /**
     * Filled by the injection binding before the fragment is used; only onSSOUnlinkSuccess reads
     * it, to build the logout request.
     */
    @Inject
    public RequestFactory requestFactory;

    /**
     * These view references stay null until onCreateView runs, and setContent and the dialog
     * callbacks rely on them being set.
     */
    public ActionBarView actionBar;
    public ADSButtonStickyView unlinkButton;
    public WebView bodyContent;

    public UnlinkAccountsFragment() {}

    /**
     * Takes the action bar shared with the host activity and makes its left button dismiss the
     * screen, passing the inherited hideBackButton flag that newInstance stores through
     * addHideBackButtonArgument.
     */
    private void initializeActionBar() {
        actionBar = getSharedActionBar();
        actionBar.show();
        actionBar.setUpLeftListenerForDismissal(getActivity(), hideBackButton);
    }

    /**
     * UnlinkAccountsWorkflow calls this with the route's hideBackButton property.
     */
    public static UnlinkAccountsFragment newInstance(boolean hideBackButton) {
        UnlinkAccountsFragment fragment = new UnlinkAccountsFragment();
        fragment.addHideBackButtonArgument(hideBackButton);

        return fragment;
    }

    private void setContent() {
        // Use navigation title if provided remotely
        String titleText = configMapper.get("unlinkTitle").toString();
        // A null or empty remote title falls back to the bundled string resource, and the body
        // text below does the same.
        actionBar.setTitle(StringUtility.isNullOrEmpty(titleText) ? getString(R.string.adsnac_unlink_title) : titleText);

        String bodyText = configMapper.get("unlinkBodyText").toString();
        // The null encoding argument makes the WebView treat the HTML as not base64-encoded.
        bodyContent.loadData( StringUtility.isNullOrEmpty(bodyText) ? getString(R.string.adsnac_unlink_body_content) : bodyText, "text/html; charset=UTF-8", null);

        // Set unlink button text if any provided remotely
        String unlinkText = configMapper.get("unlinkConfirmButtonTitle").toString();
        // Without a remote label the button keeps the label it already has.
        if (!StringUtility.isNullOrEmpty(unlinkText))
        {
            unlinkButton.setLabel(unlinkText);
        }
    }

    /****** Lifecycle methods *******/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_unlink_account, container, false);

        initializeActionBar();
        bodyContent = (WebView) view.findViewById(R.id.adsnac_unlink_body_content);
        unlinkButton = (ADSButtonStickyView) view.findViewById(R.id.adsnac_unlink_button);

        unlinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every dialog text falls back to "" through toString(""). The last argument is
                // the name of the top back stack entry, or "" when the plugin, fragment
                // controller, entry or name is null.
                AlertDialogDisplayer.alertTwoButtonsTitle(
                        getActivity(),
                        configMapper.get("unlinkConfirmAlertTitle").toString(""), // title
                        configMapper.get("unlinkConfirmAlertMessage").toString(""), // message
                        configMapper.get("unlinkConfirmAlertRejectButtonTitle").toString(""), // button 1 (cancel) label
                        // button 1 (cancel) action
                        new DialogInterface.OnClickListener() {
                            // Cancel simulates a tap on the action bar's left button, so leaving
                            // through the dialog follows the same path as the on-screen back
                            // button.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // broadcast a new Back Request
                                actionBar.getLeftButton().performClick();
                            }
                        },
                        configMapper.get("unlinkConfirmAlertAcceptButtonTitle").toString(""), // button 2 (accept) text
                        // button 2 (accept) action
                        new DialogInterface.OnClickListener() {
                            // Posting hands the request to whatever subscribes to it on the bus.
                            // This fragment itself only reacts to the unlink error and response
                            // events below.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // broadcast an unlink request on the bus
                                UnlinkRequest unlinkRequest = new OAuthUnlinkRequest();
                                unlinkRequest.initialize();
                                bus.post(unlinkRequest);
                            }
                        },
                        ((plugin != null) && (plugin.getFragmentController() != null)) && (plugin.getFragmentController().getTopBackStackEntry() != null) && (plugin.getFragmentController().getTopBackStackEntry().getName() != null)
                                ? plugin.getFragmentController().getTopBackStackEntry().getName()
                                : ""
                );
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The texts are reapplied on every resume, so config values that changed while the screen
        // was hidden appear when the user returns.
        setContent();
    }

    @Subscribe
    public void onSSOUnlinkError(SSOUnlinkError event) {
        mAnalytics.trackAction("nac.UnlinkError", "Unlink Failure");

        event.setHandled();

        // Display an alert
        String title = configMapper.get("unlinkFailureTitle").toString();
        // The title comes from config, but the message is the error's own text. The dialog is kept
        // in AlertDialogDisplayer.lastAlertDialog, and its OK button goes back the same way as the
        // confirmation's cancel.
        String message = event.getMessage();
        String keypath = ((plugin != null) && (plugin.getFragmentController() != null)) && (plugin.getFragmentController().getTopBackStackEntry() != null) && (plugin.getFragmentController().getTopBackStackEntry().getName() != null)
                ? plugin.getFragmentController().getTopBackStackEntry().getName()
                : "";
        AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(
                getActivity(),
                title,
                message,
                "OK",  // button 1 (ok button) label
                // button 1 (ok button) action: go back
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // broadcast a new Back Request
                        actionBar.getLeftButton().performClick();
                    }
                },
                keypath
        );
    }


    @Subscribe
    public void onSSOUnlinkSuccess(SSOUnlinkResponse response) {
        mAnalytics.trackAction("nac.Unlink", "Unlink Success");

        // After unlinking, log out the user
        LogoutRequest request = requestFactory.create(LogoutRequest.class);
        // The logout request is posted before the UNLINKED link state, so bus listeners receive
        // them in that order.
        bus.post(request);
        bus.post(SsoHost.LinkState.UNLINKED);


    }
}
