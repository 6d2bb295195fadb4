/*
 * Collects the account number, an identification type with its value, and the postal code, then
 * validates them. It posts a ForgotUserNameRequest on the bus and blocks the screen. The spinner
 * decides which identification field shows: NIN shows the NIN field, while SSN and SIN share the
 * last-four field. The lookup data is kept in accountLookupInfo, so when ForgotUserNameResponse
 * arrives it goes with the response to VerifyUsernameFragment.
 */
package com.galdavan.accountcenter.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.request.common.IdentificationType;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.ForgotUserNameRequest;
import com.galdavan.accountcenter.network.model.response.login.ForgotUserNameResponse;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ValidationEditText;

/**
 * A forgotten user name: the account number, a form of identification (the last four digits of the
 * SSN or SIN, or the NIN) and the postal code look the account up (login/forgotusername); its user name
 * is then shown (VerifyUsernameFragment). A lookup that finds nothing shows the message configured for
 * the server's return code.
 */
@AnalyticsPage("NAC:Public:ForgotCredentials:UserName")
public class ForgotUserNameFragment extends ADSNACFragment {

    public ValidationEditText accountNumber;
    public Spinner formOfId;
    public ValidationEditText last4SsnSin;
    public ValidationEditText nin;
    public ValidationEditText zip;
    public View submit;
    /**
     * Replaced on each submitted lookup; the response handler reads it, so it always holds the
     * latest submission.
     */
    public AccountLookupInfo accountLookupInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded; this fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_forgot_username, container, false);
        ((TextView) view.findViewById(R.id.adsnac_forgotusername_tv_headline)).setText(R.string.adsnac_forgot_username_headline);
        accountNumber = (ValidationEditText) view.findViewById(R.id.adsnac_forgotusername_vet_username);
        formOfId = (Spinner) view.findViewById(R.id.adsnac_forgotusernam_sp_formofid);
        last4SsnSin = (ValidationEditText) view.findViewById(R.id.adsnac_forgotusername_vet_last4ssn_sin);
        nin = (ValidationEditText) view.findViewById(R.id.adsnac_forgotusername_vet_nin);
        zip = (ValidationEditText) view.findViewById(R.id.adsnac_forgotusername_vet_zip);
        submit = view.findViewById(R.id.adsnac_forgotusername_bt_continue);
        accountNumber.setHint(getString(R.string.adsnac_forgot_username_account_hint));
        last4SsnSin.setHint(getString(R.string.adsnac_forgot_username_last4_hint));
        nin.setHint(getString(R.string.adsnac_forgot_username_nin_hint));
        zip.setHint(getString(R.string.adsnac_forgot_username_zip_hint));
        // The options are in this fixed order, with SSN at position 0.
        formOfId.setAdapter(new ArrayAdapter<IdentificationType>(getActivity(), android.R.layout.simple_spinner_item,
                new IdentificationType[]{IdentificationType.SSN, IdentificationType.SIN, IdentificationType.NIN}));
        formOfId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // Only NIN uses the separate field; SSN and SIN both read the last-four field.
                boolean byNin = getFormOfId() == IdentificationType.NIN;
                // GONE hides the unused field without leaving space, so only one identification
                // field shows at a time.
                nin.setVisibility(byNin ? View.VISIBLE : View.GONE);
                last4SsnSin.setVisibility(byNin ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookUp();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpActionBar(getString(R.string.adsnac_forgot_username_title));
    }

    public IdentificationType getFormOfId() {
        return (IdentificationType) formOfId.getSelectedItem();
    }

    /**
     * Checks the shown fields (each shows its own message) and, when all pass, posts the lookup.
     */
    public void lookUp() {
        // Chosen by the same rule as the visibility, so only the field the user can see is
        // validated and sent.
        ValidationEditText identification = getFormOfId() == IdentificationType.NIN ? nin : last4SsnSin;
        // If any field fails, this returns before any analytics, blocking or request.
        if (!validate(accountNumber, identification, zip)) {
            return;
        }
        // Tracked only after validation passes, so failed attempts are not counted.
        mAnalytics.trackAction("nac.buttonClick", "NAC:Public:ForgotCredentials:UserName:Continue");
        // The type is sent as its string form, and every typed value is trimmed of surrounding
        // spaces.
        accountLookupInfo = new AccountLookupInfo(accountNumber.getText().toString().trim(), getFormOfId().toString(),
                identification.getText().toString().trim(), zip.getText().toString().trim());
        // The screen stays blocked until the response handler below unblocks it.
        plugin.getFragmentController().blockScreen();
        // The request is created by requestFactory and filled with the lookup data before it is
        // posted.
        bus.post(requestFactory.create(ForgotUserNameRequest.class).initialize(accountLookupInfo));
    }

    @Subscribe
    public void onForgotUserNameResponse(ForgotUserNameResponse response) {
        // Unblocked before navigating, so the next screen is not left blocked.
        plugin.getFragmentController().unblockScreen();
        // Passes the response together with the lookup data that produced it.
        plugin.getFragmentController().changeFragments(VerifyUsernameFragment.newInstance(response, accountLookupInfo),
                TransitionType.SLIDE_HORIZONTAL);
    }
}
