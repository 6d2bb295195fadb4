/*
 * Shows the username recovered by a forgot-username lookup and offers two ways on: back to sign-in
 * carrying that username, or on to a password reset. A factory packs the lookup response, and
 * optionally the account lookup info, into the fragment arguments; onCreate reads them back into
 * fields and onCreateView inflates the layout and binds its views. onResume then injects
 * dependencies, fills the screen, wires the listeners and records a page action, in that order,
 * each time the fragment resumes. The headline, subheadline and button label come from
 * configMapper keys rather than string resources.
 */
package com.galdavan.accountcenter.ui.signin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.ForgotUserNameRetrieved;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.response.login.ForgotUserNameResponse;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;
import com.galdavan.accountcenter.ui.view.ADSTextViewLink;
import com.galdavan.accountcenter.ui.view.ActionBarView;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ListRowView;
import com.galdavan.accountcenter.ui.view.TextViewHeadline;

@AnalyticsPage("NAC:Public:ForgotCredentials:UserNameConfirmation")
public class VerifyUsernameFragment extends ADSNACFragment{
	public static final String FORGOTUSERNAMERESPONSEKEY = "forgotusernamekey" ;
	public static final String ACCOUNT_LOOKUP_INFO = "accountlookupinfo";
	public ListRowView username;
	public TextViewHeadline headline;
	public TextView subheadline;
	public ADSButtonStickyView signIn;
	public ADSTextViewLink resetPasswordLink;
	public ForgotUserNameResponse forgotUserNameResponse ;
	public AccountLookupInfo accountLookupInfo;
	public Context context;

	/**
	 * Stores only the response, so onCreate reads accountLookupInfo back as null and the
	 * reset-password link later passes that null to InitiateOOBFragment.
	 */
	public static VerifyUsernameFragment newInstance(ForgotUserNameResponse forgotUserNameResponse){
		VerifyUsernameFragment verifyUsernameFragment = new VerifyUsernameFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable( FORGOTUSERNAMERESPONSEKEY, forgotUserNameResponse);
		verifyUsernameFragment.setArguments(arguments);
		return verifyUsernameFragment;
	}

	public static VerifyUsernameFragment newInstance(ForgotUserNameResponse forgotUserNameResponse,
			AccountLookupInfo accountLookupInfo) {
		VerifyUsernameFragment verifyUsername = new VerifyUsernameFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable(FORGOTUSERNAMERESPONSEKEY, forgotUserNameResponse);
		arguments.putSerializable(ACCOUNT_LOOKUP_INFO, accountLookupInfo);
		verifyUsername.setArguments(arguments);
		return verifyUsername;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Getting a key that was never put returns null, so each field is simply null when its
		// argument is absent; with no arguments at all both fields stay unset.
		Bundle arguments = getArguments();
		if (arguments != null) {
			forgotUserNameResponse = (ForgotUserNameResponse) arguments.getSerializable(FORGOTUSERNAMERESPONSEKEY);
			accountLookupInfo = (AccountLookupInfo) arguments.getSerializable(ACCOUNT_LOOKUP_INFO);
		}
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Kept only to resolve the action bar title string in setContent.
		context = getActivity().getApplicationContext();
		view = inflater.inflate(R.layout.ads_fragment_verify_username, container, false);
		username = (ListRowView) view.findViewById(R.id.adsnac_verifyusername_lrv_username);
		headline = (TextViewHeadline) view.findViewById(R.id.adsnac_verifyusername_tv_headline);
		subheadline = (TextView) view.findViewById(R.id.adsnac_verifyusername_tv_subheadline);
		signIn = (ADSButtonStickyView) view.findViewById(R.id.adsnac_verifyusername_bt_continue);
		resetPasswordLink = (ADSTextViewLink) view.findViewById(R.id.adsnac_verifyusername_tvl_resetpassword);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Injection runs before setContent and setClickListeners because both read configMapper,
		// plugin, bus or mAnalytics.
		Injector.inject(this);
		setContent();
		setConfiguration();
		setClickListeners();
		mAnalytics.trackAction("nac.forgotCredentialsUserName", "NAC:Public:ForgotCredentials:UserNameConfirmation" );
	}
	
	@Override
	public void setConfiguration() {
		super.setConfiguration();
	}

	private void setContent(){
		showActionBar();
		setActionBarTransparent(false);
		setActionBarTitle(context.getString(R.string.adsnac_forgot_username_title));
		// The username is read through response, account and web user; a null at any step throws
		// NullPointerException here, before the remaining text is set.
		username.setValueForUsername(forgotUserNameResponse.getResponse().getAccount().getWebUser().getUsername());
		headline.setText(configMapper.get("usernameBodyTitle").toString());
		subheadline.setText(configMapper.get("usernameBodyCopy").toString());
		signIn.setLabel(configMapper.get("usernameSignInNowButtonText").toString());
	}
	
	private void setClickListeners(){
        setRightListener(null);
        // The back arrow returns to the entry tagged with SignInFragment's simple name instead of
        // the previous screen.
        setLeftListener(new ActionBarView.LeftButtonOnClickListener() {
            @Override
            public void onClick(View buttonView) {
                plugin.getFragmentController().back(SignInFragment.class.getSimpleName());
            }
        }, true);			
				
		// Sign in now logs two analytics actions, stops the session warning handler, returns to
		// sign-in and then posts the recovered username on the bus.
		signIn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAnalytics.trackAction("nac.Submit", "Sign in now");
				mAnalytics.trackAction("nac.buttonClick", "NAC:Public:ForgotCredentials:UserNameConfirmation:SignInNow" );
				plugin.stopSessionWarningHandler();
				plugin.getFragmentController().back(SignInFragment.class.getSimpleName());
				// Posted after the back navigation, wrapped in a ForgotUserNameRetrieved event
				// built from the same response chain used for the displayed name.
				bus.post(new ForgotUserNameRetrieved(forgotUserNameResponse.getResponse().getAccount().getWebUser().getUsername()));
			}
		});
		
		// The reset-password link logs two actions and slides horizontally to the out-of-band step
		// instead of returning to sign-in.
		resetPasswordLink.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				mAnalytics.trackAction("nac.ResetPassword");
				mAnalytics.trackAction("nac.buttonClick", "NAC:Public:ForgotCredentials:UserNameConfirmation:ResetPassword" );
				// Passes the lookup info, the account, its username, ResetPasswordFragment's
				// simple name, two false flags and the signInHelpSectionTitle text from
				// configMapper.
				plugin.getFragmentController().changeFragments(InitiateOOBFragment.newInstance(accountLookupInfo, forgotUserNameResponse.getResponse().getAccount(), forgotUserNameResponse.getResponse().getAccount().getWebUser().getUsername(), ResetPasswordFragment.class.getSimpleName(), false, configMapper.get("signInHelpSectionTitle").toString(), false), TransitionType.SLIDE_HORIZONTAL); 
			}
		});
	}
}
