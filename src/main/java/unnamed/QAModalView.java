/*
 * Lists the calls a QA tools screen answers: filling in debug info, the two confirmation dialogs
 * and the result of clearing a profile.
 */
package unnamed;

/**
 * What ProfileController asks of the QA tools screen.
 */
public interface QAModalView {

    void populateDebugInfo();

    void showClearProfileDialog();

    void showSecondClearProfileDialog();

    void onClearPrefSuccess();

    void onClearPrefFailed();
}
