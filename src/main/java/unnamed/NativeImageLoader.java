package unnamed;

import android.os.Build;

/**
 * Loads the native libraries needed for image transcoding.
 */
public class NativeImageLoader {
  public static boolean initialized;

  /**
   * Synchronized, so concurrent callers load at most once. The flag is set only after the
   * transcoder library loads, so a failure there is retried on the next call.
   */
  public static synchronized void ensureLoaded() {
    if (initialized) {
      return;
    }
    // On API < 17 also try to load fb_jpegturbo; a failure there is ignored
    if (Build.VERSION.SDK_INT <= 16) {
      try {
        SoLoaderShim.loadLibraryWithFlags("fb_jpegturbo", 1);
      } catch (UnsatisfiedLinkError e) {
      }
    }
    SoLoaderShim.loadLibrary("native-imagetranscoder");

    initialized = true;
  }
}
