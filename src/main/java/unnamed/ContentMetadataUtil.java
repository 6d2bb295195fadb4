package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Reads common values from media content metadata.
 */
public final class ContentMetadataUtil {

  /**
   * If available, returns the content length in bytes, or -1 otherwise.
   *
   * @param metadata A {@link ContentMetadata}.
   * @return The content length in bytes, or -1 if unknown.
   */
  public static long getContentLength(ContentMetadata metadata) {
    // A missing "exo_len" entry yields -1, the documented unknown value.
    return metadata.getLong("exo_len", -1L);
  }

  /**
   * If available, returns the redirect url of content, or {@code null} otherwise.
   *
   * @param metadata A {@link ContentMetadata}.
   * @return The redirect url, or {@code null} if unknown.
   */
  @Nullable
  public static Uri getRedirectUri(ContentMetadata metadata) {
    String redirectUrlString = metadata.getString("exo_redir", null);
    // A missing "exo_redir" entry maps to null rather than to a parsed Uri.
    return redirectUrlString != null ? Uri.parse(redirectUrlString) : null;
  }
}
