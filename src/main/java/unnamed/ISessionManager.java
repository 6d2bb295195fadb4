package unnamed;

import androidx.annotation.Nullable;

/**
 * The app's session: the account/login state of {@link AccountSessionView} plus the sign-in flags
 * the analytics and screens read.
 */
public interface ISessionManager extends AccountSessionView {

    boolean isSignedIn();

    /** The shop session's token (signed in or guest). */
    @Nullable
    String getSessionToken();

    /** Known to the app (an account id is stored) without being signed in. */
    boolean isRecognized();

    boolean isLoggedOut();

    void setActive(boolean active);

    boolean isFingerprintEnabled();

    void setFingerprintEnabled(boolean enabled);
}
