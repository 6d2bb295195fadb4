/*
 * Two themes whose themeId values are fixed at 0 and 1, independent of declaration order.
 */
package unnamed;

/** Themes the native shop pages are started with; themeId is the index the pages read back. */
public enum ShoppingTheme {
    VS(0),
    PINK(1);

    public final int themeId;

    ShoppingTheme(int themeId) {
        this.themeId = themeId;
    }

    public int getThemeId() {
        return themeId;
    }
}
