/*
 * Declares the callbacks the sign-in presenter drives on the e-mail screen: navigation after
 * sign-in or sign-up, loading, username prefill, per-field and connection errors, and fingerprint
 * setup.
 */
package unnamed;

import androidx.annotation.Nullable;

/** The e-mail sign-in screen driven by SignInPresenter2. */
public interface SignInView {
    void returnFromSignUp();

    void onSignInSuccess();

    void stopLoading();

    void showUsername(@Nullable String username);

    void clearUsername();

    void showError(@Nullable String message);

    void showUsernameEmptyError();

    void showPasswordEmptyError();

    void showUsernameInvalidError();

    void showConnectionError(boolean noServiceAvailable);

    void showFieldErrors(boolean usernameOK, boolean passwordOK, boolean allEmpty);

    void clearFields();

    void navigateHome();

    void promptFingerprintSetup();

    void updateFingerprintLabel();

    void setupFingerprintToggle(boolean isEnabled);

    /**
     * Lets the caller check the screen's state before driving it.
     */
    boolean isReady();
}
