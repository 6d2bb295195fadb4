/*
 * Keeps process-wide values in a concurrent map under string keys. The page and screen names that
 * screens set are stored as ordinary entries of that map, and setPage also keeps the page shown
 * before the current one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide values shared between screens (VSApplication.globalState).
 */
public final class SharedStore {

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public void put(@NonNull String key, @Nullable Object value) {
        // ConcurrentHashMap rejects null values, so a null value is stored by removing the key.
        // get then returns null for it.
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public @Nullable <T> T get(@NonNull String key) {
        // The cast is unchecked. A value of another type fails with ClassCastException only when
        // the caller assigns the result.
        return (T) values.get(key);
    }

    public void clear() {
        values.clear();
    }
    /** The page now shown: the one before it becomes the previous page. */
    public void setPage(@Nullable String pageName) {
        // The previous name is read before the new one is written. For example, setting "Home" and
        // then "Cart" leaves "Cart" as the page and "Home" as the previous page. Setting the same
        // page twice makes both names equal.
        put("previousPageName", get("pageName"));
        put("pageName", pageName);
    }

    public void setPageUrl(@Nullable String pageUrl) {
        put("pageUrl", pageUrl);
    }

    public @Nullable String getPageName() {
        return get("pageName");
    }

    public @Nullable String getPreviousPageName() {
        return get("previousPageName");
    }

    /** The screen now shown (a modal's own name, e.g. "Offer Details Modal"). */
    public void setScreenName(@Nullable String screenName) {
        put("screenName", screenName);
    }

    public @Nullable String getScreenName() {
        return get("screenName");
    }

    public @Nullable String getPageUrl() {
        return get("pageUrl");
    }
}
