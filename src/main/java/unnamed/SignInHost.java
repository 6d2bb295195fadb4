/*
 * Connects the sign-in fragments to the activity that hosts them. The activity implements the
 * abstract steps, and every default method only forwards one fragment-side callback name to one of
 * those steps, so each step is implemented once however many names lead to it. Sign-in and account
 * creation both end in onSignInSuccess with their fingerprint flag, and continueAsGuest ends in
 * finishWithCancelResult.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * The activity that hosts the sign-in, create-account and reset-password fragments. The
 * fragments' own names for the host's steps lead to the activity's methods.
 */
public interface SignInHost {
    void onCloseRequested();

    void onBackRequested();

    void onNavigateBack();

    void onRetryRequested();

    void showForgotPasswordFragment();

    void showWelcomeFragment();

    void showPrimaryFragment();

    void finishWithResult();

    void onSignInSuccess(boolean shouldEnableTouchUlp);

    void updateToolbar(boolean hasBackArrow, boolean addDivider, @Nullable String title, @Nullable String variation);

    void finishWithCancelResult();

    default void openForgotPassword() {
        showForgotPasswordFragment();
    }

    default void openJoinNow() {
        showPrimaryFragment();
    }

    /**
     * Both completion callbacks share onSignInSuccess, so the activity cannot tell from the call
     * alone whether an account was just created.
     */
    default void onSignInComplete(boolean fingerprintEnabled) {
        onSignInSuccess(fingerprintEnabled);
    }

    default void onAccountCreated(boolean fingerprintEnabled) {
        onSignInSuccess(fingerprintEnabled);
    }

    default void setupToolbar(boolean hasBackArrow, boolean addDivider, @Nullable String title, @Nullable String contentDescription) {
        updateToolbar(hasBackArrow, addDivider, title, null);
    }

    default void setToolbar(boolean hasBackArrow, boolean addDivider, @Nullable String title, @Nullable String contentDescription) {
        updateToolbar(hasBackArrow, addDivider, title, null);
    }

    default void goBack() {
        onBackRequested();
    }

    /** The reset mail was sent; back returns to sign-in. */
    default void onResetRequested() {
    }

    /**
     * Leads to onNavigateBack, not to a forward step.
     */
    default void showNextStep() {
        onNavigateBack();
    }

    /** Guest checkout: the caller continues without signing in. */
    default void continueAsGuest() {
        finishWithCancelResult();
    }

    /**
     * Only an implementer that is a BaseActivity gets the progress dialog; for any other
     * implementer showLoading and hideLoading do nothing.
     */
    default void showLoading() {
        if (this instanceof BaseActivity) {
            ((BaseActivity) this).showProgressDialog();
        }
    }

    default void hideLoading() {
        if (this instanceof BaseActivity) {
            ((BaseActivity) this).dismissProgressDialog();
        }
    }
}
