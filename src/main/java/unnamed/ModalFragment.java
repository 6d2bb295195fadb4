/*
 * Contract of the create-account page as its validator drives it. The validator reports field
 * errors, password rule states, password strength, fingerprint setup, network problems and the
 * final result. Two default methods cover back press and host teardown.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * The create-account page as its validator (AccountFormValidator) drives it: field errors,
 * password rules and strength, fingerprint toggle, result.
 */
public interface ModalFragment {
    /**
     * The parameter name is kept as the validator passes it.
     */
    void setFingerprintToggle(boolean outOfSync);
    void showRestrictedPasswordError();
    void updateUppercaseRequirement(boolean met);
    void updateLowercaseRequirement(boolean met);
    void updateNumberRequirement(boolean met);
    void updateLengthRequirement(boolean met);
    void updateNoNameRequirement(boolean met);
    void showPasswordRequirementError();
    void setRepeatRuleMet(boolean met);
    void setRepeatRuleState(boolean met);
    void showError(@Nullable String message);
    void onCreateAccountSuccess();
    /**
     * Receives each field's validity and whether the password rules are met, so the page can
     * choose which field takes focus.
     */
    void focusFirstInvalidField(boolean firstNameValid, boolean emailValid, boolean passwordValid, boolean rulesMet);
    void showFirstNameError();
    void showFirstNameInvalidError(boolean fromSubmit);
    void navigateToNextScreen();
    void showEmailInUseError();
    void onCancelled();
    void onCancel();
    /**
     * Receives every password rule's state in one call, so the page can announce all failures
     * together.
     */
    void announcePasswordErrors(boolean length, boolean uppercase, boolean lowercase, boolean number,
                                boolean repeat, boolean noName, boolean restricted);
    void showPasswordError();
    void resetRequirements();
    void showNetworkError(boolean isOffline);
    void showUsernameEmptyError();
    void showUsernameInvalidError();
    void stopLoading();
    void showFingerprintSetupPrompt();
    /**
     * The strength value comes from the validator; its range is not fixed here.
     */
    void showPasswordStrength(int strength);

    /** Back pressed on the page: the flow is cancelled. */
    default void dismiss() {
        // Back routes to onCancel, so implementers need to handle only that one path unless they
        // override this.
        onCancel();
    }

    /** The host finishes with the page still shown. */
    default void onDismissed() {
    }
}
