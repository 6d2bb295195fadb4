/*
 * Lets the user choose e-mail or text delivery of a one-time code and posts an
 * InitiateOOBAuthRequest for it. All inputs arrive as fragment arguments from newInstance and are
 * read back into fields in onCreate, so they are restored when the framework recreates the
 * fragment. The request is built from the account lookup data when present, and otherwise from the
 * user name. The screen stays blocked until InitiateOOBAuthenticationResponse arrives. The
 * response's e-mail or phone ending is then passed, with the lookup data, user name and
 * destination, to VerifyOOBFragment.
 */
package com.galdavan.accountcenter.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.callback.InitiateOOBAuthResponseCallback;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.InitiateOOBAuthRequest;
import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.SmsType;
import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.TokenDeliveryMethod;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.login.InitiateOOBAuthenticationResponse;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;

/**
 * Sends the user a one-time code, by e-mail or by text (login/initiateoobauthentication), for the
 * account found by its lookup data (or, without it, by its user name); the code is then entered
 * (VerifyOOBFragment) on the way to the destination screen. A code that could not be sent shows the
 * configured oobSendCodeFailureText (InitiateOOBAuthResponseCallback).
 */
@AnalyticsPage("NAC:Public:ForgotCredentials:SendCode")
public class InitiateOOBFragment extends ADSNACFragment {

    /**
     * Argument keys shared by newInstance and onCreate, which must use the same keys to read the
     * values back.
     */
    public static final String ACCOUNT_LOOKUP_INFO = "accountlookupinfo";
    public static final String ACCOUNT = "account";
    public static final String USERNAME = "username";
    public static final String DESTINATION = "destination";
    public static final String SINGLE_SIGN_ON_LOGIN = "singlesignonlogin";
    public static final String TITLE = "title";

    public AccountLookupInfo accountLookupInfo;
    public Account account;
    public String username;
    public String destination;
    public boolean singleSignOnLogin;
    public String title;

    public static InitiateOOBFragment newInstance(AccountLookupInfo accountLookupInfo, Account account, String username, String destination,
                                                  boolean singleSignOnLogin, String title, boolean hideBackButton) {
        // The lookup data and the account travel as Serializable values, so both types must stay
        // serializable.
        InitiateOOBFragment fragment = new InitiateOOBFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ACCOUNT_LOOKUP_INFO, accountLookupInfo);
        arguments.putSerializable(ACCOUNT, account);
        arguments.putString(USERNAME, username);
        arguments.putString(DESTINATION, destination);
        arguments.putBoolean(SINGLE_SIGN_ON_LOGIN, singleSignOnLogin);
        arguments.putString(TITLE, title);
        fragment.setArguments(arguments);
        fragment.addHideBackButtonArgument(hideBackButton);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created through newInstance; with no arguments, the reads below
        // would throw a NullPointerException.
        Bundle arguments = getArguments();
        accountLookupInfo = (AccountLookupInfo) arguments.getSerializable(ACCOUNT_LOOKUP_INFO);
        account = (Account) arguments.getSerializable(ACCOUNT);
        username = arguments.getString(USERNAME);
        destination = arguments.getString(DESTINATION);
        // An absent flag reads as false.
        singleSignOnLogin = arguments.getBoolean(SINGLE_SIGN_ON_LOGIN);
        title = arguments.getString(TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_initiate_oob, container, false);
        view.findViewById(R.id.adsnac_initiateoob_lb_sendemail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(TokenDeliveryMethod.EMAIL);
            }
        });
        view.findViewById(R.id.adsnac_initiateoob_lb_sendtext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(TokenDeliveryMethod.SMS);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the arguments as given, so a null title passed to newInstance
        // arrives here as null.
        setUpActionBar(title);
    }

    public void sendCode(TokenDeliveryMethod deliveryMethod) {
        // The action name ends in the constant's name, for example
        // "NAC:Public:ForgotCredentials:SendCode:EMAIL" for e-mail.
        mAnalytics.trackAction("nac.buttonClick", "NAC:Public:ForgotCredentials:SendCode:" + deliveryMethod.name());
        InitiateOOBAuthRequest request = requestFactory.create(InitiateOOBAuthRequest.class);
        // The callback gets the request it belongs to; per the overview, it handles the case where
        // the code could not be sent.
        InitiateOOBAuthResponseCallback callback = new InitiateOOBAuthResponseCallback(request);
        // Lookup data takes precedence: the user name is used only when no lookup data was given.
        if (accountLookupInfo != null) {
            request.initialize(accountLookupInfo, deliveryMethod.toString(), SmsType.LOGIN_OOB_TOKEN.toString(), singleSignOnLogin, callback);
        } else {
            // Without lookup data, the user name identifies the account.
            request.initialize(username, null, deliveryMethod.toString(), SmsType.LOGIN_OOB_TOKEN.toString(), singleSignOnLogin, callback);
        }
        // The screen stays blocked until onInitiateOOBAuthenticationResponse unblocks it.
        plugin.getFragmentController().blockScreen();
        bus.post(request);
    }

    @Subscribe
    public void onInitiateOOBAuthenticationResponse(InitiateOOBAuthenticationResponse response) {
        // Unblocked before navigating to the code entry screen.
        plugin.getFragmentController().unblockScreen();
        InitiateOOBAuthenticationResponse.Response sent = response.getResponse();
        // The e-mail is preferred whenever it is present, and the phone ending is used only when
        // the e-mail is null; with no response body, sentTo is null.
        String sentTo = sent == null ? null : sent.oobEmail != null ? sent.oobEmail : sent.oobPhoneEndingIn;
        // Only the lookup data, user name, destination and sentTo go forward; the account, the
        // single sign-on flag and the title are not passed.
        plugin.getFragmentController().changeFragments(VerifyOOBFragment.newInstance(accountLookupInfo, username, destination, sentTo),
                TransitionType.SLIDE_HORIZONTAL);
    }
}
