/*
 * Fragment for the reset-password email form, driven by a BackStackHandler presenter. onCreate
 * builds the presenter from the account repository and session manager. onViewCreated then takes
 * the activity as the SignInHost listener, wires the submit button and email field, and attaches
 * itself. The presenter answers through the ResetPasswordView callbacks: field errors, the error
 * banner, or the host steps showNextStep and onResetRequested. onDestroyView undoes that wiring,
 * so listener is only set between onViewCreated and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

public class ResetPasswordFragment extends BaseFragment<FragmentResetpasswordBinding> implements ResetPasswordView, OnFocusTransferListener {
    /**
     * The bundle may be null; navigateToNext checks for missing arguments before reading them.
     */
    @NonNull
    public static ResetPasswordFragment newInstance(@Nullable Bundle betaLogin) {
        ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
        resetPasswordFragment.setArguments(betaLogin);
        return resetPasswordFragment;
    }

    public SignInHost listener;
    public BackStackHandler presenter;

    @Override
    public void onFocusGained(@NonNull View view, boolean hasFocus) {
        // Runs when focus lands on a view other than the email field while that field shows an
        // error and accessibility is on. The field then sends accessibility event type 8 and reads
        // out its current text.
        if (view.getId() != R.id.rp_email && ((FragmentResetpasswordBinding) binding)
                .emailField.isErrorShown() && CommonUtils.isAccessibilityEnabled(getActivity())) {
            ((FragmentResetpasswordBinding) binding).emailField
                    .sendAccessibilityEvent(8);
            ((FragmentResetpasswordBinding) binding).emailField
                    .announceForAccessibility(((FragmentResetpasswordBinding) binding).emailField
                            .getTextView().getText());
        }

    }

    @Override
    public void onEmailEditorAction(@NonNull View editTextView) {
        // Only the email field's editor action is handled, and it goes to presenter.onEmailAction
        // rather than onSubmit.
        if (editTextView.getId() == R.id.rp_email) {
            this.presenter.onEmailAction(((FragmentResetpasswordBinding) this.binding).emailField
                    .getEditTextValue());
        }

    }

    /**
     * Hides only the error banner container.
     */
    @Override
    public void hideProgress() {
        ((FragmentResetpasswordBinding) this.binding).errorBanner
                .container.setVisibility(View.GONE);
    }

    /**
     * Picks the offline or service message and shows it through the host, which must be a
     * BaseActivity or the cast throws. The same text is then reported to the presenter.
     */
    @Override
    public void showConnectionError(boolean isOffline) {
        String message;
        if (isOffline) {
            message = this.getString(R.string.error_connection_unavailable);
        } else {
            message = this.getString(R.string.error_service_message);
        }

        ((BaseActivity) this.getActivity()).showErrorMessage(null, message);
        this.presenter.onErrorShown(message);
    }

    /**
     * Sets the field error and announces the same string, so screen-reader users hear it at once.
     */
    @Override
    public void showInvalidUsernameError() {
        ((FragmentResetpasswordBinding) this.binding).emailField
                .setError(this.getString(R.string.error_sign_in_username_invalid));
        ((FragmentResetpasswordBinding) this.binding).emailField
                .announceForAccessibility(this.getString(R.string.error_sign_in_username_invalid));
    }

    @Override
    public void clearError() {
        ((FragmentResetpasswordBinding) this.binding).emailField
                .clearError();
    }

    @Override
    public void showEmptyUsernameError() {
        ((FragmentResetpasswordBinding) this.binding).emailField
                .setError(this.getString(R.string.error_sign_in_username_empty));
        ((FragmentResetpasswordBinding) this.binding).emailField
                .announceForAccessibility(this.getString(R.string.error_sign_in_username_empty));
    }

    /**
     * Shows the banner, sets the given text and announces it.
     */
    @Override
    public void showErrorMessage(@Nullable String errMessage) {
        ((FragmentResetpasswordBinding) this.binding).errorBanner
                .container.setVisibility(View.VISIBLE);
        ((FragmentResetpasswordBinding) this.binding).errorBanner
                .message.setText(errMessage);
        ((FragmentResetpasswordBinding) this.binding).errorBanner
                .container.announceForAccessibility(errMessage);
    }

    @Override
    public void showHighLevelError() {
        ((FragmentResetpasswordBinding) this.binding).errorBanner
                .container.setVisibility(View.VISIBLE);
        ((FragmentResetpasswordBinding) this.binding).errorBanner
                .message.setText(this.getString(R.string.error_sign_in_high_level));
        ((FragmentResetpasswordBinding) this.binding).errorBanner
                .container.announceForAccessibility(this.getString(R.string.error_sign_in_high_level));
    }

    /**
     * Reads the optional "Entry Point" argument; only a non-empty value reaches analytics. For
     * example, arguments holding "Entry Point"="cart" set entry point cart, while null arguments
     * leave entryPoint null and skip it. The submit button returns to idle before the host moves
     * on.
     */
    @Override
    public void navigateToNext() {
        String entryPoint = null;
        if (this.getArguments() != null) {
            entryPoint = this.getArguments().getString("Entry Point");
        }

        if (!TextHelper.isNullOrEmpty(entryPoint)) {
            getAnalytics().setEntryPoint(entryPoint);
        }

        ((FragmentResetpasswordBinding) binding).submitButton.showIdle();
        this.listener.showNextStep();
    }

    @Override
    public void onCancel() {
        this.listener.goBack();
    }

    /**
     * Creating the presenter here ensures it exists before onViewCreated attaches it and before
     * onDestroyView detaches it.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new BackStackHandler(this.getAppComponent().getAccountComponent().getAccountRepository(),
                this.getAppComponent().getSessionManager());
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return this.inflateView(inflater, R.layout.fragment_resetpassword, container);
    }

    /**
     * Clears the focus listener set in onViewCreated, drops the host reference and detaches the
     * presenter.
     */
    public void onDestroyView() {
        super.onDestroyView();
        ((FragmentResetpasswordBinding) this.binding).emailField
                .setOnEditTextFocusTransferListener(null);
        this.listener = null;
        this.presenter.detach();
    }

    /**
     * Sets the page name each resume, then asks the host for the toolbar with the reset title and
     * its content-description heading.
     */
    public void onResume() {
        super.onResume();
        this.getAnalytics().setPageName("Forgot Password");
        this.listener.setupToolbar(true, true, this.getString(R.string.label_reset_password),
                this.getString(R.string.cd_reset_password_heading));
    }

    /**
     * Marks the submit button completed before telling the host that the reset was requested.
     */
    @Override
    public void onResetSuccess() {
        ((FragmentResetpasswordBinding) binding).submitButton.showCompleted();
        listener.onResetRequested();
    }

    /**
     * Records the page globally and tracks the state on every start.
     */
    public void onStart() {
        super.onStart();
        VSApplication.globalState.setPage("Reset Password");
        this.getPageTracker().trackState("Reset Password", null, null);
    }

    /**
     * The host activity must implement SignInHost. The email input gets IME options 6. Each submit
     * click reads the field's current text. The presenter is attached last, so its callbacks find
     * a fully wired view.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.listener = (SignInHost) this.getActivity();
        ((FragmentResetpasswordBinding) this.binding).emailField.getEditTextView()
                .setImeOptions(6);
        ((FragmentResetpasswordBinding) this.binding).emailField.setOnEditTextFocusTransferListener(this);
        ((FragmentResetpasswordBinding) this.binding).submitButton.setOnClickListener(v -> ResetPasswordFragment.this.presenter
                .onSubmit(((FragmentResetpasswordBinding) ResetPasswordFragment.this.binding).emailField
                        .getEditTextValue()));
        this.presenter.attach(this);
    }

    @Override
    public void showGenericError() {
        ((FragmentResetpasswordBinding) binding).errorBanner
                .container.setVisibility(View.VISIBLE);
        ((FragmentResetpasswordBinding) binding).errorBanner
                .message.setText(getString(R.string.error_high_level_generic));
        ((FragmentResetpasswordBinding) binding).errorBanner
                .container.announceForAccessibility(
                getString(R.string.error_high_level_generic));
    }

    @Override
    public void focusEmail() {
        ((FragmentResetpasswordBinding) binding).emailField.requestFocus();
    }
}
