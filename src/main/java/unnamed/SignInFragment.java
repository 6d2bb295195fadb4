/*
 * Shows the sign-in screen and forwards user actions to a SignInPresenter2. It also implements
 * SignInView, so the presenter can drive field errors, loading state, the saved username and the
 * fingerprint toggle. The presenter is built in onCreateView, attached in onViewCreated and
 * detached in onDestroyView, so its view calls fall within the binding's lifetime. Navigation away
 * from the screen goes through the host activity, which is captured in onAttach and cleared in
 * onDetach. Arguments from newInstance carry the entry point, an optional info text and whether
 * the guest section replaces the join section.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;

/**
 * Displays view to enter the e-mail credentials for SignIn into app.
 */
public class SignInFragment extends AccountFragment<SignInBindingBase> implements SignInView, OnFocusTransferListener,
    View.OnClickListener {
    public VSApplication app;
    /**
     * Passed to the presenter as its biometric source. onResume also polls it, to switch the
     * toggle off when the feature is still unavailable.
     */
    public KeyStoreCryptoProvider appConfig;
    public AccountSessionView session;
    public SignInPresenter2 presenter;
    // Host Activity for the Fragment.
    public SignInHost host;

    public View rootView;
    public boolean loading = false;
    /**
     * While a saved username is shown masked, the real value lives here. Secure sign-in then sends
     * it instead of the field text.
     */
    public String enteredUsername;
    public boolean usingSavedUsername = false;
    public String signInInfoText;

    /**
     * Set when the user chooses security settings from the fingerprint prompt; onResume uses it
     * once and then clears it.
     */
    public boolean fingerprintPending = false;

    /**
     * Factory method for creating the fragment instance.
     */
    @NonNull
    public static SignInFragment newInstance(@NonNull String entryPoint,
                                             @NonNull String GuestSignInText,
                                             boolean navigateToGuestView) {
        // The info text is stored only when non-empty. Otherwise setupHeader reads null and leaves
        // the default text in place.
        SignInFragment signInFragment = new SignInFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Entry Point", entryPoint);
        if (StringUtils.isNotEmpty(GuestSignInText)) {
            bundle.putString("SIGIN_INFO_TEXT", GuestSignInText);
        }
        bundle.putBoolean("SHOW_GUEST_VIEW", navigateToGuestView);
        signInFragment.setArguments(bundle);
        return signInFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the activity does not implement SignInHost. The reference
        // stays until onDetach.
        host = (SignInHost) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Every later line reads binding, so the layout must be inflated first.
        rootView = inflateView(inflater, R.layout.fragment_signin,
            container);

        // Resolve Presenter Dependencies.
        app = VSApplication.getInstance();
        session = app.getUserSession();
        appConfig = app.getSessionHelper();
        // A new presenter is built on each view creation. It receives the session helper as its
        // biometric source and the application config as its data source.
        presenter = new SignInPresenter2(appConfig, app.getAppConfig(),
            session, app.getAccountSource(),
            app.getAccountRepository().getSignInApi(),
            app.getAccountRepository().getAccount(),
            app.getProfileRepository(),
            app.getHeartbeatHandler(),
            app.getOrCreateCacheWarmer());

        // Set IME option.
        binding.signInPassword.getEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);

        // All clicks route to onClick, which dispatches on the view id. Both text fields report
        // focus changes back through OnFocusTransferListener.
        binding.forgotPassword.setOnClickListener(this);
        binding.secureSignIn.setOnClickListener(this);
        binding.footerLayout.joinNow.setOnClickListener(this);
        binding.guestLayout.continueAsGuest.setOnClickListener(this);
        binding.signInEmail.setOnEditTextFocusTransferListener(this);
        binding.signInPassword.setOnEditTextFocusTransferListener(this);
        binding.privacyPolicy.setOnClickListener(this);

        setupHeader();

        TextHelper.setupPasswordField(getActivity(), binding.signInPassword);

        // getArguments() is dereferenced without a null check here. The start event is tracked
        // only when an entry point was supplied.
        String entryPoint = getArguments().getString("Entry Point");   // Sign In Entry Point screen name
        if (!StringUtils.isEmpty(entryPoint)) {
            getSignInTracker().trackSignInStart(entryPoint);
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning to the screen records the page and
        // screen view again.
        VSApplication.globalState.setPage("Sign In");

        getScreenTracker().trackScreen("Sign In", null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title and heading description are set on every resume. The toggle's content
        // description is also refreshed to match its current state.
        host.setupToolbar(false, true, getString(R.string.label_sign_in),
            getString(R.string.cd_sign_in_heading));
        updateFingerprintLabel();
        // After a return from security settings, waits 500 ms and then switches the toggle off if
        // appConfig still reports unavailable. The flag is cleared immediately, so later resumes
        // skip the check.
        if (fingerprintPending) {
            new Handler().postDelayed(() -> {
                if (!appConfig.isAvailable()) {
                    binding.fingerprintLayout.toggle.switchOff();
                }
            }, 500L);
            fingerprintPending = false;
        }
        // Only a ModalActivity host exposes a header component for accessibility focus to move to.
        if (getActivity() instanceof ModalActivity) {
            HeaderAccessibility.focusHeader(((ModalActivity)getActivity()).getHeaderComponent());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Find the view to react to when it's containing view's layout changes.
        binding.footerLayout.footer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getActivity() is null once the fragment is detached, and in that case no sizing
                // is done.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The listener removes itself first, so the body height is computed once, on the
                // first layout pass, and not again after the relayout it causes.
                binding.footerLayout.footer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Current screen height.
                int screenHeight = TextHelper.getScreenHeight(getContext());
                // Get the height of views that should not be modified.
                int mHeaderHeight = binding.header.getMeasuredHeight();
                int mFooterHeight = binding.footerLayout.footer.getMeasuredHeight();
                HeaderComponent toolbar = activity.findViewById(R.id.toolbar);
                int mToolbarHeight = (toolbar != null) ? toolbar.getMeasuredHeight() : 0;
                // The body gets whatever height is left after the header, toolbar and footer, and
                // never less than zero. For example, 1920 - (200 + 150 + 300) = 1270, while
                // heights that add up to more than the screen give 0.
                int availableScreenHeight = Math.max(screenHeight - (mHeaderHeight + mToolbarHeight + mFooterHeight) , 0);

                // Set body view height.
                TextStyler.setHeight(binding.footerLayout.body, availableScreenHeight);
            }
        });
        // Paired with detachView in onDestroyView, so the presenter holds this view only while the
        // binding exists.
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Cleanup (before the base releases the binding).
        binding.signInEmail.setOnEditTextFocusTransferListener(null);
        binding.signInPassword.setOnEditTextFocusTransferListener(null);
        // Detaching comes before super.onDestroyView, so the presenter drops this view while the
        // binding is still valid.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, any use of host throws NullPointerException until the next onAttach.
        host = null;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.forgot_password:
                // Forgot-password is tracked only when an entry point argument exists, but the
                // presenter flow opens either way.
                String entryPoint = getArguments().getString("Entry Point");
                if (!StringUtils.isEmpty(entryPoint)) {
                    getSignInTracker().trackForgotPassword(entryPoint);
                }
                presenter.openForgotPassword();


                break;
            case R.id.join_now:
                presenter.openJoinFlow();
                break;
            case R.id.continue_as_guest:
                host.continueAsGuest();
                break;
            case R.id.secure_sign_in:
                // Resets both field descriptions to their plain labels, replacing any error text
                // from earlier validation.
                updateAccessibilityLabels();
                String email;
                // Validate that the user has entered a valid email address and password.
                if (usingSavedUsername) {
                    email = enteredUsername;
                } else {
                    email = binding.signInEmail.getEditTextValue();
                }
                // On invalid input, validateCredentials shows the inline and alert errors itself
                // and returns false, so nothing else happens here.
                if (presenter.validateCredentials(email, binding.signInPassword.getEditTextValue())) {
                    // Hide soft keyboard.
                    KeyboardHelper.hideKeyboard(getActivity());

                    // Set loading state to true.
                    host.showLoading();
                    binding.secureSignIn.showLoading();
                    // The password is read from the field again. The outcome arrives later, either
                    // through onSignInSuccess or through stopLoading followed by an error method.
                    presenter.signIn(email, binding.signInPassword.getEditTextValue());
                }
                break;
            case R.id.text_privacy_policy:
                // The URL comes from the presenter's cached configuration; when there is none, the
                // click does nothing.
                if (presenter.getPrivacyPolicyUrl() != null) {
                    openPrivacyPolicy(presenter.getPrivacyPolicyUrl());
                }
                break;

        }
    }

    @Override
    public void onFocusLost(@NonNull View view) {
        // Validates only the field that lost focus. A failing validator shows its own error
        // through the presenter, and only a passing one clears the error here.
        int id = view.getId();
        if (id == R.id.sign_in_email) {
            boolean isValid = presenter.validateUsername(binding.signInEmail.getEditTextValue());
            if (isValid) {
                binding.signInEmail.clearError();
            }
        } else if (id == R.id.sign_in_password) {
            boolean isValid = presenter.validatePassword(binding.signInPassword.getEditTextValue());
            if (isValid) {
                binding.signInPassword.clearError();
            }
        }
    }

    @Override
    public void onFocusChange(@NonNull View view, boolean focused) {
        // Runs whenever the password field's focus changes, gained or lost. With accessibility on
        // and an email error showing, focus goes back to the email field and its text is
        // announced, so the error is not skipped.
        if (view.getId() == R.id.sign_in_password && (binding.signInEmail.hasError())
            && CommonUtils.isAccessibilityEnabled(getActivity())) {
            binding.signInEmail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            binding.signInEmail.getEditTextView().requestFocus();
            binding.signInEmail.announceForAccessibility(binding.signInEmail.getTextView().getText());
        }
    }
    @Override
    public void returnFromSignUp() {
        // Called from the presenter's openForgotPassword; the host performs the navigation.
        host.openForgotPassword();
    }

    @Override
    public void onSignInSuccess() {
        // Tracking is skipped when no context is attached, but loading is still stopped and the
        // host still told.
        if (getContext() != null) {
            // End Workflow.
            getSignInTracker().trackWorkflowEnd("Signed In");

            String entryPoint = getArguments().getString("Entry Point");
            // The biometric value is N/A when isBiometricAvailable is false; otherwise it records
            // whether the fingerprint toggle ended up enabled.
            getSignInTracker().trackSignInResult(entryPoint,
                "Success",
                "False",
                presenter.isBiometricAvailable() ? (presenter.isFingerprintEnabled() ? "True" : "False") : "N/A",
                "False");
        }
        stopLoading();
        // Runs after stopLoading, so the host takes over with both loading indicators hidden, and
        // receives the final fingerprint choice.
        host.onSignInComplete(presenter.isFingerprintEnabled());
    }

    @Override
    public void stopLoading() {
        // The presenter calls this for every failure before any error is shown, as well as on
        // success.
        loading = false;
        binding.secureSignIn.hideLoading();
        host.hideLoading();
    }

    @Override
    public void showUsername(@Nullable String username) {
        // A null or empty name leaves the field untouched. Otherwise the field is locked and the
        // real name kept. The field shows the first character, one asterisk for each later
        // character before '@', then '@' and the rest. For '@' at index 5, characters 1 to 4
        // become four asterisks.
        if (StringUtils.isNotEmpty(username)) {
            binding.signInEmail.setFieldEnabled(false);
            enteredUsername = username;
            usingSavedUsername = true;
            StringBuilder sb = new StringBuilder();
            sb.append(username.charAt(0));
            int atIndex = username.indexOf("@");
            if (atIndex != -1 && atIndex < username.length()) {
                for (int i = 1; i < atIndex; i++) {
                    sb.append("*");
                }
                sb.append(username.substring(atIndex));
                binding.signInEmail.setEditTextValue(sb.toString());
            } else {
                session.refresh();
                clearUsername();
            }
        }
    }

    @Override
    public void clearUsername() {
        // Undoes showUsername: empties the field and the kept name and lets the user type again.
        binding.signInEmail.setEditTextValue("");
        enteredUsername = "";
        usingSavedUsername = false;
        binding.signInEmail.setFieldEnabled(true);
    }


    @Override
    public void showError(@Nullable String message) {
        // Shows the message in the error banner, marks both fields as errors and passes the
        // message to the presenter for tracking. Accessibility focus moves to the banner after
        // 1000 ms.
        binding.errorLayout.container.setVisibility(View.VISIBLE);
        binding.errorLayout.message.setText(message);
        binding.errorLayout.message.setContentDescription(message);
        binding.signInEmail.showErrorState(getString(R.string.email_address));
        binding.signInPassword.showErrorState(getString(R.string.password));
        presenter.saveErrorMessage(message);
        new Handler().postDelayed(() ->
                binding.errorLayout.message.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 1000);
    }

    private void updateAccessibilityLabels() {
        binding.signInEmail.setContentDescriptionForLayout(getString(R.string.email_address));
        binding.signInPassword.setContentDescriptionForLayout(getString(R.string.password));
    }

    @Override
    public void showUsernameEmptyError() {
        // The description and the error use the same string, so screen readers announce exactly
        // the error shown; the other two field-error methods follow the same pattern.
        binding.signInEmail.setContentDescriptionForLayout(getResources().getString(R.string.error_sign_in_username_empty));
        binding.signInEmail.setError(getResources().getString(R.string.error_sign_in_username_empty));
    }

    @Override
    public void showPasswordEmptyError() {
        binding.signInPassword.setContentDescriptionForLayout(getResources().getString(R.string.error_sign_in_password_empty));
        binding.signInPassword.setError(getResources().getString(R.string.error_sign_in_password_empty));
    }

    @Override
    public void showUsernameInvalidError() {
        binding.signInEmail.setContentDescriptionForLayout(getResources().getString(R.string.error_sign_in_username_invalid));
        binding.signInEmail.setError(getResources().getString(R.string.error_sign_in_username_invalid));
    }

    @Override
    public void showConnectionError(boolean noServiceAvailable) {
        // The activity is cast to BaseActivity, so any other host activity throws
        // ClassCastException.
        if (noServiceAvailable) {
            // The phone could not connect to the internet.
            ((BaseActivity) getActivity()).showErrorMessage(null, getString(R.string.error_connection_unavailable));
        } else {
            // There was a problem with the API
            ((BaseActivity) getActivity()).showErrorMessage(null, getString(R.string.error_service_message));
        }
    }

    @Override
    public void showFieldErrors(boolean usernameOK, boolean passwordOK, boolean allEmpty) {
        // Only the first failing field gets focus, with email taking priority over password.
        // allEmpty picks the missing-information text over the generic one. Email focus is skipped
        // when accessibility is on, while password focus is always requested. When both fields
        // pass, nothing happens.
        if (!usernameOK) {
            if (!CommonUtils.isAccessibilityEnabled(getContext())) {
                binding.signInEmail.getEditTextView().requestFocus();
            }
            if (allEmpty) {
                CharSequence toastText = getString(R.string.highlevel_alert_missing_information);
                showAlert(toastText.toString());
            } else {
                CharSequence toastText = getString(R.string.error_high_level_generic);
                showAlert(toastText.toString());
            }
        } else if (!passwordOK) {
            binding.signInPassword.getEditTextView().requestFocus();
            if (allEmpty) {
                CharSequence toastText = getString(R.string.highlevel_alert_missing_information);
                showAlert(toastText.toString());
            } else {
                CharSequence toastText = getString(R.string.error_high_level_generic);
                showAlert(toastText.toString());
            }
        }
    }

    @Override
    public void clearFields() {
        // Empties only fields that have text, then has the host open the join screen; the
        // presenter's openJoinFlow leads here.
        if (!binding.signInEmail.getEditTextValue().isEmpty()) {
            binding.signInEmail.setEditTextValue("");
        }
        if (!binding.signInPassword.getEditTextValue().isEmpty()) {
            binding.signInPassword.setEditTextValue("");
        }
        host.openJoinNow();
    }

    @Override
    public void navigateHome() {
        // Posts an AccountSessionLoader built from the API client and the current session as an
        // application event.
        app.postEvent(new AccountSessionLoader(app.getNetworkModule().getApiClient(), session));
    }

    @Override
    public void promptFingerprintSetup() {
        ((BaseActivity) getActivity()).displayErrorMessageAlert(null,
            getString(R.string.message_no_fingerprint_setup),
            getString(R.string.label_settings),
            getString(R.string.label_dismiss),
            (dialog, which) ->  {
                // Positive opens the system security settings and sets fingerprintPending, so
                // onResume re-checks availability. Negative turns the toggle back off after 100
                // ms. Any other button value changes nothing.
                dialog.dismiss();
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        fingerprintPending = true;
                        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityLauncher.startForResult(getActivity(), intent, 1);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        new Handler().postDelayed(() ->
                            binding.fingerprintLayout.toggle.setToggleState(false), 100);
                        break;
                }
            });
    }

    @Override
    public void updateFingerprintLabel() {
        // Builds the description from a format string with the on or off word, so it must run
        // again after each toggle change; the presenter does this in setFingerprintEnabled.
        boolean isChecked = binding.fingerprintLayout.toggle.isChecked();
        String message = getContext().getString(
            R.string.label_auth_fingerprint_toggle_cd,
            isChecked ? getContext().getString(R.string.label_auth_fingerprint_toggle_on) :
                getContext().getString(R.string.label_auth_fingerprint_toggle_off)
        );
        binding.fingerprintLayout.toggle.setContentDescription(message);
    }

    @Override
    public void setupFingerprintToggle(boolean isEnabled) {


        // The toggle is turned on for true but never turned off here, so false keeps whatever
        // state it already has.
        binding.fingerprintLayout.container.setVisibility(View.VISIBLE);

        if (isEnabled) {
            binding.fingerprintLayout.toggle.setToggleState(true);
        }

        // Registering the listener after the initial state is set keeps that setup step out of
        // presenter.setFingerprintEnabled.
        binding.fingerprintLayout.toggle.setOnCheckedChangeListener(isChecked ->
            presenter.setFingerprintEnabled(isChecked));
    }

    @Override
    public boolean isReady() {
        // True unless loading is set.
        return !loading;
    }

    /**
     * Sets up the guest view and the welcome header from the arguments.
     */
    public final void setupHeader() {
        // Called from onCreateView. Guest mode swaps the join section for the guest section. A
        // non-empty info text replaces the default text, and ', heading' is appended to its
        // description so screen readers treat it as a heading.
        boolean showGuestButton = false;
        // Get the Argument sent from previous fragment.
        final Bundle bundle = getArguments();
        // Check for null.
        if (bundle != null) {
            // Text for the sign In Screen.
            signInInfoText = bundle.getString("SIGIN_INFO_TEXT");
            showGuestButton = bundle.getBoolean("SHOW_GUEST_VIEW");
        }
        if (showGuestButton) {
            binding.guestLayout.guestSection.setVisibility(View.VISIBLE);
            binding.footerLayout.joinSection.setVisibility(View.GONE);
        }

        // Set Content for the Welcome Text.
        if (!TextUtils.isEmpty(signInInfoText)) {
            // setText to the textview.
            binding.infoText.setText(signInInfoText);

            binding.infoText.setContentDescription(signInInfoText + ", heading");
        }
    }

    public final void openPrivacyPolicy(String url) {
        // Open link in-app WebView.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("EXTRA_URL_RELATIVE", url);
        intent.putExtra("EXTRA_TOOLBAR_TITLE", getString(R.string.privacy_policy));
        ActivityLauncher.start(getActivity(), intent);
    }

    public final void showAlert(String message) {
        // Uses the same banner as showError, but without the field error state or tracking, and
        // focus moves after 700 ms.
        binding.errorLayout.container.setVisibility(View.VISIBLE);
        binding.errorLayout.message.setText(message);
        binding.errorLayout.message.setContentDescription(message);
        new Handler().postDelayed(() ->
            binding.errorLayout.message.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 700);
    }
}
