/*
 * Declares the callbacks a screen receives from sign-in, fingerprint set-up, host lifecycle and
 * session loading, plus the Module enum that maps a More row's moduleAssoc text onto a native
 * destination. Every Listener method has an empty or false default, so an implementer overrides
 * only the events it handles and every other event is dropped silently.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Callbacks screens get from the sign-in/fingerprint flow and from session loading. Each
 * listener overrides the ones it reacts to.
 */
public final class ModuleCallbacks {

    /**
     * Private so the class serves only as a namespace for the nested types.
     */
    private ModuleCallbacks() {
    }

    /** What a More row opens natively, named by the row's moduleAssoc. */
    public enum Module {
        AngelCard, GiftCards, AppFeedback, AppSettings, ModalWeb;

        /**
         * Returns the constant whose name matches ignoring case, so "giftcards" gives GiftCards;
         * an unknown or null name gives null, which callers must check.
         */
        @androidx.annotation.Nullable
        public static Module from(@Nullable String name) {
            for (Module module : values()) {
                if (module.name().equalsIgnoreCase(name)) {
                    return module;
                }
            }
            return null;
        }
    }

    public interface Listener extends FingerprintAuthDialog.Listener {
        /** The session was loaded; the screen reloads what depends on it. */
        default void reloadUserData() {}

        /** The session changed; the screen refreshes it. */
        default void refreshSession() {}

        /** Session loading finished with nothing to do. */
        default void onIdle() {}

        default void openSignIn(@Nullable String entryPoint) {}

        default void openOnboarding() {}

        /** The session a screen waited for (after sign-in) is ready. */
        default void onSessionReady() {}

        /** The fingerprint set-up the screen started has finished. */
        default void onFingerprintFinished() {}

        /** The screen reloads its menu. */
        default void refreshMenu() {}

        /** The screen opens sign-in for entryPoint. */
        default void startSignIn(@Nullable String entryPoint) {}

        /** The host screen is ready, stopped, or cleared. */
        default void onHostReady() {}

        default void onHostStopped() {}

        default void onHostCleared() {}

        /** Whether the screen is shown as a modal. */
        default boolean isModal() {
            // Screens count as non-modal unless they override this.
            return false;
        }
    }
}
