/*
 * Creates the PIN in three asynchronous steps joined by fields. createPin checks both inputs,
 * blocks the screen and starts EncryptionTask. onPostEncrypt keeps the key and username and posts
 * a login with the typed password. onLoginDTO or onAuthTokenError then answers that login and
 * unblocks the screen. onLoginDTO builds the completed login from encryptedKey and username, so
 * onPostEncrypt must have set them before the login answer arrives.
 */
package com.galdavan.accountcenter.ui.pinauthentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.security.EncryptedKey;
import com.galdavan.accountcenter.network.model.request.login.login.LoginRequest;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.BaseLoginComplete;
import com.galdavan.accountcenter.ui.signin.EncryptionTask;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ValidationEditText;
import com.galdavan.accountcenter.utility.SharedPrefUtility;

import java.security.GeneralSecurityException;

/**
 * Sets the signed-in user's PIN: a four-digit PIN and the password. The PIN's key is made off the main
 * thread (EncryptionTask); the password is confirmed by signing in with it; the completed login's
 * password is then kept under the PIN's key (PinAuthenticationManager) and the previous screen shown.
 */
@AnalyticsPage("NAC:Settings:Pin:Create")
public class CreatePinFragment extends ADSNACFragment implements EncryptionTask.EncryptionCallbackReceiver {

    /**
     * Regex the PIN field is checked against: four digits.
     */
    public static final String PIN_PATTERN = "\\d{4}";

    @Inject
    public PinAuthenticationManager pinAuthenticationManager;

    public ValidationEditText pin;
    public ValidationEditText password;
    public EncryptedKey encryptedKey;
    public String username;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_create_pin, container, false);
        pin = (ValidationEditText) view.findViewById(R.id.adsnac_ed_input_pin);
        password = (ValidationEditText) view.findViewById(R.id.adsnac_pin_confirm_et_password);
        pin.setHint(getString(R.string.adsnac_createpin_pin_hint));
        pin.setRegex(PIN_PATTERN);
        pin.setValidatorTestString(getString(R.string.adsnac_createpin_pin_rule));
        password.setHint(getString(R.string.nac_signin_password_hint));
        // The password field is masked by default.
        password.setSecureByDefault(true);
        view.findViewById(R.id.adsnac_createpin_bt_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPin();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpActionBar(getString(R.string.adsnac_createpin_title));
    }

    public void createPin() {
        // Nothing starts unless both fields pass. The screen is blocked only after that check, so
        // a failed check leaves the screen usable.
        if (!validate(pin, password)) {
            return;
        }
        plugin.getFragmentController().blockScreen();
        // The username comes from the application configuration rather than from a field; it
        // returns through onPostEncrypt together with the key.
        new EncryptionTask(this).execute(new Pair<String, String>(plugin.getApplicationConfiguration().getUserName(), pin.getText().toString()));
    }

    /**
     * With the PIN's key made, the password is confirmed by a login.
     */
    @Override
    public void onPostEncrypt(EncryptedKey key, String username) {
        // A null key means the key could not be made. The screen is unblocked, the error shows
        // under the PIN, and no login is tried.
        if (key == null) {
            plugin.getFragmentController().unblockScreen();
            pin.setAndShowValidationErrorMessage(getString(R.string.adsnac_createpin_failed));
            return;
        }
        this.encryptedKey = key;
        this.username = username;
        LoginRequest loginRequest = requestFactory.create(LoginRequest.class);
        // The login sends the typed password along with the app id from shared preferences.
        loginRequest.initialize(username, password.getText().toString(), SharedPrefUtility.getAppId(getActivity()));
        bus.post(loginRequest);
    }

    @Subscribe
    public void onLoginDTO(LoginDTO loginDTO) {
        plugin.getFragmentController().unblockScreen();
        BaseLoginComplete loginComplete = new BaseLoginComplete(loginDTO, username, encryptedKey) {
        };
        // The password that the login just accepted is attached to the completed login that
        // enablePin receives.
        loginComplete.setUserPassword(password.getText().toString());
        try {
            pinAuthenticationManager.enablePin(loginComplete);
        } catch (GeneralSecurityException e) {
            pin.setAndShowValidationErrorMessage(getString(R.string.adsnac_createpin_failed));
            return;
        }
        mAnalytics.trackAction("nac.buttonClick", "NAC:Settings:Pin:Created");
        // The previous screen is shown only after the PIN is enabled and the action is tracked.
        plugin.getFragmentController().back();
    }

    @Subscribe
    public void onAuthTokenError(AuthTokenError error) {
        plugin.getFragmentController().unblockScreen();
        // A refused password is cleared so it can be typed again. The next continue makes a new
        // key from the PIN.
        password.setText("");
    }
}
