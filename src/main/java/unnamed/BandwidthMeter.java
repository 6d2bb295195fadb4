package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

public interface BandwidthMeter {

  /** Listener notified when bandwidth is sampled. */
  interface BandwidthListener {

    /** Called when a bandwidth sample is taken. */
    void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
  }

  /**
   * The estimate may be null, so callers must handle that case.
   */
  @Nullable
  HttpTransferListener getBandwidthEstimate();

  void addListenerOnHandler(Handler eventHandler, BandwidthListener listener);

  void addListener(BandwidthListener l);
}
