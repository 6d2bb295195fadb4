/*
 * Shows a form where the user enters an annual income and asks for a credit limit increase.
 * Submitting, by the button or by the keyboard's done or enter action, hides the keyboard and
 * checks that the amount is positive. It then shows the securing screen and, once that screen is
 * displayed, posts a CreditLimitIncreaseRequest on the bus. The answer comes back on the bus as a
 * CreditLimitIncreaseResponse or a CreditLimitIncreaseFailure; both hide the securing screen, and
 * a success the manager accepts also hides the form. Views are looked up in onCreateView and wired
 * in setContent on every resume, so onCreateView must run first.
 */
package com.galdavan.accountcenter.ui.creditlimitincrease;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.request.creditlimitincrease.CreditLimitIncreaseRequest;
import com.galdavan.accountcenter.network.model.response.creditlimitincrease.CreditLimitIncreaseResponse;
import com.galdavan.accountcenter.network.model.response.error.CreditLimitIncreaseFailure;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.FragmentController;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;
import com.galdavan.accountcenter.ui.view.ADSCurrencyEditText;
import com.galdavan.accountcenter.utility.FragmentUtility;

public class RequestCreditLimitIncreaseFragment extends ADSNACFragment {

  /**
   * Read from the "IsFromSetting" argument in onCreate and passed to the manager with each success
   * response. It stays false when no arguments were set.
   */
  public boolean isFromSettingsScreen;

  @Inject
  public CreditLimitIncreaseManager creditLimitIncreaseManager;
  @Inject
  public FragmentUtility fragmentUtility;

  public ADSCurrencyEditText etAnnualIncome;
  public ADSButtonStickyView bCliRequestSubmit;
  public ScrollView scrollView;

  public View.OnClickListener cliRequestSubmit = new View.OnClickListener() {
    @Override
    public void onClick(final View v) {
      onCliRequestSubmit();
    }
  };

  public TextView.OnEditorActionListener annualIncomeEditorActionListener = new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // Fires for a hardware Enter key or the soft keyboard's done action. A done action with no
      // key event (event is null) submits at once. A hardware Enter sends a down event and an up
      // event, and only the down event passes the second test, so one press submits once.
      if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))
          && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
        FragmentUtility.hideSoftKeyBoard(getContext(), v);
        onCliRequestSubmit();
      }
      // Returning false leaves the action unconsumed, so its default handling still runs.
      return false;
    }
  };

  public static RequestCreditLimitIncreaseFragment newInstance(boolean isFromSettingsScreen) {
    Bundle args = new Bundle();
    // This key must match the one read in onCreate.
    args.putBoolean("IsFromSetting", isFromSettingsScreen);
    RequestCreditLimitIncreaseFragment ignition = new RequestCreditLimitIncreaseFragment();
    ignition.setArguments(args);
    return ignition;
  }

  private void onCliRequestSubmit(){
    fragmentUtility.hideKeyboard(view);
    final int annualIncome = etAnnualIncome.getAmount();
    // A zero or unset amount does nothing: no request, no analytics and no message.
    if (annualIncome > 0) {
      mAnalytics.trackAction("nac.buttonClick", "NAC:Secure:RequestCreditLimitIncrease:Submit");
      mAnalytics.trackState("NAC:Secure:CreditLimitIncrease:Securing");
      fragmentController.showSecuringScreen(new FragmentController.SecuringScreenCallBack() {
        @Override
        public void onDisplay() {
          // Built inside onDisplay so the request goes out only after the securing screen is
          // showing. annualIncome is final so this callback can capture it.
          CreditLimitIncreaseRequest request = requestFactory.create(CreditLimitIncreaseRequest.class);
          request = request.initialize(annualIncome,0,0);
          bus.post(request);
        }
      });
    }
  }

  private void setContent() {
    setupActionBar();
    setUniqueIds();
    etAnnualIncome.setOnEditorActionListener(annualIncomeEditorActionListener);
    bCliRequestSubmit.setEnabled(true);

    etAnnualIncome.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled exactly when the field holds any text. The amount itself is
        // checked later, in onCliRequestSubmit.
        if(s.length() <= 0){
          bCliRequestSubmit.setEnabled(false);
        } else {
          bCliRequestSubmit.setEnabled(true);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // Leaves the button disabled after each resume until the text changes, whatever the field
    // already holds.
    bCliRequestSubmit.setEnabled(false);
    bCliRequestSubmit.setOnClickListener(cliRequestSubmit);
  }

  /**
   * Test Automation Helper:
   * Set unique IDs on all the views which need it.
   */
  private void setUniqueIds() {
    // getIdentifier returns 0 when the package has no id resource with that name.
    etAnnualIncome.setId(getResources().getIdentifier(
        "ads_nac_request_credit_limit_increase_anual_income_edit_text",
        "id", getContext().getPackageName()));

    bCliRequestSubmit.getButton().setId(getResources().getIdentifier(
        "ads_nac_request_credit_limit_increase_anual_income_submit_button", "id",
        getContext().getPackageName()));
  }
  private void setupActionBar() {
    hideActionBarRightButton();
    showActionBar();
    setActionBarTitle(configMapper.get("creditLimitIncreaseTitle").toString());
    getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);
  }

  @Subscribe
  public void failure(CreditLimitIncreaseFailure failure) {
    // Only the securing screen is dismissed; the form and the entered income stay for another try.
    fragmentController.hideSecuringScreen();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      isFromSettingsScreen = getArguments().getBoolean("IsFromSetting");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    view = inflater.inflate(R.layout.ads_fragment_request_credit_limit_increase, container, false);
    etAnnualIncome = (ADSCurrencyEditText) view.findViewById(R.id.adsnac_cli_et_annual_income);
    bCliRequestSubmit = (ADSButtonStickyView) view.findViewById(R.id.adsnac_cli_submit_request_bottom);
    scrollView = (ScrollView) view.findViewById(R.id.adsnac_cli_container_scrollview);
    mAnalytics.trackState("NAC:Secure:RequestCreditLimitIncrease");
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    setContent();
  }

  @Subscribe
  public void success(CreditLimitIncreaseResponse response) {
    fragmentController.hideSecuringScreen();
    // The form is hidden only when the manager returns true. INVISIBLE keeps the views' space in
    // the layout.
    if(creditLimitIncreaseManager.handleCliSuccessResponse(response, isFromSettingsScreen)){
      view.findViewById(R.id.adsnac_cli_container_scrollview).setVisibility(View.INVISIBLE);
      bCliRequestSubmit.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Dismisses the keyboard when the fragment stops, so it is not left open after the fragment
    // leaves view.
    fragmentUtility.hideKeyboard(view);
  }
}
