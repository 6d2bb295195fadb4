/*
 * Collects stateless helpers: URL and path shaping, error and accessibility checks, and Rx
 * wrappers over the session and repositories used at sign-in. The Rx helpers read or update the
 * AccountSessionView they are given, so that session object is the state shared between
 * loadProfile and setAppSignUpTime.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.Nullable;

import com.obnolix.vsaa.exception.GenericResponseException;

/** Small helpers shared by the sign-in, web and module screens. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** A sub-menu entry is shown as a tab when it has a title to show. */
    public static boolean isVisible(@Nullable SubMenuItem item) {
        // A null item, or one with blank text, is hidden.
        return item != null && item.text != null && !item.text.trim().isEmpty();
    }

    /** Drops the query and fragment of a URL, so the app's parameters are not shared or doubled. */
    @Nullable
    public static String cleanUrl(@Nullable String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        // Cuts at whichever of '?' or '#' comes first: "/a?x=1#top" and "/a#top?x" both give "/a".
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }

    @Nullable
    public static <T> T firstOrNull(@Nullable T[] items) {
        return items != null && items.length > 0 ? items[0] : null;
    }

    public static boolean isGenericResponseError(@Nullable Throwable error) {
        return error instanceof GenericResponseException;
    }

    public static boolean isGenericResponseException(@Nullable Throwable error) {
        return error instanceof GenericResponseException;
    }

    public static String toAuthHeader(@Nullable String token) {
        // A null token still gives the prefix, "Bearer ", with nothing after it.
        return "Bearer " + (token == null ? "" : token);
    }

    /** The last path segment without its extension: "/images/spring-sale.jpg" gives "spring-sale". */
    @Nullable
    public static String pathToName(@Nullable String path) {
        if (path == null) {
            return null;
        }
        String name = Uri.parse(path).getLastPathSegment();
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        // The check dot > 0 keeps a name that only starts with a dot, such as ".hidden", whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    @Nullable
    public static String pageNameFromPath(@Nullable String path) {
        String name = pathToName(path);
        // "/promo/spring_sale-2.jpg" gives "spring sale 2".
        return name == null ? null : name.replace('-', ' ').replace('_', ' ');
    }

    @Nullable
    public static String toModuleUrl(@Nullable String path) {
        if (path == null) {
            return null;
        }
        // Absolute http and https URLs pass unchanged. Anything else gets exactly one leading
        // slash: "//shop/new" and "shop/new" both give "/shop/new".
        return path.startsWith("http") ? path : "/" + path.replaceFirst("^/+", "");
    }

    public static boolean isAccessibilityEnabled(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // True only when accessibility is on and touch exploration is enabled, not for every
        // enabled accessibility service.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * The member's app sign-up time as the modules API takes it: the one stored with the signed-in
     * session (fetched with the profile at sign-in), or "" for a guest or when none is known.
     */
    public static io.reactivex.Single<String> setAppSignUpTime(@Nullable AccountSessionView session, @Nullable ShopRepository accountService) {
        // fromCallable defers the read until subscription, so the value reflects the session at
        // that moment. A missing session or a missing time gives "" rather than an error.
        return io.reactivex.Single.fromCallable(() -> {
            UserSession userSession = session != null ? session.getLoginMode() : null;
            String signUpTime = userSession != null ? userSession.getSignUpTime() : null;
            return signUpTime != null ? signUpTime : "";
        });
    }

    /** Fetches the signed-in profile and keeps it as the session's login mode. */
    public static io.reactivex.Single<UserSession> loadProfile(@Nullable FontManager profileRepository, @Nullable AccountSessionView session) {
        if (profileRepository == null) {
            // Without a repository the Single fails with IllegalStateException instead of throwing
            // at call time.
            return io.reactivex.Single.error(new IllegalStateException("no profile repository"));
        }
        return profileRepository.fetchProfile(true).doOnSuccess(profile -> {
            if (session != null) {
                // The fetched profile replaces the session's login mode only on success. A failed
                // fetch leaves the session unchanged.
                session.setLoginMode(profile);
            }
        });
    }

    /** Reloads the signed-in user's config data (the A/B answer is refreshed after it). */
    public static io.reactivex.Single<ShopRepository.FetchResult> loadUserData(@Nullable AccountSessionView session, @Nullable ShopRepository repository) {
        if (repository == null) {
            // A missing repository gives a successful FetchResult(false, null) rather than an
            // error, so callers must check the result.
            return io.reactivex.Single.just(new ShopRepository.FetchResult(false, null));
        }
        return repository.fetchAll();
    }

    /** True when the device has a network connection. */
    public static boolean isAvailable(@Nullable Context context) {
        android.net.ConnectivityManager manager = context == null ? null
                : (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // False for a null context, a missing service or no active network.
        return info != null && info.isConnected();
    }
}
