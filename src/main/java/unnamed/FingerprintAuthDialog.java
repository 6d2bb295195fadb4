/*
 * Runs one fingerprint-gated step as a dialog: onStart reads the set-up argument and starts either
 * encryptCredentials, which encrypts a session value and stores it with the e-mail, or
 * decryptAndSignIn, which decrypts the stored value and signs in through SignInApi. Both are Rx
 * chains held in one CompositeDisposable, and both end on the main thread in finish or fail. Those
 * two set finished, call the listener and dismiss the dialog. The finished flag lets onDismiss
 * tell a dismissal this code caused from one the user caused, and onDestroy disposes whatever
 * chain is still running.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;

/**
 * Asks for a fingerprint. In set-up mode it encrypts the password just used to sign in and stores
 * it with the e-mail; otherwise it decrypts the stored credentials and signs in with them.
 */
public class FingerprintAuthDialog extends DialogFragment {

    /** Told how the fingerprint prompt ended. Each screen answers the calls it needs. */
    public interface Listener {
        default void onAuthenticationSucceeded() {
        }

        default void onAuthenticationCancelled() {
        }

        default void onAuthenticationDismissed() {
        }

        default void onSessionExpired(@Nullable String sessionExpirationTime) {
        }

        /**
         * By default onAuthenticated and onDismissed forward to the older callbacks, so a listener
         * that implements only those still hears about both outcomes.
         */
        default void onAuthenticated() {
            onAuthenticationSucceeded();
        }

        default void onSignInCompleted() {
        }

        default void onDismissed() {
            onAuthenticationDismissed();
        }

        /**
         * By default an error is reported as a cancellation, and the message is dropped.
         */
        default void onError(@NonNull String error) {
            onAuthenticationCancelled();
        }

        /** A set-up prompt ended, stored or not. */
        default void onFingerprintFinished() {
        }
    }

    public static final String ARG_SET_UP = "ARG_SET_UP";
    public static final String ARG_ENTRY_POINT = "Entry Point";

    /**
     * A plain field, so a fragment recreated by the framework starts with it null until
     * setListener is called again; every call site checks for null.
     */
    @Nullable
    public Listener listener;
    /**
     * Holds a chain as soon as one is started; onStart checks its size so a step that has already
     * begun is not started a second time.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set before every dismissal this code causes, so that onDismiss reports onDismissed only when
     * the user closed the dialog another way.
     */
    public boolean finished = false;

    @NonNull
    public static FingerprintAuthDialog newInstance(boolean isSetUp, @Nullable String entryPoint) {
        FingerprintAuthDialog dialog = new FingerprintAuthDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SET_UP, isSetUp);
        args.putString(ARG_ENTRY_POINT, entryPoint);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public boolean isSetUp() {
        // Returns false when there are no arguments, so a dialog created without newInstance takes
        // the sign-in path.
        return getArguments() != null && getArguments().getBoolean(ARG_SET_UP, false);
    }

    public AccountSessionView getSession() {
        // Casts the application's session and throws ClassCastException if it is not an
        // AccountSessionView.
        return (AccountSessionView) VSApplication.getInstance().getUserSession();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.label_fingerprint_title)
                .setMessage(R.string.label_fingerprint_message)
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    // Set before the dialog closes so that onDismiss does not also report
                    // onDismissed for this cancel.
                    finished = true;
                    if (listener != null) {
                        listener.onAuthenticationCancelled();
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop. A chain that is already in disposables means the
        // step was started, so it is not started twice and the user is not prompted twice.
        if (disposables.size() > 0) {
            return;
        }
        if (isSetUp()) {
            encryptCredentials();
        } else {
            decryptAndSignIn();
        }
    }

    public final void encryptCredentials() {
        final AccountSessionView session = getSession();
        final String email = session.getEmail();
        // The value that gets encrypted is the session's username. It is read, together with the
        // e-mail, before the async chain runs, so the stored pair comes from the same session
        // state.
        final String secret = session.getUsername();
        disposables.add(VSApplication.getInstance().getSessionHelper()
                .encryptDetails(CipherAlgorithm.RSA, null, secret)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only an authenticated result is stored, because getEncrypted throws for any
                    // other result; for any other result this branch does nothing and the dialog
                    // stays open.
                    if (result.isAuthenticated()) {
                        session.setCredentials(new StoredCredentials(email, result.getEncrypted(), CipherAlgorithm.RSA));
                        // The fingerprint flag is set only after the credentials have been stored.
                        VSApplication.getInstance().getUserSession().setFingerprintEnabled(true);
                        finish(true);
                    }
                }, error -> fail(error.getMessage())));
    }

    public final void decryptAndSignIn() {
        final AccountSessionView session = getSession();
        final StoredCredentials credentials = session.getCredentials();
        // Without stored credentials the step fails at once and makes no network call.
        if (credentials == null) {
            fail(getString(R.string.label_fingerprint_no_credentials));
            return;
        }
        // A new SignInApi, with its own OkHttpClient, is built for each sign-in attempt.
        final SignInApi api = new SignInApi(getString(R.string.shop_api_url), new OkHttpClient(), VSApplication.getInstance().getUserSession());
        // Keeps only authenticated decrypt results; if none arrives, firstOrError fails with
        // NoSuchElementException, which reaches fail. Otherwise it fetches a session token and
        // then logs in with the stored e-mail and the decrypted value, sent under that token's
        // auth header.
        disposables.add(VSApplication.getInstance().getSessionHelper()
                .decryptDetails(credentials.getAlgorithm(), null, credentials.getEncryptedPassword())
                .filter(AuthResult::isAuthenticated)
                .firstOrError()
                .flatMap(result -> api.fetchSession()
                        .flatMap(sessionResponse -> api.login(
                                new LoginRequest2(credentials.getEmail(), result.getDecryptedValue(), "VS"),
                                CommonUtils.toAuthHeader(sessionResponse.getToken()))))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    session.setRefreshToken(profile.getToken());
                    // The account id is overwritten only when the profile carries one; the refresh
                    // token is always replaced.
                    if (profile.getAccountId() != null) {
                        session.setAccountId(profile.getAccountId());
                    }
                    finish(true);
                }, error -> fail(error.getMessage())));
    }

    public final void finish(boolean success) {
        finished = true;
        if (listener != null) {
            if (success) {
                listener.onAuthenticated();
            }
            // A set-up prompt always reports onFingerprintFinished as well, whatever the outcome.
            if (isSetUp()) {
                listener.onFingerprintFinished();
            }
        }
        // Results arrive asynchronously and may come after the state has been saved, when a plain
        // dismiss would throw; dismissAllowingStateLoss avoids that.
        dismissAllowingStateLoss();
    }

    public final void fail(@Nullable String message) {
        finished = true;
        if (listener != null) {
            // A null message becomes an empty string, because onError takes a non-null String.
            listener.onError(message == null ? "" : message);
            if (isSetUp()) {
                listener.onFingerprintFinished();
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a dismissal that came from neither finish, fail nor cancel reaches onDismissed.
        if (!finished && listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops an unfinished chain from calling the listener or dismissing after
        // the fragment is destroyed.
        disposables.dispose();
    }
}
