/*
 * Runs a create-account form with first name, email and password fields, sending focus loss,
 * password typing and submit clicks to an AccountFormValidator. It shows results through the view
 * callbacks it overrides: field errors, requirement checkmarks, strength bars, a scrolled-to
 * banner error, network dialogs and the success hand-off. onCreateView builds the validator from
 * app-component services before setUpViews attaches listeners. onViewCreated registers the
 * fragment with the validator, and onDestroyView releases it. The SignInHost is set in onAttach
 * and nulled in onDetach. openedSecuritySettings is set by the fingerprint dialog and read once by
 * the next onResume.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;

public class CreateAccountFragment extends BaseFragment<BaseDataBinding>
        implements ModalFragment, OnFocusTransferListener, View.OnClickListener, TextChangedListener {
    /**
     * The inflated layout, kept so onFocusChange can look up the password requirements header by
     * id.
     */
    public View rootView;
    /**
     * Created in onCreateView, registered in onViewCreated and released in onDestroyView; every
     * validation, submission and fingerprint flag goes through it.
     */
    public AccountFormValidator validator;
    /**
     * The attached activity cast in onAttach and set to null in onDetach, so onResume, onClick,
     * stopLoading and onCreateAccountSuccess all depend on the fragment being attached.
     */
    public SignInHost host;
    public AccountSessionView accountSession;
    /**
     * Obtained from getNetworkState(); the same object is the validator's first constructor
     * argument and is polled in onResume after a trip to security settings.
     */
    public KeyStoreCryptoProvider cryptoProvider;
    public ScrollView scrollView;
    /**
     * Logger2 key for "CREATE_ACCOUNT"; onCancelled logs against it and onCreateAccountSuccess
     * ends that screen.
     */
    public String screenKey;
    /**
     * Set only when the user picks the positive button in the fingerprint dialog; onResume
     * consumes it and resets it to false.
     */
    public boolean openedSecuritySettings = false;

    /**
     * The bundle becomes the fragment arguments. showError and onCreateAccountSuccess call
     * getString on getArguments() with no null check, so a non-null bundle is expected, optionally
     * holding an "Entry Point" string.
     */
    @NonNull
    public static CreateAccountFragment newInstance(@Nullable Bundle bundle) {
        CreateAccountFragment createAccountFragment = new CreateAccountFragment();
        createAccountFragment.setArguments(bundle);
        return createAccountFragment;
    }

    /**
     * Shows the fingerprint row. The toggle is checked, or unchecked when
     * outOfSync is set, before the listener is attached, so this new listener does not see that change.
     */
    @Override
    public void setFingerprintToggle(boolean outOfSync) {
        this.binding.fingerprintLayout.container.setVisibility(View.VISIBLE);
        this.binding.fingerprintLayout.toggle.setCheckedQuietly(!outOfSync);
        // From here each user flip updates the validator's fingerprint flag, which showError and
        // onCreateAccountSuccess later report to analytics.
        this.binding
                .fingerprintLayout
                .toggle
                .setOnCheckedChangeListener(isChecked -> this.validator.setFingerprintEnabled(isChecked));
    }

    @Override
    public void showRestrictedPasswordError() {
        showError(getActivity().getString(R.string.restricted_password_message));
        // The field error is set to the typed password text itself, while the banner carries the
        // restricted-password message.
        this.binding
                .passwordInput
                .setError(this.binding.passwordInput.getTextView().getText().toString());
    }

    @Override
    public void updateUppercaseRequirement(boolean z) {
        setRequirementState(
                this.binding.uppercaseIcon,
                this.binding.uppercaseText,
                z,
                getString(R.string.cd_ca_at_least_1_uppercase));
    }

    @Override
    public void updateLowercaseRequirement(boolean z) {
        setRequirementState(
                this.binding.lowercaseIcon,
                this.binding.lowercaseText,
                z,
                getString(R.string.cd_ca_at_least_1_lowercase));
    }

    @Override
    public void showPasswordRequirementError() {
        // The layout's content description and the visible error get the same string, so the
        // spoken text matches what is shown.
        this.binding
                .passwordInput
                .setContentDescriptionForLayout(
                        getString(R.string.error_ca_password_requirement_not_met));
        this.binding
                .passwordInput
                .setError(getString(R.string.error_ca_password_requirement_not_met));
    }

    @Override
    public void setRepeatRuleMet(boolean z) {
        // Drives the no-name row, the same row updateNoNameRequirement uses; the repeat row is
        // driven by setRepeatRuleState.
        setRequirementState(
                this.binding.noNameIcon,
                this.binding.noNameText,
                z,
                getString(R.string.cd_ca_don_t_use_name));
    }

    @Override
    public void showError(@Nullable String str) {
        // Makes the banner visible, sets its text, then scrolls to it after a 500 ms delay through
        // scrollToError.
        this.binding.errorLayout.container.setVisibility(View.VISIBLE);
        this.binding.errorLayout.message.setText(str);
        scrollToError(this.binding.errorLayout.container);
        // A Fail event is tracked only when the arguments hold a non-empty "Entry Point". The
        // fourth value is "True" or "False" from the fingerprint toggle when fingerprint is
        // available, otherwise "N/A".
        String string = getArguments().getString("Entry Point");
        if (!StringChecks.isEmpty(string)) {
            getAnalytics()
                    .trackEvent(
                            string,
                            "Fail",
                            "False",
                            this.validator.isFingerprintAvailable()
                                    ? this.validator.isFingerprintEnabled()
                                            ? "True"
                                            : "False"
                                    : "N/A",
                            "N/A");
        }
    }

    @Override
    public void onCreateAccountSuccess() {
        // Same gating as showError, but String.valueOf gives lowercase "true"/"false" here,
        // against the capitalised "True"/"False" that showError sends.
        String string = getArguments().getString("Entry Point");
        if (!StringChecks.isEmpty(string)) {
            getAnalytics()
                    .trackEvent(
                            string,
                            "Success",
                            "True",
                            this.validator.isFingerprintAvailable()
                                    ? String.valueOf(this.validator.isFingerprintEnabled())
                                    : "N/A",
                            "N/A");
        }
        // The logged screen is ended before control passes to the host, which receives the final
        // fingerprint choice.
        Logger2.getInstance().endScreen(this.screenKey);
        this.host.onAccountCreated(this.validator.isFingerprintEnabled());
    }

    @Override
    public void focusFirstInvalidField(
            boolean z, boolean z2, boolean z3, boolean z4) {
        // The three flags give the validity of first name, email and password in form order. Only
        // the first invalid field gets focus, and the banner is shown once. If all three are true,
        // nothing happens, and z4 only picks the banner text. Example: (true, false, false, x)
        // focuses email only.
        if (!z) {
            this.binding.firstNameInput.getEditTextView().requestFocus();
            showHighLevelError(z4);
        } else if (!z2) {
            this.binding.emailInput.getEditTextView().requestFocus();
            showHighLevelError(z4);
        } else if (!z3) {
            this.binding.passwordInput.getEditTextView().requestFocus();
            showHighLevelError(z4);
        }
    }

    @Override
    public void showFirstNameError() {
        this.binding
                .firstNameInput
                .setContentDescriptionForLayout(
                        getString(R.string.error_enter_first_name));
        this.binding
                .firstNameInput
                .setError(getString(R.string.error_enter_first_name));
    }

    @Override
    public void navigateToNextScreen() {
        // The posted event carries the current network token and the shared account session.
        getAppComponent()
                .postEvent(
                        new NextScreenEvent(
                                getAppComponent().getNetworkComponent().getToken(), this.accountSession));
    }

    @Override
    public void showEmailInUseError() {
        this.binding
                .emailInput
                .setContentDescriptionForLayout(
                        getString(R.string.error_email_in_use));
        this.binding
                .emailInput
                .setError(getString(R.string.error_email_in_use));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Registration happens after the views exist and pairs with validator.release() in
        // onDestroyView.
        this.validator.register(this);
    }

    @Override
    public void onCancelled() {
        Logger2.getInstance().logEvent(this.screenKey, "USER_CANCELLED");
    }

    public final void setBarColor(View view, int i) {
        // i is a colour resource id, resolved against the activity, not a packed colour value.
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), i));
    }

    @Override
    public void updateNumberRequirement(boolean z) {
        setRequirementState(
                this.binding.numberIcon,
                this.binding.numberText,
                z,
                getString(R.string.cd_ca_at_least_1_number));
    }

    /**
     * Both messages go through showError, so the banner, the delayed scroll and the Fail analytics
     * event apply either way.
     */
    public final void showHighLevelError(boolean showFingerprintOption) {
        if (showFingerprintOption) {
            showError(getString(R.string.error_sign_in_high_level));
        } else {
            showError(getString(R.string.error_high_level_generic));
        }
    }

    @Override
    public void announcePasswordErrors(
            boolean z,
            boolean z2,
            boolean z3,
            boolean z4,
            boolean z5,
            boolean z6,
            boolean z7) {
        // Builds one spoken sentence. Each false flag appends its rule, in the order length, upper
        // case, lower case, number, name, consecutive, sequence. Example: only z and z4 false
        // gives "Password does not meet requirements. Must be at least 8 characters in length.
        // Must have at least one number."
        StringBuilder sb =
                new StringBuilder()
                        .append("Password does not meet requirements.");
        if (!z) {
            sb.append(" Must be at least 8 characters in length.");
        }
        if (!z2) {
            sb.append(" Must have at least one upper case.");
        }
        if (!z3) {
            sb.append(" Must have at least one lower case.");
        }
        if (!z4) {
            sb.append(" Must have at least one number.");
        }
        if (!z5) {
            sb.append(" Must not contain first name or last name.");
        }
        if (!z6) {
            sb.append(" Must not contain consecutive numbers or letters.");
        }
        if (!z7) {
            sb.append(" Must not contain sequenced numbers or letters.");
        }
        this.binding.passwordInput.announceForAccessibility(sb.toString());
        // The strength label's description is its current text plus " password", so a label
        // reading X is spoken as "X password".
        this.binding
                .strengthLayout
                .label
                .setContentDescription(this.binding.strengthLayout.label.getText() + " password");
    }

    @Override
    public void setRepeatRuleState(boolean z) {
        // Drives the repeat row; the no-name row is handled by updateNoNameRequirement and
        // setRepeatRuleMet.
        setRequirementState(
                this.binding.repeatIcon,
                this.binding.repeatText,
                z,
                getString(R.string.cd_ca_don_t_repeat));
    }

    @Override
    public void updateLengthRequirement(boolean z) {
        setRequirementState(
                this.binding.lengthIcon,
                this.binding.lengthText,
                z,
                getString(R.string.cd_ca_at_least_8_characters));
    }

    @Override
    public void showPasswordError() {
        this.binding
                .passwordInput
                .setContentDescriptionForLayout(
                        getString(R.string.error_ca_password_requirement_not_met));
        this.binding
                .passwordInput
                .setError(getString(R.string.error_ca_password_requirement_not_met));
        // Unlike showPasswordRequirementError, this also refreshes the strength label's spoken
        // description.
        this.binding
                .strengthLayout
                .label
                .setContentDescription(this.binding.strengthLayout.label.getText() + " password");
    }

    @Override
    public void onFocusLost(@NonNull View view) {
        // Switches on the id of the field that lost focus. Each case hides the keyboard and
        // validates only that field. The field's error is cleared only when validation passes; on
        // failure this method leaves the field as it is.
        switch (view.getId()) {
            case R.id.caa_create_password:
                KeyboardHelper.hideKeyboard(getActivity());
                // The first name is passed so the password can be checked against it. The false
                // third argument contrasts with the true that onPasswordTextChanged passes on
                // every keystroke.
                if (this.validator.validatePassword(
                        this.binding.passwordInput.getEditTextValue(),
                        this.binding.firstNameInput.getEditTextValue(),
                        false)) {
                    this.binding.passwordInput.clearError();
                }
                break;
            case R.id.caa_email:
                KeyboardHelper.hideKeyboard(getActivity());
                if (this.validator.validateEmail(this.binding.emailInput.getEditTextValue())) {
                    this.binding.emailInput.clearError();
                }
                break;
            case R.id.caa_first_name:
                KeyboardHelper.hideKeyboard(getActivity());
                if (this.validator.validateFirstName(this.binding.firstNameInput.getEditTextValue())) {
                    this.binding.firstNameInput.clearError();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().trackScreen("Create Account");
        this.host.setToolbar(
                true,
                true,
                getString(R.string.btn_create_an_account),
                getString(R.string.cd_ca_create_account));
        // On the first resume after the security-settings intent, wait 500 ms and uncheck the
        // toggle if the crypto provider is still unavailable. The binding null check covers a view
        // destroyed during the delay.
        if (this.openedSecuritySettings) {
            new Handler()
                    .postDelayed(
                            () -> {
                                if (!cryptoProvider.isAvailable() && this.binding != null) {
                                    this.binding.fingerprintLayout.toggle.uncheck();
                                }
                            },
                            500L);
            // Reset at once, so later resumes skip the check until the dialog sets the flag again.
            this.openedSecuritySettings = false;
        }
        // Header accessibility is applied only when the host is a ModalActivity.
        if (getActivity() instanceof ModalActivity) {
            HeaderAccessibility.apply(((ModalActivity) getActivity()).getHeaderComponent());
        }
    }

    /**
     * Puts the form back to an empty password: empty-password error, all six rules not met, bars
     * grey, and the strength label hidden.
     */
    @Override
    public void resetRequirements() {
        this.binding
                .passwordInput
                .setContentDescriptionForLayout(getString(R.string.error_ca_password_empty));
        this.binding
                .passwordInput
                .setError(getString(R.string.error_ca_password_empty));
        setRequirementState(
                this.binding.uppercaseIcon,
                this.binding.uppercaseText,
                false,
                getString(R.string.cd_ca_at_least_1_uppercase));
        setRequirementState(
                this.binding.lengthIcon,
                this.binding.lengthText,
                false,
                getString(R.string.cd_ca_at_least_8_characters));
        setRequirementState(
                this.binding.noNameIcon,
                this.binding.noNameText,
                false,
                getString(R.string.cd_ca_don_t_use_name));
        setRequirementState(
                this.binding.lowercaseIcon,
                this.binding.lowercaseText,
                false,
                getString(R.string.cd_ca_at_least_1_lowercase));
        setRequirementState(
                this.binding.numberIcon,
                this.binding.numberText,
                false,
                getString(R.string.cd_ca_at_least_1_number));
        setRequirementState(
                this.binding.repeatIcon,
                this.binding.repeatText,
                false,
                getString(R.string.cd_ca_don_t_repeat));
        // Bars and label end up as showPasswordStrength(0) leaves them, except that the strength
        // layout root's visibility is not touched here.
        setBarColor(this.binding.strengthLayout.firstBar, R.color.app_rule_grey);
        setBarColor(this.binding.strengthLayout.secondBar, R.color.app_rule_grey);
        setBarColor(this.binding.strengthLayout.thirdBar, R.color.app_rule_grey);
        this.binding.strengthLayout.label.setVisibility(View.GONE);
    }

    public final void setRequirementState(
            ImageView icon,
            TextView label,
            boolean met,
            String format) {
        // The format resource needs one placeholder, which takes the cd_met or cd_not_met text.
        // The met state pairs the active checkmark with black text, and the unmet state pairs the
        // inactive checkmark with dark grey text.
        if (met) {
            icon.setImageResource(R.drawable.app_ico_checkmark_active);
            label.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_black));
            label.setContentDescription(String.format(format, getString(R.string.cd_met)));
        } else {
            icon.setImageResource(R.drawable.app_ico_checkmark_inactive);
            label.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_inactive_dark_grey));
            label.setContentDescription(String.format(format, getString(R.string.cd_not_met)));
        }
    }

    @Override
    public void showNetworkError(boolean isOffline) {
        // isOffline selects the connection message, otherwise the service message. The same string
        // is shown in the activity's error dialog and passed to validator.trackError.
        String string =
                isOffline
                        ? getString(R.string.error_connection_unavailable)
                        : getString(R.string.error_service_message);
        ((BaseActivity) getActivity()).showErrorMessage(null, string);
        this.validator.trackError(string);
    }

    @Override
    public void updateNoNameRequirement(boolean z) {
        setRequirementState(
                this.binding.noNameIcon,
                this.binding.noNameText,
                z,
                getString(R.string.cd_ca_don_t_use_name));
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Order matters: inflation provides the binding, and the validator is built before
        // setUpViews attaches listeners whose callbacks call into it.
        this.rootView = inflateView(inflater, R.layout.fragment_create_account, container);
        this.screenKey = Logger2.getInstance().getScreenKey("CREATE_ACCOUNT");
        this.accountSession = getAppComponent().getAccountSession();
        // getNetworkState() supplies the crypto provider that the validator and onResume share.
        this.cryptoProvider = getAppComponent().getNetworkState();
        this.validator =
                new AccountFormValidator(
                        this.cryptoProvider,
                        getAppComponent().getAccountRepository(),
                        this.accountSession,
                        getAppComponent().getNetworkComponent().getKeyStore(),
                        getAppComponent().getSessionComponent().getCryptoProvider(),
                        getAppComponent().getSessionComponent().getSessionManager(),
                        getAppComponent().getFontManager(),
                        getAppComponent().getPushHandler(),
                        getAppComponent().getPreferenceStore());
        setUpViews();
        return this.rootView;
    }

    public final void setUpViews() {
        // The fragment is the focus-transfer listener for all three fields, the text listener for
        // the password, and the click listener for submit and the disclaimer.
        this.binding.firstNameInput.setOnEditTextFocusTransferListener(this);
        this.binding.emailInput.setOnEditTextFocusTransferListener(this);
        this.binding.passwordInput.setOnEditTextFocusTransferListener(this);
        this.binding.passwordInput.setOnTextChangedListener(this);
        this.binding.submitButton.setOnClickListener(this);
        this.binding.usDisclaimer.setOnClickListener(this);
        this.scrollView = this.binding.scrollView;
        TextHelper.applyStyle(getActivity(), this.binding.passwordInput);
        // The disclaimer resource must contain "Privacy Policy". If it is absent, indexOf gives -1
        // and setSpan rejects the negative start.
        String string = getString(R.string.us_disclaimer);
        Spannable spannableString = new SpannableString(string);
        int indexOf = string.indexOf("Privacy Policy");
        int length = "Privacy Policy".length() + indexOf;
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not styled.
        // Example: the phrase at index 20 gives the span [20, 34).
        spannableString.setSpan(new UnderlineSpan(), indexOf, length, 33);
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(getActivity(), R.color.app_inactive_dark_grey)),
                indexOf,
                length,
                33);
        this.binding.usDisclaimer.setText(spannableString);
        // Taps on the disclaimer itself reach onClick, which opens the policy page when the
        // validator has a privacy URL.
        this.binding.usDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        // Every requirement row starts with a "not met" description, the same state
        // resetRequirements restores, so screen readers are correct before any typing.
        this.binding
                .lengthText
                .setContentDescription(
                        String.format(
                                getString(
                                        R.string
                                                .cd_ca_at_least_8_characters),
                                getString(R.string.cd_not_met)));
        this.binding
                .uppercaseText
                .setContentDescription(
                        String.format(
                                getString(
                                        R.string
                                                .cd_ca_at_least_1_uppercase),
                                getString(R.string.cd_not_met)));
        this.binding
                .lowercaseText
                .setContentDescription(
                        String.format(
                                getString(
                                        R.string
                                                .cd_ca_at_least_1_lowercase),
                                getString(R.string.cd_not_met)));
        this.binding
                .numberText
                .setContentDescription(
                        String.format(
                                getString(
                                        R.string
                                                .cd_ca_at_least_1_number),
                                getString(R.string.cd_not_met)));
        this.binding
                .noNameText
                .setContentDescription(
                        String.format(
                                getString(R.string.cd_ca_don_t_use_name),
                                getString(R.string.cd_not_met)));
        this.binding
                .repeatText
                .setContentDescription(
                        String.format(
                                getString(R.string.cd_ca_don_t_repeat),
                                getString(R.string.cd_not_met)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unhooks the three focus-transfer callbacks and releases the validator registered in
        // onViewCreated.
        this.binding.firstNameInput.setOnEditTextFocusTransferListener(null);
        this.binding.emailInput.setOnEditTextFocusTransferListener(null);
        this.binding.passwordInput.setOnEditTextFocusTransferListener(null);
        this.validator.release();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement SignInHost, or this cast throws ClassCastException.
        this.host = (SignInHost) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    @Override
    public void onFocusChange(@NonNull View view, boolean z) {
        // Scroll the password requirements into view when the password field gains focus
        if (view.getId() == R.id.caa_create_password && z) {
            // Posting defers the work until after layout, so getTop() on the header is measured.
            // The animator then moves scrollY from its current value to that top over 500 ms.
            scrollView.post(
                    () ->
                            ObjectAnimator.ofInt(
                                            scrollView,
                                            "scrollY",
                                            new int[]{rootView.findViewById(R.id.passwordRequirementsHeader).getTop()})
                                    .setDuration(500L)
                                    .start());
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // Clicks other than submit do something only for the disclaimer, and only when the
        // validator returns a non-null privacy URL, which it fetches twice.
        if (view.getId() != R.id.caa_submit) {
            if (view.getId() == R.id.us_disclaimer && this.validator.getPrivacyUrl() != null) {
                openPrivacyPolicy(this.validator.getPrivacyUrl());
                return;
            }
            return;
        }
        resetLabels();
        if (this.validator.validateAll(
                this.binding.firstNameInput.getEditTextValue(),
                this.binding.emailInput.getEditTextValue(),
                this.binding.passwordInput.getEditTextValue())) {
            clearErrors();
            KeyboardHelper.hideKeyboard(getActivity());
            this.host.showLoading();
            this.binding.submitButton.showLoading();
            // On a passing validateAll the errors and focus are cleared, the keyboard is hidden
            // and both spinners start before submission. stopLoading undoes the spinners. The
            // field values are read again here.
            this.validator.submitAccount(
                    this.binding.firstNameInput.getEditTextValue(),
                    this.binding.emailInput.getEditTextValue(),
                    this.binding.passwordInput.getEditTextValue());
        }
    }

    public final void resetLabels() {
        this.binding.firstNameInput.setLabel(getString(R.string.label_first_name));
        this.binding.emailInput.setLabel(getString(R.string.label_email_address));
        this.binding.passwordInput.setLabel(getString(R.string.create_password_hint));
    }

    @Override
    public void onPasswordTextChanged(@Nullable String str) {
        // Re-validates on every keystroke against the current first name; the boolean result is
        // ignored because the validator's callbacks update the rows.
        this.validator.validatePassword(
                str, this.binding.firstNameInput.getEditTextValue(), true);
    }

    @Override
    public void showUsernameEmptyError() {
        this.binding
                .emailInput
                .setContentDescriptionForLayout(
                        getString(R.string.error_sign_in_username_empty));
        this.binding
                .emailInput
                .setError(getString(R.string.error_sign_in_username_empty));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: sets the application-wide page name, then lets the validator track
        // the screen.
        VSApplication.globalState.setPage("Create Account");
        this.validator.trackScreen("Create Account");
    }

    public void openPrivacyPolicy(@Nullable String str) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The URL is passed as a relative path extra for WebViewActivity, with the privacy-policy
        // title for its toolbar.
        intent.putExtra("EXTRA_URL_RELATIVE", str);
        intent.putExtra("EXTRA_TOOLBAR_TITLE", getString(R.string.privacy_policy));
        ActivityLauncher.launch(getActivity(), intent);
    }

    @Override
    public void stopLoading() {
        // Reverses both spinners started in onClick.
        this.binding.submitButton.hideLoading();
        this.host.hideLoading();
    }

    @Override
    public void showUsernameInvalidError() {
        this.binding
                .emailInput
                .setContentDescriptionForLayout(
                        getString(
                                R.string.error_create_account_username_invalid));
        this.binding
                .emailInput
                .setError(getString(R.string.error_create_account_username_invalid));
    }

    private void onFingerprintDialogClick(
            DialogInterface dialog, int which) {
        // The dialog is dismissed before either branch. Any button other than positive or negative
        // only dismisses.
        dialog.dismiss();
        // The positive button is settings, the negative one dismiss
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Marks that settings were opened, so the next onResume re-checks crypto availability
            // and may uncheck the toggle.
            this.openedSecuritySettings = true;
            Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            // After 250 ms the toggle is turned off with setCheckedQuietly, the same call
            // setFingerprintToggle uses.
            new Handler()
                    .postDelayed(
                            () -> this.binding.fingerprintLayout.toggle.setCheckedQuietly(false), 250L);
        }
    }

    @Override
    public void onCancel() {
        // The validator is told the flow was cancelled before USER_CANCELLED is logged.
        this.validator.onCancelledFlow();
        onCancelled();
    }

    /**
     * Clears the error and the focus on each of the three fields.
     */
    public final void clearErrors() {
        this.binding.firstNameInput.clearError();
        this.binding.emailInput.clearError();
        this.binding.passwordInput.clearError();
        this.binding.firstNameInput.clearFocus();
        this.binding.emailInput.clearFocus();
        this.binding.passwordInput.clearFocus();
    }

    /**
     * Waits 500 ms, then scrolls to the view's top. A view-focused event is sent so the error
     * message gets accessibility focus.
     */
    public final void scrollToError(View view) {
        new Handler()
                .postDelayed(
                        () -> {
                            // view.getTop() is read when the delayed task runs, after the newly
                            // visible banner has been laid out.
                            this.scrollView.smoothScrollTo(0, view.getTop());
                            this.binding
                                    .errorLayout
                                    .message
                                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        },
                        500L);
    }

    /**
     * Shows an alert with no title, a no-fingerprint message, a settings button and a dismiss
     * button, and routes the clicks to onFingerprintDialogClick.
     */
    @Override
    public void showFingerprintSetupPrompt() {
        ((BaseActivity) getActivity())
                .displayErrorMessageAlert(
                        null,
                        getString(R.string.message_no_fingerprint_setup),
                        getString(R.string.label_settings),
                        getString(R.string.label_dismiss),
                        (dialog, which) -> onFingerprintDialogClick(dialog, which));
    }

    @Override
    public void showPasswordStrength(int strength) {
        // Shows the strength layout and greys all three bars first, so each call starts from a
        // clean state whatever the previous strength was.
        this.binding.strengthLayout.getRoot().setVisibility(View.VISIBLE);
        setBarColor(this.binding.strengthLayout.firstBar, R.color.app_rule_grey);
        setBarColor(this.binding.strengthLayout.secondBar, R.color.app_rule_grey);
        setBarColor(this.binding.strengthLayout.thirdBar, R.color.app_rule_grey);
        // Strength 0 hides the label. Strengths 1 to 3 show the weak, good or strong label and
        // turn that many bars pink, counting from the first. Example: 2 gives the first two bars
        // pink and the third grey. Values outside 0 to 3 leave all bars grey and the label
        // unchanged.
        switch (strength) {
            case 0:
                this.binding.strengthLayout.label.setVisibility(View.GONE);
                return;
            case 1:
                this.binding.strengthLayout.label.setVisibility(View.VISIBLE);
                this.binding.strengthLayout.label.setText(R.string.password_strength_weak);
                this.binding.strengthLayout.firstBar
                        .setBackgroundColor(
                                ContextCompat.getColor(
                                        getActivity(), R.color.app_brand_pink));
                setBarColor(this.binding.strengthLayout.firstBar, R.color.app_brand_pink);
                return;
            case 2:
                this.binding.strengthLayout.label.setVisibility(View.VISIBLE);
                this.binding.strengthLayout.label.setText(R.string.password_strength_good);
                setBarColor(this.binding.strengthLayout.firstBar, R.color.app_brand_pink);
                setBarColor(this.binding.strengthLayout.secondBar, R.color.app_brand_pink);
                return;
            case 3:
                this.binding.strengthLayout.label.setVisibility(View.VISIBLE);
                this.binding.strengthLayout.label.setText(R.string.password_strength_strong);
                setBarColor(this.binding.strengthLayout.firstBar, R.color.app_brand_pink);
                setBarColor(this.binding.strengthLayout.secondBar, R.color.app_brand_pink);
                setBarColor(this.binding.strengthLayout.thirdBar, R.color.app_brand_pink);
                return;
            default:
                return;
        }
    }

    @Override
    public void showFirstNameInvalidError(boolean from) {
        // The flag picks between the contains-and banner and the invalid-first-name banner; the
        // field error text is the same in both cases.
        if (from) {
            showError(getString(R.string.error_high_level_contains_and));
        } else {
            showError(getString(R.string.error_high_level_invalid_firstname));
        }
        this.binding
                .firstNameInput
                .setContentDescriptionForLayout(
                        getString(R.string.error_invalid_first_name));
        this.binding
                .firstNameInput
                .setError(getString(R.string.error_invalid_first_name));
    }
}
