/*
 * Session and credential store contract built on PreferenceStore: password, refresh token,
 * remember-me, login mode, account and device ids, and session lifecycle calls. Its two default
 * methods handle cookies. setCookie writes straight into Android's CookieManager. storeCookie
 * saves the cookie text under a key through the store method inherited from PreferenceStore.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AccountSessionView extends PreferenceStore {
    void setPassword(@NonNull String password);

    @Nullable
    String getPassword();

    void setLoginMode(@NonNull UserSession userSession);

    void setRefreshToken(@Nullable String refreshToken);

    @Nullable
    String getRefreshToken();

    boolean isRememberMe();

    @Nullable
    StoredCredentials getCredentials();

    void setRememberMe(boolean rememberMe);

    @NonNull
    String getUsername();

    @Nullable
    String getEmail();

    @Nullable
    String getToken();

    boolean isLoggedIn();

    void clearSession();

    boolean isGuest();

    void setUsername(@NonNull String username);

    @Nullable
    String getAccountId();

    @Nullable
    UserSession getLoginMode();

    void saveCredentials(@Nullable String username, boolean rememberMe);

    void setCredentials(@Nullable StoredCredentials credentials);

    boolean isEnabled();

    void logout();

    @Nullable
    String getDeviceId();

    void refresh();

    void setAccountId(@NonNull String accountId);

    void setEnabled(boolean enabled);

    void reset();

    boolean isVerified();

    void setDeviceId(@Nullable String deviceId);

    @Nullable
    String getNonce();

    boolean isActive();

    /** Sets a cookie ("name=value;domain=...;path=/") for the shop site in the web views' cookie store. */
    default void setCookie(@NonNull String cookie, @Nullable String url) {
        // A null or empty url falls back to the shop_url string resource, read through the
        // application instance.
        android.webkit.CookieManager.getInstance().setCookie(
                url == null || url.isEmpty() ? com.obnolix.vsaa.common.VSApplication.getInstance().getString(com.obnolix.vsaa.R.string.shop_url) : url,
                cookie);
    }

    /** Keeps a cookie under a key so it can be set again later. */
    default void storeCookie(@NonNull String key, @NonNull String cookie) {
        store(key, cookie);
    }
}
