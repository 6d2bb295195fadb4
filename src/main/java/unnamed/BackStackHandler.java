/*
 * Drives the reset-password view. attach supplies the view; onSubmit validates the e-mail and
 * sends a reset request through SignInApi, and the result comes back on the main thread to update
 * the view. detach disposes any pending request and drops the view, so the presenter can outlive a
 * destroyed screen. The handler also records the last error message shown and whether the guest
 * view was left.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;

/**
 * Presenter of the reset-password screen (checks the e-mail, asks the shop API to send the reset
 * mail) and of the guest view's way back.
 */
public class BackStackHandler {

    public final Object first;
    public final Object second;
    /**
     * Holds requests that are still in flight; detach clears it, which disposes them.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    @Nullable
    public ResetPasswordView view;
    @Nullable
    public String lastError;
    public boolean guestViewLeft = false;

    public BackStackHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public void attach(ResetPasswordView view) {
        this.view = view;
    }

    public void detach() {
        subscriptions.clear();
        this.view = null;
    }

    public void onGuestViewBack() {
        guestViewLeft = true;
    }

    public void onErrorShown(@Nullable String message) {
        lastError = message;
    }

    public void onEmailAction(@Nullable String email) {
        onSubmit(email);
    }

    public boolean validate(@Nullable String email) {
        // With no view attached there is nowhere to show errors, so validation fails and onSubmit
        // sends nothing.
        if (view == null) {
            return false;
        }
        // Blank input such as "   " counts as empty and gets its own error, separate from a
        // malformed address.
        if (email == null || email.trim().isEmpty()) {
            view.showEmptyUsernameError();
            view.focusEmail();
            return false;
        }
        if (!EmailValidator.isValid(email)) {
            view.showInvalidUsernameError();
            view.focusEmail();
            return false;
        }
        view.clearError();
        return true;
    }

    public void onSubmit(@Nullable String email) {
        if (!validate(email)) {
            return;
        }
        VSApplication app = VSApplication.getInstance();
        SignInApi api = new SignInApi(app.getString(R.string.shop_api_url), new OkHttpClient());
        // validate has already rejected null and blank input, so trim cannot throw; the address is
        // sent without surrounding spaces.
        subscriptions.add(api.resetPassword(email.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null) {
                        view.hideProgress();
                        view.onResetSuccess();
                    }
                }, error -> {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    // Network-level failures show the connection error instead of a parsed server
                    // message.
                    if (error instanceof ConnectException || error instanceof UnknownHostException) {
                        view.showConnectionError(true);
                        return;
                    }
                    ErrorResponse response = api.parseError(error);
                    // Shows only the first server message; a missing or empty message list falls
                    // back to the generic error.
                    if (response != null && response.getMessages() != null && !response.getMessages().isEmpty()) {
                        view.showErrorMessage(response.getMessages().get(0));
                    } else {
                        view.showGenericError();
                    }
                }));
    }
}
