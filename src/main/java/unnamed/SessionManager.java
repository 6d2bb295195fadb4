/*
 * Stores the user session in one SharedPreferences file, with each field under its own key. The
 * decoded login mode and credentials are cached in fields, and refresh reloads them. refresh,
 * setLoginMode, clearSession and reset also point the global UserSession.instance at the current
 * user, or at an anonymous one. The same file also serves as a PreferenceStore of prefixed
 * settings and overrides. clear removes only those settings and overrides, clearSession removes
 * only the sign-in keys, and reset removes everything.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

/**
 * Session state kept in private preferences ("vs_session"): tokens, user and account ids, the login
 * mode (JSON) and the stored credentials (JSON). Plain settings live under "value." and overrides
 * under "override." keys; an override wins over the value in {@link #getStringOrDefault}.
 */
public class SessionManager implements ISessionManager {

    public static final String PREFERENCES_NAME = "vs_session";
    private static final String VALUE = "value.";
    private static final String OVERRIDE = "override.";

    /**
     * All reads go straight to this object, so a value written with apply is visible at once, even
     * before it reaches disk.
     */
    public final SharedPreferences preferences;
    public final Gson gson = new Gson();
    public UserSession loginMode;
    public StoredCredentials credentials;

    public SessionManager(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
        // Loaded on construction so that getLoginMode, getCredentials and UserSession.instance are
        // ready before the first call.
        refresh();
    }

