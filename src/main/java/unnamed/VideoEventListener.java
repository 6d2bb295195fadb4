/*
 * Declares callbacks for video decoder and rendering events, plus a dispatcher that relays each
 * event to a listener. The dispatcher posts every event to a Handler, so callbacks run on that
 * handler's thread rather than the caller's. When no listener is given, every dispatcher method
 * does nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;

public interface VideoEventListener {

	void onRenderedFirstFrame(@Nullable Surface surface);

	void onVideoEnabled(DecoderStats decoderCounters);

	void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

	void onVideoInputFormatChanged(MediaTrackFormat format);

	void onDroppedFrames(int count, long elapsedMs);

	void onVideoDisabled(DecoderStats decoderCounters);

	void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

	final class VideoEventDispatcher {

		@Nullable
		public final Handler handler;
		@Nullable
		public final VideoEventListener listener;

		/**
		 * A handler is required only when there is a listener; without one it is discarded, so
		 * handler is null exactly when listener is null.
		 */
		public VideoEventDispatcher(@Nullable Handler handler, @Nullable VideoEventListener eventListener) {
			if (eventListener != null) {
				Checks.checkNotNull(handler);
			}
			this.handler = eventListener != null ? handler : null;
			this.listener = eventListener;
		}

		public void enabled(final DecoderStats decoderCounters) {
			if (listener != null) {
				// Arguments are captured when the event is posted; the listener receives them
				// later, on the handler thread.
				handler.post(() -> Assertions2.castNonNull(listener).onVideoEnabled(decoderCounters));
			}
		}

		public void decoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
			if (listener != null) {
				handler.post(() -> Assertions2.castNonNull(listener).onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs));
			}
		}

		public void inputFormatChanged(final MediaTrackFormat format) {
			if (listener != null) {
				handler.post(() -> Assertions2.castNonNull(listener).onVideoInputFormatChanged(format));
			}
		}

		public void droppedFrames(final int droppedFrameCount, final long elapsedMs) {
			if (listener != null) {
				handler.post(() -> Assertions2.castNonNull(listener).onDroppedFrames(droppedFrameCount, elapsedMs));
			}
		}

		public void videoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
			if (listener != null) {
				handler.post(() -> Assertions2.castNonNull(listener).onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
			}
		}

		public void renderedFirstFrame(@Nullable final Surface surface) {
			if (listener != null) {
				handler.post(() -> Assertions2.castNonNull(listener).onRenderedFirstFrame(surface));
			}
		}

		public void disabled(final DecoderStats counters) {
			// refresh runs on the calling thread even without a listener, and again on the handler
			// thread just before onVideoDisabled is delivered.
			counters.refresh();
			if (listener != null) {
				handler.post(() -> {
					counters.refresh();
					Assertions2.castNonNull(listener).onVideoDisabled(counters);
				});
			}
		}
	}
}
