/*
 * Tracking listener for account creation: init signs the session in with the given token, and
 * start refreshes the session.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Work queued when a new account has been created: the session goes on signed in with the token
 * the account was created under (on registration), and is refreshed from storage each time the
 * queue starts.
 */
public final class NextScreenEvent implements TrackingListener {

    @Nullable
    public final String token;
    @NonNull
    public final AccountSessionView session;

    public NextScreenEvent(@Nullable String token, @NonNull AccountSessionView session) {
        this.token = token;
        this.session = session;
    }

    @Override
    public void init() {
        // Only a SessionManager can take the token. A null token or another session type leaves
        // the session untouched, though start still refreshes it.
        if (token != null && session instanceof SessionManager) {
            ((SessionManager) session).setToken(token);
            ((SessionManager) session).setGuest(false);
        }
    }

    @Override
    public void start() {
        session.refresh();
    }
}
