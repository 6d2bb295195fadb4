package unnamed;

import java.io.IOException;

/**
 * A period of media that is prepared through prepare and then exposes tracks, buffering state and
 * seek results. Every position taken or returned is in microseconds. The methods marked Override
 * come from SequenceableLoader, so code that only knows that interface can drive a period's
 * loading. Preparation, track selection, seeking and buffer discarding belong to periods alone.
 * The callback given to prepare gets onPrepared as well as the SequenceableLoader callback events.
 * selectTracks writes its results into the streams and streamResetFlags arrays passed in.
 */
public interface MediaPeriod extends SequenceableLoader {

  /**
   * A callback to be notified of {@link MediaPeriod} events.
   */
  interface Callback2 extends SequenceableLoader.Callback<MediaPeriod> {

    /**
     * Invoked when preparation completes.
     *
     * @param mediaPeriod The prepared {@link MediaPeriod}.
     */
    void onPrepared(MediaPeriod mediaPeriod);

  }

  /**
   * Prepares the period for use.
   *
   * @param callback A callback to receive updates from the period.
   * @param positionUs The position in microseconds.
   */
  void prepare(Callback2 callback, long positionUs);

  /**
   * Throws an error that's preventing the period from becoming prepared, if there is one.
   *
   * @throws IOException The underlying error.
   */
  void maybeThrowPrepareError() throws IOException;

  /**
   * Returns the track groups exposed by the period.
   *
   * @return The {@link TrackGroupArray}.
   */
  TrackGroupArray getTrackGroups();

  /**
   * Applies the given track selections to the period.
   *
   * @param selections The renderer track selections.
   * @param mayRetainStreamFlags For each renderer, a flag indicating whether the existing sample
   *     stream can be retained if the track selection is unchanged.
   * @param streams The existing sample streams, updated to reflect the provided selections.
   * @param streamResetFlags An array to populate with flags indicating whether newly selected tracks
   *     should have their corresponding {@link SampleStream}s reset.
   * @param positionUs The current playback position in microseconds.
   * @return The actual position at which the tracks were enabled, in microseconds.
   */
  long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags,
      SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

  /**
   * Returns the discontinuity position in microseconds, if there is one.
   */
  long readDiscontinuity();

  /**
   * Returns an estimate of the position up to which data is buffered for the enabled tracks.
   */
  long getBufferedPositionUs();

  /**
   * Attempts to seek to the specified time in microseconds.
   *
   * @param positionUs The seek position in microseconds.
   * @return The actual position to which the period was seeked, in microseconds.
   */
  long seekToUs(long positionUs);

  /**
   * Adjusts a seek position while respecting the constraints in {@code seekParams}.
   *
   * @param positionUs The seek position in microseconds.
   * @param seekParams Parameters that constrain the adjusted seek position.
   * @return The adjusted seek position in microseconds.
   */
  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParams);

  /**
   * Returns the position in microseconds from which the next load will start.
   */
  @Override
  long getNextLoadPositionUs();

  /**
   * Re-evaluates the buffer at the given playback position.
   *
   * @param positionUs The current playback position in microseconds.
   */
  @Override
  void reevaluateBuffer(long positionUs);

  /**
   * Attempts to continue loading.
   *
   * @param positionUs The current playback position in microseconds.
   * @return True if progress was made, false otherwise.
   */
  @Override
  boolean continueLoading(long positionUs);

  /**
   * Returns whether the period is currently loading.
   *
   * @return True if the period is currently loading, false otherwise.
   */
  @Override
  boolean isLoading();

  /**
   * Discards buffered media up to the specified position.
   *
   * @param positionUs The position in microseconds.
   * @param toKeyframe Whether to discard only up to the keyframe before or at the position.
   */
  void discardBuffer(long positionUs, boolean toKeyframe);
}
