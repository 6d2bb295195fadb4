/*
 * Maps each app theme to its style resource id, which getThemeId returns to whoever applies the
 * theme.
 */
package unnamed;

import com.obnolix.vsaa.R;

/** The app's activity themes. */
public enum AppTheme {
    VS(R.style.VSTheme);

    private final int themeId;

    AppTheme(int themeId) {
        this.themeId = themeId;
    }

    public int getThemeId() {
        return themeId;
    }
}
