/*
 * Forwards toolbar taps to whichever SignInHost is attached. Between detachView and the next
 * attachView, view is null, and back and close taps are dropped rather than queued.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Routes the sign-in activity's toolbar back and close taps to the host. */
public class SignInPresenter {

    public final Object accountService;
    @Nullable
    public SignInHost view;
    public boolean accountBackPressed = false;

    public SignInPresenter(Object accountService) {
        this.accountService = accountService;
    }

    public void attachView(SignInHost view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void onBackClicked() {
        if (view != null) {
            view.onBackRequested();
        }
    }

    public void onCloseClicked() {
        if (view != null) {
            view.onCloseRequested();
        }
    }

    /** The account view was left with back; the activity decides whether it finishes. */
    public void onAccountBackPressed() {
        // Only set here; nothing in this class reads or clears it, so it stays true for the
        // presenter's lifetime once set.
        accountBackPressed = true;
    }
}
