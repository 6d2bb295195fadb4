/*
 * Both ways of signing in, the typed password and the PIN pad, end in logIn, which blocks the
 * screen and posts a LoginRequest with the trimmed user name and the app id. The bus then delivers
 * either a LoginDTO to onLoginDTO or an AuthTokenError, and both handlers unblock the screen.
 * onLoginDTO may detour through the agreement screen before completeSignIn stores the account,
 * user name and session and finally re-posts the destination read from the arguments. The username
 * field is shared state: it is sent with the request and read again when sign-in completes, and
 * both the PIN pad and the forgotten-name event overwrite it.
 */
package com.galdavan.accountcenter.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.ApplicationConfigurationChanged;
import com.galdavan.accountcenter.bus.ForgotUserNameRetrieved;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.TriggerPinPadEvent;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.request.login.login.LoginRequest;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationManager;
import com.galdavan.accountcenter.ui.CachedImageLoader;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ValidationEditText;
import com.galdavan.accountcenter.utility.SharedPrefUtility;

import java.security.GeneralSecurityException;

/**
 * Sign in with user name and password. Both fields must pass their validators; the login request
 * goes on the bus, and the account data that follows (LoginDTO) signs the user in, after which the
 * route that asked for sign-in is taken again. A refused login is shown by the error handler with
 * the message configured for the server's return code. Signing in starts the session clock
 * (nativeSessionLength). A configured agreement (eulaUrl) that this user has not accepted is shown
 * first (EULAFragment): accepting keeps its version (the URL) and signs in, declining signs out.
 * With a PIN set (PinAuthenticationManager), the PIN pad signs its user in; the forgot link looks up a
 * forgotten user name.
 */
@AnalyticsPage("NAC:Public:SignIn")
public class SignInFragment extends ADSNACFragment {

    /**
     * Argument key for the RouteChangeRequest that completeSignIn posts once the user is in.
     */
    public static final String DESTINATION = "destination";

    public ValidationEditText username;
    public ValidationEditText password;
    public Button signIn;
    /**
     * Set only in onCreate, from the arguments given to newInstance.
     */
    public RouteChangeRequest destination;
    public View usernamePasswordContainer;
    public View pinContainer;
    public ValidationEditText pin;
    public View pinPad;

