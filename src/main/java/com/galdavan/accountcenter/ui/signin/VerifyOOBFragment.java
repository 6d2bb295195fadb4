/*
 * Checks the one-time code for the user name handed over by the previous step, then routes on by
 * the destination name in the arguments. newInstance stores the lookup info, user name,
 * destination and the sentTo text; onCreate copies the first three into fields, while sentTo is
 * read from the arguments only to fill the description. verify blocks the screen and posts the
 * verification request. onCodeVerified unblocks it and either opens ResetPasswordFragment, passing
 * on the lookup info and user name, or returns to sign-in.
 */
package com.galdavan.accountcenter.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.request.common.RegisterComputerOption;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode.VerifyIdentificationCodeRequest;
import com.galdavan.accountcenter.network.model.response.login.verifyidentificationcode.OAuthVerifyIdentificationCodeResponse;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ValidationEditText;
import com.galdavan.accountcenter.utility.SharedPrefUtility;

/**
 * The one-time code the user received is checked (login/verifyidentificationcode); a right code goes
 * on to the destination screen (ResetPasswordFragment), a wrong one shows the message configured for
 * the server's return code.
 */
@AnalyticsPage("NAC:Public:ForgotCredentials:VerifyCode")
public class VerifyOOBFragment extends ADSNACFragment {

    /**
     * Argument key for the text telling where the code was sent; it is shown in the description
     * and never stored in a field.
     */
    public static final String SENT_TO = "sentto";

    public AccountLookupInfo accountLookupInfo;
    public String username;
    /**
     * Simple class name of the screen to open after a right code; it is compared with
     * ResetPasswordFragment's simple name.
     */
    public String destination;
    public ValidationEditText code;

    public static VerifyOOBFragment newInstance(AccountLookupInfo accountLookupInfo, String username, String destination, String sentTo) {
        VerifyOOBFragment fragment = new VerifyOOBFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(InitiateOOBFragment.ACCOUNT_LOOKUP_INFO, accountLookupInfo);
        arguments.putString(InitiateOOBFragment.USERNAME, username);
        arguments.putString(InitiateOOBFragment.DESTINATION, destination);
        arguments.putString(SENT_TO, sentTo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountLookupInfo = (AccountLookupInfo) getArguments().getSerializable(InitiateOOBFragment.ACCOUNT_LOOKUP_INFO);
        username = getArguments().getString(InitiateOOBFragment.USERNAME);
        destination = getArguments().getString(InitiateOOBFragment.DESTINATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_verify_oob, container, false);
        ((TextView) view.findViewById(R.id.adsnac_verifyoob_tv_description))
                .setText(getString(R.string.adsnac_verifyoob_description, getArguments().getString(SENT_TO)));
        code = (ValidationEditText) view.findViewById(R.id.adsnac_verifyoob_et_idcode);
        code.setHint(getString(R.string.adsnac_verifyoob_code_hint));
        view.findViewById(R.id.adsnac_verifyoob_bt_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpActionBar(getString(R.string.adsnac_verifyoob_title));
    }

    public void verify() {
        // A code that fails the field's validator stops here; nothing is sent and the screen is
        // not blocked.
        if (!validate(code)) {
            return;
        }
        plugin.getFragmentController().blockScreen();
        // The arguments, in order, are the retailer name from the plugin's key, the app id, the
        // user name, the string "NO" from RegisterComputerOption.NO.name() and the code trimmed of
        // surrounding spaces; the lookup info is not part of this request.
        bus.post(requestFactory.create(VerifyIdentificationCodeRequest.class).initialize(plugin.getADSKey().getRetailerName(),
                SharedPrefUtility.getAppId(getActivity()), username, RegisterComputerOption.NO.name(), code.getText().toString().trim()));
    }

    @Subscribe
    public void onCodeVerified(OAuthVerifyIdentificationCodeResponse response) {
        plugin.getFragmentController().unblockScreen();
        // Only the exact value "ResetPasswordFragment" opens the reset screen; any other
        // destination, null included, returns to sign-in.
        if (ResetPasswordFragment.class.getSimpleName().equals(destination)) {
            plugin.getFragmentController().changeFragments(ResetPasswordFragment.newInstance(accountLookupInfo, username),
                    TransitionType.SLIDE_HORIZONTAL);
        } else {
            // Pops back to the SignInFragment entry, the same target that the reset callback
            // returns to.
            plugin.getFragmentController().back(SignInFragment.class.getSimpleName());
        }
    }
}
