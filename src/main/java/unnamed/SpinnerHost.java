/*
 * Callbacks a host implements to show or hide a spinner or show retry.
 */
package unnamed;

public interface SpinnerHost {
    void showSpinner();
    void hideSpinner();
    void showRetry();
}
