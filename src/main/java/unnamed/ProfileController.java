/*
 * Connects the QA tools screen with the account session. A screen registers to receive callbacks
 * and unregisters when it goes away, and every callback checks view for null, so calls made after
 * unregister reach no screen. Clearing happens in two steps: resetRecognized only opens the
 * confirmation, while clearProfile performs the reset and reports the result.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * QA tools' profile actions: hands the session cookie to the web views, and resets the recognized
 * profile this device keeps after the screen confirms it.
 */
public class ProfileController {

    public final AccountSessionView session;
    public final FontManager profileRepository;
    @Nullable
    public QAModalView view;

    public ProfileController(@NonNull AccountSessionView session, @NonNull FontManager profileRepository) {
        this.session = session;
        this.profileRepository = profileRepository;
    }

    public void register(@NonNull QAModalView view) {
        this.view = view;
    }

    public void unregister() {
        this.view = null;
    }

    /** The web views share the app's session: its token goes to the shop host as the SESSION cookie. */
    public void syncCookies(@NonNull String shopUrl, @NonNull CookieManager cookieManager) {
        // The session is cast to ISessionManager to get the token, so the object passed in must
        // implement that type too, or this throws ClassCastException.
        String token = ((ISessionManager) session).getSessionToken();
        if (!TextUtils.isEmpty(token)) {
            cookieManager.setCookie(shopUrl, "SESSION=" + token + "; path=/");
            // flush writes the cookie to storage right away instead of waiting for the cookie
            // manager's own sync.
            cookieManager.flush();
        }
    }

    /** Asks the screen to confirm before the recognized profile is cleared. */
    public void resetRecognized() {
        if (view != null) {
            view.showClearProfileDialog();
        }
    }

    public void clearProfile(@Nullable String accountId) {
        // A null or empty id reports failure and leaves the session untouched.
        if (TextUtils.isEmpty(accountId)) {
            if (view != null) {
                view.onClearPrefFailed();
            }
            return;
        }
        session.reset();
        if (view != null) {
            view.onClearPrefSuccess();
            // Success is reported before the second dialog opens.
            view.showSecondClearProfileDialog();
        }
    }
}
