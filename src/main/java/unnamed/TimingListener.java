/*
 * Measures wall-clock time from an image request's submit to its final image and hands the
 * difference in milliseconds to the optional callback.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import javax.annotation.Nullable;

public class TimingListener extends ImageLoadListener {
  /**
   * Stays -1 until onSubmit runs, so the reported time is an elapsed time only when submit came
   * first.
   */
  public long submitTimeMs = -1L;
  public long finishTimeMs = -1L;
  @Nullable
  public TimeListener callback;

  public TimingListener(@Nullable TimeListener callback) {
    this.callback = callback;
  }

  @Override
  public void onSubmit(String contentId, Object callerContext) {
    submitTimeMs = System.currentTimeMillis();
  }

  @Override
  public void onFinalImageSet(String contentId, @Nullable Object imageInfo, @Nullable Animatable animatable) {
    finishTimeMs = System.currentTimeMillis();
    if (callback != null) { callback.onTime(finishTimeMs - submitTimeMs); }
  }
}