    public static @NonNull SessionManager newInstance(@NonNull Context context) {
        return new SessionManager(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    private String string(String key) {
        return preferences.getString(key, null);
    }

    private void putValue(String key, @Nullable String value) {
        // A null value removes the key, so a later read gives null and never the text "null".
        if (value == null) preferences.edit().remove(key).apply();
        else preferences.edit().putString(key, value).apply();
    }

    /** Reloads the login mode and credentials from storage. */
    @Override
    public void refresh() {
        String mode = string("login_mode");
        // Stored JSON that does not parse makes Gson throw here, and from the constructor too.
        // Without a stored mode, the global session falls back to the anonymous user.
        loginMode = mode != null ? gson.fromJson(mode, UserSession.class) : null;
        UserSession.instance = loginMode != null ? loginMode : UserSession.anonymous();
        String stored = string("credentials");
        credentials = stored != null ? gson.fromJson(stored, StoredCredentials.class) : null;
    }

    @Override public void setPassword(@NonNull String password) { putValue("password", password); }
    @Override public @Nullable String getPassword() { return string("password"); }

    @Override
    public void setLoginMode(@NonNull UserSession userSession) {
        loginMode = userSession;
        // The in-memory field and the stored JSON are both updated, so a later refresh restores
        // the same mode.
        putValue("login_mode", gson.toJson(userSession));
        putValue("password", userSession.loyaltyId); // getPassword is the member's loyalty id
        UserSession.instance = userSession;
    }

    @Override public @Nullable UserSession getLoginMode() { return loginMode; }

    @Override public void setRefreshToken(@Nullable String refreshToken) { putValue("refresh_token", refreshToken); }
    @Override public @Nullable String getRefreshToken() { return string("refresh_token"); }

    @Override public boolean isRememberMe() { return preferences.getBoolean("remember_me", false); }
    @Override public void setRememberMe(boolean rememberMe) { preferences.edit().putBoolean("remember_me", rememberMe).apply(); }

    @Override public @Nullable StoredCredentials getCredentials() { return credentials; }

    @Override
    public void setCredentials(@Nullable StoredCredentials credentials) {
        this.credentials = credentials;
        // Setting null removes the stored JSON, which refresh then reads back as no credentials.
        putValue("credentials", credentials != null ? gson.toJson(credentials) : null);
    }

    @Override public @NonNull String getUsername() { String u = string("username"); return u != null ? u : ""; }
    @Override public void setUsername(@NonNull String username) { putValue("username", username); }

    @Override
    public void saveCredentials(@Nullable String username, boolean rememberMe) {
        putValue("username", username);
        // Only the username and remember_me are written. The password and tokens are left as they
        // are.
        setRememberMe(rememberMe);
    }

    /**
     * The stored email wins. Without one, the email of the cached login mode is used, and with
     * neither the result is null.
     */
    @Override public @Nullable String getEmail() { String e = string("email"); return e != null || loginMode == null ? e : loginMode.email; }
    /** What the More menu greets a signed-in user with: the first name, else the e-mail. */
    @Override
    public @Nullable String getToken() {
        if (!isLoggedIn() || loginMode == null) return null;
        return loginMode.firstName != null && !loginMode.firstName.isEmpty() ? loginMode.firstName : loginMode.email;
    }

    public void setToken(@Nullable String token) { putValue("token", token); }

    /** The shop session's token (signed in or guest). */
    @Override public @Nullable String getSessionToken() { return string("token"); }

    /** No signed-in session is live: one that was signed in has lost its token, or none was (a guest); the More menu's gift cards sign such a user in first. */
    public boolean isSessionExpired() { return !isLoggedIn(); }

    public void setEmail(@Nullable String email) { putValue("email", email); }

    /**
     * Because isGuest is true whenever the token is missing, this comes down to: a token is stored
     * and the guest flag is not set.
     */
    @Override public boolean isLoggedIn() { return getSessionToken() != null && !isGuest(); }
    @Override public boolean isSignedIn() { return isLoggedIn(); }
    /**
     * True for a user who is not signed in but whose account id is still stored, because
     * clearSession keeps account_id.
     */
    @Override public boolean isRecognized() { return !isSignedIn() && getAccountId() != null; }
    @Override public boolean isLoggedOut() { return !isLoggedIn(); }

    /** A guest has no signed-in token. */
    @Override public boolean isGuest() { return getSessionToken() == null || preferences.getBoolean("guest", false); }

    public void setGuest(boolean guest) { preferences.edit().putBoolean("guest", guest).apply(); }

    @Override
    public void clearSession() {
        preferences.edit().remove("token").remove("refresh_token").remove("password").remove("guest")
                .remove("login_mode").remove("active").apply();
        loginMode = null;
        UserSession.instance = UserSession.anonymous();
    }

    @Override
    public void logout() {
        clearSession();
    }

    @Override public @Nullable String getAccountId() { return string("account_id"); }
    @Override public void setAccountId(@NonNull String accountId) { putValue("account_id", accountId); }

    @Override public @Nullable String getDeviceId() { return string("device_id"); }
    @Override public void setDeviceId(@Nullable String deviceId) { putValue("device_id", deviceId); }

    @Override public boolean isEnabled() { return preferences.getBoolean("enabled", true); }
    @Override public void setEnabled(boolean enabled) { preferences.edit().putBoolean("enabled", enabled).apply(); }

    /** Clears everything stored for the session, settings included. */
    @Override
    public void reset() {
        // clear() here is the SharedPreferences editor's clear, which removes every key in the
        // file. This includes the value. and override. entries that the PreferenceStore clear
        // keeps.
        preferences.edit().clear().apply();
        loginMode = null;
        credentials = null;
        UserSession.instance = UserSession.anonymous();
    }

    @Override public boolean isVerified() { return preferences.getBoolean("verified", false); }

    public void setVerified(boolean verified) { preferences.edit().putBoolean("verified", verified).apply(); }

    @Override public @Nullable String getNonce() { return string("nonce"); }

    public void setNonce(@Nullable String nonce) { putValue("nonce", nonce); }

    @Override public boolean isActive() { return isGuest(); }
    @Override public void setActive(boolean active) { preferences.edit().putBoolean("active", active).apply(); }

    @Override public boolean isFingerprintEnabled() { return preferences.getBoolean("fingerprint", false); }
    @Override public void setFingerprintEnabled(boolean enabled) { preferences.edit().putBoolean("fingerprint", enabled).apply(); }

    // PreferenceStore

    @Override public String getName() { return PREFERENCES_NAME; }

    /**
     * Override keys are stored as "override." + key, for example "override.baseUrl".
     */
    @Override public String getOverride(String key) { return string(OVERRIDE + key); }

    @Override
    public String getStringOrDefault(String key) {
        String override = getOverride(key);
        // For example, with "override.theme"="dark" and "value.theme"="light" the result is
        // "dark". Without the override it is "light", and with neither it is null.
        return override != null ? override : getValue(key);
    }

    private Map<String, String> withPrefix(String prefix) {
        // A TreeMap keeps the entries sorted by key, so the keys and values arrays built from two
        // separate calls line up index by index as long as nothing is written between the calls.
        Map<String, String> out = new TreeMap<>();
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            // Entries that are not Strings, such as the boolean flags, are skipped even if their
            // key has the prefix.
            if (e.getKey().startsWith(prefix) && e.getValue() instanceof String) {
                // The prefix is cut off. For example, "value.a"="1" and "value.b"="2" give keys
                // [a, b] and values [1, 2].
                out.put(e.getKey().substring(prefix.length()), (String) e.getValue());
            }
        }
        return out;
    }

    @Override public String[] getAllKeys() { return withPrefix(VALUE).keySet().toArray(new String[0]); }
    @Override public String[] getAllValues() { return withPrefix(VALUE).values().toArray(new String[0]); }
    @Override public String[] getKeys() { return withPrefix(OVERRIDE).keySet().toArray(new String[0]); }
    @Override public String getValue(String key) { return string(VALUE + key); }

    /** Removes the stored settings and overrides; the session itself stays. */
    @Override
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            // Removing only keys with these prefixes leaves the token, login mode and flags in
            // place.
            if (key.startsWith(VALUE) || key.startsWith(OVERRIDE)) editor.remove(key);
        }
        editor.apply();
    }

    @Override public void setValue(String key, String value) { putValue(VALUE + key, value); }
    @Override public void setOverride(String key, String value) { putValue(OVERRIDE + key, value); }
    @Override public void store(String key, String value) { setValue(key, value); }
}
