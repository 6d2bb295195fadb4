/*
 * Loads the native library named native-filters through NativeLibraryLoader.
 */
package unnamed;

public class NativeFilterLoader {

    public static void loadNativeFilters() {
        new NativeLibraryLoader().loadLibrary("native-filters", 0);
    }
}
