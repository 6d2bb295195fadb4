/*
 * One shared holder of the last screen name: trackScreen overwrites it, getPageName reads it, and
 * it is null until the first call. The field is volatile, so other threads see the latest name.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Remembers which shop screen is showing. The page-view events read the name back as their
 * section.
 */
public final class Analytics2 {

    public static final Analytics2 INSTANCE = new Analytics2();

    private volatile String pageName;

    private Analytics2() {
    }

    public void trackScreen(@Nullable String screenName) {
        this.pageName = screenName;
    }

    public @Nullable String getPageName() {
        return pageName;
    }
}
