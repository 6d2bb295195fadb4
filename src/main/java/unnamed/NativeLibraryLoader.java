/*
 * Loads a native library through SoLoader, passing flag 16 only when bit 1 of the given flags is
 * set.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

public class NativeLibraryLoader implements LibraryLoadDelegate {
    @Override
    public boolean loadLibrary(String libName, int flags) {
        int i = 0;
        if ((flags & 1) != 0) {
            i = 16;
        }
        return SoLoader.loadLibrary(libName, i | 0);
    }
}
