package com.galdavan.accountcenter.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.ForgotUserNameRetrieved;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.network.model.request.login.login.LoginRequest;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.CachedImageLoader;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ValidationEditText;
import com.galdavan.accountcenter.utility.SharedPrefUtility;

/**
 * Sign in with user name and password. Both fields must pass their validators; the login request
 * goes on the bus, and the account data that follows (LoginDTO) signs the user in, after which the
 * route that asked for sign-in is taken again. A refused login is shown by the error handler with
 * the message configured for the server's return code. Signing in starts the session clock
 * (nativeSessionLength).
 */
@AnalyticsPage("NAC:Public:SignIn")
public class SignInFragment extends ADSNACFragment {

    public static final String DESTINATION = "destination";

    public ValidationEditText username;
    public ValidationEditText password;
    public Button signIn;
    public RouteChangeRequest destination;

    public static SignInFragment newInstance(RouteChangeRequest destination) {
        SignInFragment fragment = new SignInFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(DESTINATION, destination);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            destination = (RouteChangeRequest) getArguments().getSerializable(DESTINATION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_sign_in, container, false);
        username = (ValidationEditText) view.findViewById(R.id.adsnac_signin_et_username);
        password = (ValidationEditText) view.findViewById(R.id.adsnac_signin_et_password);
        signIn = (Button) view.findViewById(R.id.adsnac_signin_bt_signin);
        username.setHint(getString(R.string.nac_signin_username_hint));
        password.setHint(getString(R.string.nac_signin_password_hint));
        password.setSecureByDefault(true);
        password.enableShowPassword(false, "SignIn");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setConfiguration();
        showActionBar();
        setActionBarTransparent(false);
        setActionBarTitle(getString(R.string.nac_signin_title));
        hideActionBarRightButton();
        getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);
    }

    /**
     * Checks both fields (each shows its own message) and, when both pass, posts the login.
     */
    public void signIn() {
        boolean valid = true;
        for (ValidationEditText field : new ValidationEditText[]{username, password}) {
            if (field.testValidity()) {
                field.hideValidationErrorMessage();
            } else {
                field.showValidationErrorMessage();
                valid = false;
            }
        }
        if (!valid) {
            return;
        }
        mAnalytics.trackAction("nac.buttonClick", "NAC:Public:SignIn:SignIn");
        plugin.getFragmentController().blockScreen();
        LoginRequest loginRequest = requestFactory.create(LoginRequest.class);
        loginRequest.initialize(username.getText().toString().trim(), password.getText().toString(),
                SharedPrefUtility.getAppId(getActivity()));
        bus.post(loginRequest);
    }

    @Subscribe
    public void onLoginDTO(LoginDTO loginDTO) {
        plugin.getFragmentController().unblockScreen();
        plugin.setAccount(loginDTO.getAccount());
        plugin.setAuthenticatedThroughSignIn(true);
        plugin.getApplicationConfiguration().setUserName(username.getText().toString().trim());
        plugin.startSession(configMapper.get("nativeSessionLength").toInt(0));
        // The signed-in card's images are cached while there is a connection.
        new CachedImageLoader().cacheOfflineImages();
        bus.post(destination);
    }

    @Subscribe
    public void onAuthTokenError(AuthTokenError error) {
        plugin.getFragmentController().unblockScreen();
        password.setText("");
    }

    @Subscribe
    public void onForgotUserNameRetrieved(ForgotUserNameRetrieved event) {
        username.setText(event.getUserNameRetrieved());
    }
}
