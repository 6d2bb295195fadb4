/*
 * Lists what the reset-password screen must do: show or clear input and network errors, hide
 * progress, move focus to the email field, and react to success, cancelling or moving on.
 */
package unnamed;

import androidx.annotation.Nullable;

/** The reset-password screen driven by BackStackHandler. */
public interface ResetPasswordView {
    void hideProgress();

    void showConnectionError(boolean isOffline);

    void showInvalidUsernameError();

    void clearError();

    void showEmptyUsernameError();

    void showErrorMessage(@Nullable String errMessage);

    void showHighLevelError();

    void navigateToNext();

    void onCancel();

    void onResetSuccess();

    void showGenericError();

    void focusEmail();
}
