/*
 * Collects a new password twice and posts a reset request for the account that the earlier steps
 * looked up. newInstance puts the lookup info and user name into the arguments under
 * InitiateOOBFragment's keys, and onCreate reads them back, so the fragment must be created
 * through newInstance or getArguments() is null there. The continue button runs resetPassword,
 * which blocks the screen and posts a ResetPasswordRequest on the bus. PasswordResetCallback holds
 * its own copy of the user name; on success it unblocks the screen, pops back to sign-in and then
 * announces that name.
 */
package com.galdavan.accountcenter.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.retrofit.client.Response;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.ForgotUserNameRetrieved;
import com.galdavan.accountcenter.network.callback.ErrorHandlingCallback;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.request.login.resetpassword.ResetPasswordRequest;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ValidationEditText;

/**
 * A new password, entered twice, for the account whose one-time code was checked (login/resetpassword);
 * once set, sign-in is shown again with the user name filled in. A password the server refuses shows
 * the message configured for its return code.
 */
@AnalyticsPage("NAC:Public:ForgotCredentials:ResetPassword")
public class ResetPasswordFragment extends ADSNACFragment {

    /**
     * Filled from the arguments in onCreate; the lookup info is only forwarded into the request
     * and is never read here.
     */
    public AccountLookupInfo accountLookupInfo;
    public String username;
    public ValidationEditText password;
    public ValidationEditText confirmPassword;

    /**
     * The framework keeps a fragment's arguments when it recreates the fragment, but not its
     * fields, which is why onCreate reads these values back from the bundle.
     */
    public static ResetPasswordFragment newInstance(AccountLookupInfo accountLookupInfo, String username) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(InitiateOOBFragment.ACCOUNT_LOOKUP_INFO, accountLookupInfo);
        arguments.putString(InitiateOOBFragment.USERNAME, username);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountLookupInfo = (AccountLookupInfo) getArguments().getSerializable(InitiateOOBFragment.ACCOUNT_LOOKUP_INFO);
        username = getArguments().getString(InitiateOOBFragment.USERNAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_reset_password, container, false);
        password = (ValidationEditText) view.findViewById(R.id.adsnac_resetpassword_vet_password);
        confirmPassword = (ValidationEditText) view.findViewById(R.id.adsnac_resetpassword_vet_confirmpassword);
        password.setHint(getString(R.string.adsnac_resetpassword_password_hint));
        confirmPassword.setHint(getString(R.string.adsnac_resetpassword_confirm_hint));
        password.setSecureByDefault(true);
        confirmPassword.setSecureByDefault(true);
        view.findViewById(R.id.adsnac_resetpassword_bt_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpActionBar(getString(R.string.adsnac_resetpassword_title));
    }

    /**
     * Both fields filled and equal, the new password is sent.
     */
    public void resetPassword() {
        // Only the password field runs its validator; the confirmation field is checked solely by
        // the comparison below, so any error shown on it here is the mismatch message.
        if (!validate(password)) {
            return;
        }
        // This is an exact String.equals on the raw text with no trimming, so "secret" and "secret
        // " count as different.
        if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
            confirmPassword.setAndShowValidationErrorMessage(getString(R.string.adsnac_resetpassword_mismatch));
            return;
        }
        // Clears a mismatch message left from an earlier attempt before the request goes out.
        confirmPassword.hideValidationErrorMessage();
        ResetPasswordRequest request = requestFactory.create(ResetPasswordRequest.class);
        // The callback is static and keeps no reference to this fragment, so the user name is
        // passed into it for use after the screen has changed.
        request.initialize(accountLookupInfo, password.getText().toString(), new PasswordResetCallback(request, username));
        // The screen stays blocked until a callback unblocks it; on success PasswordResetCallback
        // does so.
        plugin.getFragmentController().blockScreen();
        bus.post(request);
    }

    /**
     * The password is set: back to sign-in, with the user name filled in.
     */
    public static class PasswordResetCallback extends ErrorHandlingCallback<BaseResponse> {

        public final String username;

        public PasswordResetCallback(NetworkRequest originatingRequest, String username) {
            super(originatingRequest);
            this.username = username;
        }

        @Override
        public void success(BaseResponse result, Response response) {
            // Order matters: the sign-in screen is brought back first, then the user name is
            // posted, and SignInFragment's onForgotUserNameRetrieved writes it into its user-name
            // field.
            plugin.getFragmentController().unblockScreen();
            plugin.getFragmentController().back(SignInFragment.class.getSimpleName());
            bus.post(new ForgotUserNameRetrieved(username));
        }
    }
}
