/*
 * Derives a MIME type from the text after a URI's last dot, asking the platform lookup first and
 * falling back to a local map that adds two extensions.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public class MimeTypes {
  public static final Map<String, String> EXTENSION_TO_MIME_TYPE = MapUtils.of(
      "mkv", "video/x-matroska",
      "glb", "model/gltf-binary");
  @Nullable
  public static String getFileExtension(String uri) {
    // "clip.MKV" gives "MKV"; a trailing dot as in "clip." or no dot at all gives null.
    int lastDot = uri.lastIndexOf('.');
    if (lastDot >= 0 && lastDot != uri.length() - 1) {
      return uri.substring(lastDot + 1);
    }
    return null;
  }
  @Nullable
  public static String getMimeType(String uri) {
    String extension = getFileExtension(uri);
    if (extension == null) {
      return null;
    }
    // Locale.US keeps lower-casing independent of the device locale, so "MKV" always becomes "mkv"
    // before both lookups.
    String lowercaseExtension = extension.toLowerCase(Locale.US);
    String mimeType = MimeTypeLookup.getMimeTypeFromExtension(lowercaseExtension);
    if (mimeType == null) {
      mimeType = EXTENSION_TO_MIME_TYPE.get(lowercaseExtension);
    }
    return mimeType;
  }
  public static boolean isVideoMimeType(@Nullable String mimeType) {
    // Case-sensitive prefix check; null counts as not video.
    return mimeType != null && mimeType.startsWith("video/");
  }
}
