package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Provides media to a player: it is prepared once, reports its {@link Timeline} to a listener and
 * creates and releases {@link MediaPeriod}s on request.
 */
public interface MediaSource {

  /** A listener for source info refresh. */
  interface SourceInfoRefreshListener {

    /**
     * Called when source info has been refreshed.
     *
     * @param source The {@link MediaSource} whose info has been refreshed.
     * @param timeline The source's timeline.
     */
    void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
  }

  /**
   * Identifies a single position in a {@link MediaPeriod}.
   *
   * <p>Instances are immutable.
   */
  final class MediaPeriodId {

    /**
     * The unique id of the timeline period.
     */
    public final Object periodUid;

    /**
     * The window sequence number, or -1 if not associated with a window.
     */
    public final long windowSequenceNumber;

    /** The index of the corresponding ad group in the period if this media period is an ad. */
    public final int adGroupIndex;

    /** The index of the ad in its ad group if this media period is an ad. */
    public final int adIndexInAdGroup;

    /** The index of the next ad group to play after this media period if this media period is an ad. */
    public final int nextAdGroupIndex;

    /** Creates a media period identifier for the specified period in the timeline. */
    public MediaPeriodId(Object periodUid) {
      // -1 means no window is associated.
      this(periodUid, -1L);
    }

    /**
     * Creates a media period identifier that identifies an ad within an ad group in the specified
     * period in the timeline.
     */
    public MediaPeriodId(
        Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
      // -1 means no ad group follows this ad.
      this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, /* nextAdGroupIndex= */
          -1);
    }

    /** Creates a media period identifier for a period with the given window sequence number. */
    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
      this(periodUid, windowSequenceNumber, -1);
    }

    /** Creates a media period identifier for a period that is followed by the given ad group. */
    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
      // -1 for both ad indices marks a period that is not an ad.
      this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    /**
     * Values are not validated; isAd looks only at adGroupIndex.
     */
    public MediaPeriodId(
        Object periodUid,
        int adGroupIndex,
        int adIndexInAdGroup,
        long windowSequenceNumber,
        int nextAdGroupIndex) {
      this.periodUid = periodUid;
      this.adGroupIndex = adGroupIndex;
      this.adIndexInAdGroup = adIndexInAdGroup;
      this.windowSequenceNumber = windowSequenceNumber;
      this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /** Returns whether this period identifier is for an ad. */
    public boolean isAd() {
      // adIndexInAdGroup is ignored here; an adGroupIndex other than -1 alone makes this an ad.
      return adGroupIndex != -1;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      // An exact class match is required, so a subclass is never equal.
      if (o == null || MediaPeriodId.class != o.getClass()) {
        return false;
      }

      MediaPeriodId periodId = (MediaPeriodId) o;
      // periodUid must be non-null because equals and hashCode call it directly.
      return periodUid.equals(periodId.periodUid)
          && adGroupIndex == periodId.adGroupIndex
          && adIndexInAdGroup == periodId.adIndexInAdGroup
          && windowSequenceNumber == periodId.windowSequenceNumber
          && nextAdGroupIndex == periodId.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + periodUid.hashCode();
      result = 31 * result + adGroupIndex;
      result = 31 * result + adIndexInAdGroup;
      // The window sequence number is cut to its low 32 bits for hashing; equal ids still hash the
      // same.
      result = 31 * result + (int) windowSequenceNumber;
      result = 31 * result + nextAdGroupIndex;
      return result;
    }
  }

  /**
   * Starts preparing the source.
   *
   * @param listener The listener for source info refresh.
   * @param mediaTransferListener The transfer listener to inform of media data transfers, or null.
   */
  void prepareSource(SourceInfoRefreshListener listener, @Nullable HttpTransferListener mediaTransferListener);

  /**
   * Throws any pending error encountered while loading or refreshing source information.
   */
  void maybeThrowSourceInfoRefreshError() throws IOException;

  /**
   * Creates a {@link MediaPeriod} with a specified {@link MediaPeriodId}.
   *
   * @param id The identifier of the period.
   * @param allocator An {@link Allocator} from which to obtain media buffer allocations.
   * @param startPositionUs The expected playback position within the timeline period in
   *     microseconds.
   * @return A new {@link MediaPeriod}.
   */
  MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

  /**
   * Releases the period.
   *
   * @param mediaPeriod The period to release.
   */
  void releasePeriod(MediaPeriod mediaPeriod);

  /**
   * Releases the source for the given listener.
   *
   * @param listener The listener that prepared the source.
   */
  void releaseSource(SourceInfoRefreshListener listener);

  /**
   * Registers a listener to receive events from the source. The listener's methods will be invoked
   * using the given {@code handler}.
   *
   * @param handler A handler for the events.
   * @param eventListener The listener.
   */
  void addEventListener(Handler handler, MediaSourceEventListener eventListener);

  /**
   * Removes a listener of source events.
   *
   * @param eventListener The listener to remove.
   */
  void removeEventListener(MediaSourceEventListener eventListener);
}
