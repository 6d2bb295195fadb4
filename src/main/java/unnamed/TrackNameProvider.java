/*
 * Builds a readable track name from a Format using localized string resources. getTrackName
 * classifies the track with getTrackType. For video it joins role, resolution and bitrate labels;
 * for audio, language or label, channels and bitrate; for other tracks, language or label only.
 * Each label helper returns an empty string when its data is unset, and joinNonEmpty skips those.
 * An empty result falls back to the unknown-track string.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/** Provides default track names based on {@link Format}. */
public class TrackNameProvider implements TrackNameResolver {

  public final Resources resources;

  /**
   * Creates a track name provider.
   *
   * @param resources Resources used to get the strings used in the track names.
   */
  public TrackNameProvider(Resources resources) {
    Checks.checkNotNull(resources);
    this.resources = resources;
  }

  @Override
  public String getTrackName(Format format) {
    int trackType = getTrackType(format);
    String trackName;
    // 2 is a video track, 1 an audio track.
    if (trackType == 2) {
      trackName = joinNonEmpty(getRoleLabel(format), getResolutionLabel(format),
          getBitrateLabel(format));
    } else if (trackType == 1) {
      trackName = joinNonEmpty(getLanguageOrLabel(format), getChannelLabel(format),
          getBitrateLabel(format));
    } else {
      trackName = getLanguageOrLabel(format);
    }
    // For example, an audio track with no language, label, channel count or bitrate yields an
    // empty name and therefore the unknown string.
    return trackName.length() == 0 ? resources.getString(UiStrings.exo_track_unknown) : trackName;
  }

  public final String getResolutionLabel(Format format) {
    // -1 marks an unset dimension. If either dimension is missing, the whole resolution label is
    // dropped.
    return format.width == -1 || format.height == -1 ? ""
        : resources.getString(UiStrings.exo_track_resolution, format.width, format.height);
  }

  public final String getBitrateLabel(Format format) {
    // The bitrate is divided by one million for the formatted string, so 2500000 becomes 2.5.
    return format.bitrate == -1 ? ""
        : resources.getString(UiStrings.exo_track_bitrate, format.bitrate / 1000000f);
  }

  public final String getRoleLabel(Format format) {
    String roles = "";
    // Each set role bit appends its string in a fixed order. Either bit in 0x440 adds the
    // closed-captions string once.
    if ((format.roleFlags & 2) != 0) {
      roles = joinNonEmpty(roles, resources.getString(UiStrings.exo_track_role_alternate));
    }
    if ((format.roleFlags & 4) != 0) {
      roles = joinNonEmpty(roles, resources.getString(UiStrings.exo_track_role_supplementary));
    }
    if ((format.roleFlags & 8) != 0) {
      roles = joinNonEmpty(roles, resources.getString(UiStrings.exo_track_role_commentary));
    }
    if ((format.roleFlags & 0x440) != 0) {
      roles = joinNonEmpty(roles, resources.getString(UiStrings.exo_track_role_closed_captions));
    }
    return roles;
  }

  public final String getLanguageOrLabel(Format format) {
    String languageAndRole = joinNonEmpty(getLanguageName(format), getRoleLabel(format));
    // The raw label is used only when both the language name and the role label are empty.
    return TextUtils.isEmpty(languageAndRole) ? getLabelFallback(format) : languageAndRole;
  }

  public final String getLabelFallback(Format format) {
    return TextUtils.isEmpty(format.label) ? "" : format.label;
  }

  public final String getLanguageName(Format format) {
    String language = format.language;
    // An empty language or "und" gives no language name.
    if (TextUtils.isEmpty(language) || "und".equals(language)) {
      return "";
    }
    // API 21 and later parse the value as a language tag; older versions pass the whole string to
    // the Locale constructor as a language.
    Locale languageLocale = Assertions2.SDK_INT >= 21
        ? Locale.forLanguageTag(language) : new Locale(language);
    return languageLocale.getDisplayName();
  }

  public final String getChannelLabel(Format format) {
    if (format.channelCount == -1 || format.channelCount < 1) {
      return "";
    }
    // 6 or 7 channels read as 5.1 and 8 as 7.1. Counts of 3 to 5, or above 8, get the generic
    // surround string.
    switch (format.channelCount) {
      case 1:
        return resources.getString(UiStrings.exo_track_mono);
      case 2:
        return resources.getString(UiStrings.exo_track_stereo);
      case 6:
      case 7:
        return resources.getString(UiStrings.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(UiStrings.exo_track_surround_7_point_1);
      default:
        return resources.getString(UiStrings.exo_track_surround);
    }
  }

  /** Returns 2 for video, 1 for audio and -1 when the track type is unknown. */
  public static int getTrackType(Format format) {
    // The checks run in order: sample MIME type, then codecs (video before audio), then
    // dimensions, then audio fields. For example, a format with no MIME type or codecs and width
    // 1280 is classed as video.
    int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
    if (trackType != -1) {
      return trackType;
    }
    if (MimeTypeUtil.getVideoMediaMimeType(format.codecs) != null) {
      return 2;
    }
    if (MimeTypeUtil.getAudioMediaMimeType(format.codecs) != null) {
      return 1;
    }
    if (format.width != -1 || format.height != -1) {
      return 2;
    }
    if (format.channelCount != -1 || format.sampleRate != -1) {
      return 1;
    }
    return -1;
  }

  public final String joinNonEmpty(String... items) {
    String itemList = "";
    for (String item : items) {
      // The first non-empty item is used as is. Each later one is combined with the list so far
      // through the item-list string resource.
      if (item.length() > 0) {
        itemList =
            TextUtils.isEmpty(itemList)
                ? item
                : resources.getString(UiStrings.exo_item_list, itemList, item);
      }
    }
    return itemList;
  }

}
