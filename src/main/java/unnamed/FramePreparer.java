/*
 * Asks a retry predicate to prepare the frames after the last drawn one, up to frameCount frames
 * ahead (3 by default), stopping at the first frame the predicate declines.
 */
package unnamed;

public class FramePreparer implements ResultListener
{
  public static final Class<?> LOG_TAG = FramePreparer.class;

  public final int frameCount;

  public FramePreparer() { this(3); }

  public FramePreparer(int num)
  {
    frameCount = num;
  }

  @Override
  public void onResult(RetryPredicate predicate, BitmapCache cache, AnimationFrames image, int lastDrawnFrame)
  {
    for (int i = 1; i <= frameCount; ++i)
    {
      int frameCount = image.getFrameCount();
      // Wraps past the end: with 10 frames and frame 8 last drawn, frames 9, 0 and 1 are tried.
      int nextFrameNumber = (lastDrawnFrame + i) % frameCount;

      if (DebugLog.isLoggable(2)) DebugLog.verbose(LOG_TAG, "Preparing frame %d, last drawn: %d", nextFrameNumber, lastDrawnFrame);

      if (!predicate.shouldRetry(cache, image, nextFrameNumber))
      {
        return;
      }
    }
  }
}
