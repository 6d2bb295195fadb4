package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} that contains a list of {@link MediaItemEntry MediaItemEntries} to render at a given time. Cues are used
 * for both render events (e.g. display a cue) and clear events (remove a cue).
 */
public final class CueTimeline implements Subtitle {

  /**
   * cues and cueTimesUs are parallel arrays, one cue per event time. The binary searches need the
   * times sorted.
   */
  public final MediaItemEntry[] cues;
  public final long[] cueTimesUs;

  /**
   * @param cues The cues, one for each event time.
   * @param cueTimesUs The cue event times in microseconds.
   */
  public CueTimeline(MediaItemEntry[] cues, long[] cueTimesUs) {
    this.cues = cues;
    this.cueTimesUs = cueTimesUs;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index = Assertions2.binarySearchCeil(cueTimesUs, timeUs, false, false);
    return index < cueTimesUs.length ? index : -1;
  }

  @Override
  public List<MediaItemEntry> getCues(long timeUs) {
    int index = Assertions2.binarySearchFloor(cueTimesUs, timeUs, true, false);
    // An index of -1 means no event applies yet. An EMPTY entry is a clear event, so both give no
    // cues.
    if (index == -1 || cues[index] == MediaItemEntry.EMPTY) {
      return Collections.emptyList();
    } else {
      return Collections.singletonList(cues[index]);
    }
  }

  @Override
  public long getEventTimeUs(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < cueTimesUs.length);
    return cueTimesUs[index];
  }

  @Override
  public int getEventTimeCount() {
    return cueTimesUs.length;
  }

}