    /**
     * Read in onCreateView to decide whether the PIN path is offered, so it must be injected
     * before the view is built.
     */
    @Inject
    public PinAuthenticationManager pinAuthenticationManager;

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
        usernamePasswordContainer = view.findViewById(R.id.adsnac_signin_username_password_view_container);
        pinContainer = view.findViewById(R.id.adsnac_signin_pin_view_container);
        pin = (ValidationEditText) view.findViewById(R.id.adsnac_pin);
        pin.setHint(getString(R.string.adsnac_signin_pin_hint));
        pin.setSecureByDefault(true);
        pinPad = view.findViewById(R.id.adsnac_signin_ib_pinpad);
        // With a PIN stored, the password field gets the PIN trigger and the pad button is made
        // visible; otherwise the pad button keeps whatever visibility the layout gives it.
        if (pinAuthenticationManager.isPinEnabled()) {
            password.enablePinTrigger(true);
            pinPad.setVisibility(View.VISIBLE);
        } else {
            password.enableShowPassword(false, "SignIn");
        }
        pinPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the mode: a hidden PIN container is shown, and a visible one is hidden
                // so the password fields come back.
                showPinPad(pinContainer.getVisibility() != View.VISIBLE);
            }
        });
        view.findViewById(R.id.adsnac_signin_tv_forgot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.trackAction("nac.buttonClick", "NAC:Public:SignIn:ForgotCredentials");
                plugin.getFragmentController().changeFragments(new ForgotUserNameFragment(), TransitionType.SLIDE_HORIZONTAL);
            }
        });
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible container picks the path, so the same button signs in with either
                // the PIN or the typed password.
                if (pinContainer.getVisibility() == View.VISIBLE) {
                    signInWithPin();
                } else {
                    signIn();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpActionBar(getString(R.string.nac_signin_title));
        // hideBackButton comes from the base fragment; when the back button is shown on this
        // screen, it posts a request to leave the account centre rather than going back one
        // screen.
        getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);
    }

    /**
     * Checks both fields (each shows its own message) and, when both pass, posts the login.
     */
    public void signIn() {
        if (!validate(username, password)) {
            return;
        }
        mAnalytics.trackAction("nac.buttonClick", "NAC:Public:SignIn:SignIn");
        // The password is passed untrimmed, while logIn trims the user name, so spaces typed into
        // the password are part of it.
        logIn(password.getText().toString());
    }

    public void logIn(String userPassword) {
        // The screen is unblocked by onLoginDTO or onAuthTokenError, whichever the bus delivers.
        plugin.getFragmentController().blockScreen();
        LoginRequest loginRequest = requestFactory.create(LoginRequest.class);
        // The user name is read from the field at this point, so in PIN mode it is the one that
        // showPinPad filled in.
        loginRequest.initialize(username.getText().toString().trim(), userPassword, SharedPrefUtility.getAppId(getActivity()));
        bus.post(loginRequest);
    }

    /**
     * The PIN pad in place of the password (or back).
     */
    public void showPinPad(boolean show) {
        // The two containers are always set opposite to each other, so exactly one is visible
        // after each call.
        pinContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        usernamePasswordContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // Filling the field makes a PIN sign-in use the stored PIN user's name; hiding the pad
            // later leaves that name in place.
            username.setText(pinAuthenticationManager.getPinUserName());
        }
    }

    /**
     * The PIN gives back its user's password, which signs in; a PIN that does not is refused here.
     */
    public void signInWithPin() {
        if (!validate(pin)) {
            return;
        }
        mAnalytics.trackAction("nac.buttonClick", "NAC:Public:SignIn:Pin");
        String userPassword;
        try {
            // A wrong PIN surfaces as a GeneralSecurityException from decryption; the PIN is
            // cleared, its message is shown and nothing is posted.
            userPassword = pinAuthenticationManager.decryptPassword(pin.getText().toString());
        } catch (GeneralSecurityException e) {
            pin.setText("");
            pin.setAndShowValidationErrorMessage(getString(R.string.adsnac_signin_pin_error));
            return;
        }
        logIn(userPassword);
    }

    @Subscribe
    public void onLoginDTO(final LoginDTO loginDTO) {
        // The screen is unblocked before any agreement screen appears, so the user can act on it.
        plugin.getFragmentController().unblockScreen();
        // The configured eulaUrl doubles as the agreement's version; a missing key gives null, and
        // the agreement is skipped.
        final String eulaVersion = configMapper.has("eulaUrl") ? configMapper.get("eulaUrl").toString() : null;
        // The agreement is shown only when the current URL differs from the one this user last
        // accepted, so changing the URL asks everyone again.
        if (eulaVersion == null || eulaVersion.equals(plugin.getApplicationConfiguration().getLastEULAAccepted())) {
            completeSignIn(loginDTO);
            return;
        }
        plugin.getFragmentController().changeFragments(EULAFragment.newInstance(new EULAFragment.AgreementAcknowledgementCallback() {
            @Override
            public void onAccept() {
                // The agreement screen is popped first; then the accepted URL is stored and the
                // changed configuration is announced on the bus before sign-in completes.
                plugin.getFragmentController().back();
                plugin.getApplicationConfiguration().setLastEULAAccepted(eulaVersion);
                bus.post(new ApplicationConfigurationChanged(plugin.getApplicationConfiguration()));
                completeSignIn(loginDTO);
            }

            @Override
            public void onDecline() {
                // Declining posts only a LogoutRequest: no account is set, the destination is not
                // posted and the agreement screen is not popped here.
                bus.post(requestFactory.create(LogoutRequest.class));
            }
        }), TransitionType.SLIDE_HORIZONTAL);
    }

    public void completeSignIn(LoginDTO loginDTO) {
        // The account, sign-in flag, user name and session are all set before the destination is
        // posted, so the route that follows finds the user signed in.
        plugin.setAccount(loginDTO.getAccount());
        plugin.setAuthenticatedThroughSignIn(true);
        // Trimmed the same way as in logIn, so the stored name matches the one that was sent.
        plugin.getApplicationConfiguration().setUserName(username.getText().toString().trim());
        plugin.startSession(configMapper.get("nativeSessionLength").toInt(0));
        // The signed-in card's images are cached while there is a connection.
        new CachedImageLoader().cacheOfflineImages();
        bus.post(destination);
    }

    @Subscribe
    public void onAuthTokenError(AuthTokenError error) {
        // A refused login clears both secret fields but keeps the user name and the current mode,
        // so only the password or PIN has to be typed again.
        plugin.getFragmentController().unblockScreen();
        password.setText("");
        pin.setText("");
    }

    @Subscribe
    public void onTriggerPinPadEvent(TriggerPinPadEvent event) {
        // Lets a bus event switch between the PIN pad and the password fields; the event's flag
        // goes straight to showPinPad.
        showPinPad(event.getEnablePinPad());
    }

    @Subscribe
    public void onForgotUserNameRetrieved(ForgotUserNameRetrieved event) {
        // Fills the user-name field with a name posted after a reset or a user-name lookup;
        // PasswordResetCallback posts one right after returning to this screen.
        username.setText(event.getUserNameRetrieved());
    }
}
