/*
 * Adjusts frame release times so frames are spaced evenly and land just before a display VSYNC.
 * getAdjustedTimeNs keeps a sync point, which is a pair of frame time and system time. It averages
 * frame durations since that point and drops the sync when the two clocks drift apart by more than
 * 20 ms. A shared ChoreographerOwner samples VSYNC times on its own thread, and a display listener
 * refreshes the nominal frame interval. start must run before release times are snapped to VSYNC,
 * and each start needs a matching stop because the Choreographer callback is reference-counted.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public final class DisplaySyncFrameTimer {

    /**
     * Sentinel meaning not known; it is checked against the refresh interval and the last
     * Choreographer sample before snapping.
     */
    private static final long NO_VALUE = -9223372036854775807L;
    /**
     * Largest allowed gap between elapsed frame time and elapsed system time since the sync point
     * (20 ms) before the sync is dropped.
     */
    private static final long MAX_ALLOWED_DRIFT_NS = 20_000_000L;
    /**
     * Distinct frames that must follow a sync point before averaged durations replace raw frame
     * times.
     */
    private static final int MIN_FRAMES_FOR_ADJUSTMENT = 6;

    public final WindowManager windowManager;

    /**
     * Null when there is no WindowManager, when Assertions2.SDK_INT is below 17, or when no
     * DisplayManager is found.
     */
    public final DisplayRefreshListener displayListener;

    /**
     * Shared singleton. It is null only without a WindowManager, which also disables VSYNC
     * snapping.
     */
    public final ChoreographerOwner choreographerOwner;


    /**
     * Whether the lastSync fields hold a usable reference. start and excessive drift clear it, and
     * the next getAdjustedTimeNs call sets it again.
     */
    public boolean isSynced;

    /**
     * Display frame period and 80% of it; both stay NO_VALUE until updateRefreshInterval finds a
     * display.
     */
    public long nominalFrameIntervalNs;
    public long frameIntervalThresholdNs;

    /**
     * Despite the suffix, this holds the previous call's frame time in microseconds, so repeated
     * calls for the same frame do not count as new frames.
     */
    public long lastFrameTimeNs;
    /**
     * Smoothed time of the last distinct frame. The candidate holds the latest call's value and is
     * promoted only when a new frame arrives.
     */
    public long lastAdjustedFrameTimeNs;
    public long lastAdjustedFrameTimeNsCandidate;

    /**
     * Number of distinct frames since the sync point, plus the system and frame times recorded at
     * that point.
     */
    public long frameCount;
    public long lastSyncTimeNs;
    public long lastSyncFrameTimeNs;


    /**
     * Services are looked up from the application context. Without a context or WindowManager,
     * every helper stays null and only smoothing applies.
     */
    public DisplaySyncFrameTimer(@Nullable Context context) {
        if (context != null) {
            context = context.getApplicationContext();
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } else {
            windowManager = null;
        }

        if (windowManager != null) {
            displayListener = Assertions2.SDK_INT >= 17 ? createDisplayListener(context) : null;
            choreographerOwner = ChoreographerOwner.getInstance();
        } else {
            displayListener = null;
            choreographerOwner = null;
        }

        nominalFrameIntervalNs = NO_VALUE;
        frameIntervalThresholdNs = nominalFrameIntervalNs;
    }

    /**
     * Unregisters display updates and releases one reference on the shared Choreographer callback.
     */
    public void stop() {
        if (windowManager != null) {
            if (displayListener != null) {
                displayListener.unregister();
            }
            choreographerOwner.stopFrames();
        }
    }

    /**
     * Forces a new sync point on the next frame, requests VSYNC sampling and reads the current
     * refresh rate.
     */
    public void start() {
        isSynced = false;
        if (windowManager != null) {
            choreographerOwner.startFrames();
            if (displayListener != null) {
                displayListener.register();
            }
            updateRefreshInterval();
        }
    }

    /**
     * Returns the next adjusted frame release time for the given frame time, in nanoseconds, based
     * on system clock.
     *
     * @param framePresentationTimeUs The frame time, in microseconds, that is about to be rendered.
     * @param systemTimeNs The unadjusted release time, in nanoseconds.
     * @return The adjusted frame release time, in nanoseconds, based on system clock.
     */
    public long getAdjustedTimeNs(long framePresentationTimeUs, long systemTimeNs) {
        long framePresentationTimeNs = 1000 * framePresentationTimeUs;
        // Without a usable sync the raw frame time and the unadjusted release time are kept.
        long adjustedFrameTimeNs = framePresentationTimeNs;
        long adjustedReleaseTimeNs = systemTimeNs;
        if (isSynced) {
            // A new frame time promotes the previous call's smoothed time, so repeated calls for
            // one frame reuse the same base.
            if (framePresentationTimeUs != lastFrameTimeNs) {
                frameCount++;
                lastAdjustedFrameTimeNs = lastAdjustedFrameTimeNsCandidate;
            }
            if (frameCount >= MIN_FRAMES_FOR_ADJUSTMENT) {
                // Average frame length since the sync point. For example, 100,000,000 ns over 6
                // frames gives 16,666,666 ns, which is added to the last smoothed time.
                long adjustedFrameDurationNs =
                        (framePresentationTimeNs - lastSyncFrameTimeNs) / frameCount;
                long smoothedFrameTimeNs = lastAdjustedFrameTimeNs + adjustedFrameDurationNs;
                if (!isDriftTooLarge(smoothedFrameTimeNs, systemTimeNs)) {
                    adjustedFrameTimeNs = smoothedFrameTimeNs;
                    // Maps the smoothed frame time onto the system clock using the same offset the
                    // two clocks had at the sync point.
                    adjustedReleaseTimeNs = lastSyncTimeNs + smoothedFrameTimeNs - lastSyncFrameTimeNs;
                } else {
                    isSynced = false;
                }
            } else if (isDriftTooLarge(framePresentationTimeNs, systemTimeNs)) {
                isSynced = false;
            }
        }
        // The current frame becomes the new sync reference. This also runs on the first call after
        // construction or start.
        if (!isSynced) {
            lastSyncFrameTimeNs = framePresentationTimeNs;
            lastSyncTimeNs = systemTimeNs;
            frameCount = 0;
            isSynced = true;
        }

        lastFrameTimeNs = framePresentationTimeUs;
        lastAdjustedFrameTimeNsCandidate = adjustedFrameTimeNs;

        // If available, snap the release time to the closest VSYNC.
        if (choreographerOwner != null && nominalFrameIntervalNs != NO_VALUE) {
            long lastChoreographerSampleTimeNs = choreographerOwner.lastFrameTimeNs;
            if (lastChoreographerSampleTimeNs != NO_VALUE) {
                long vsyncTime = closestVsyncTime(adjustedReleaseTimeNs, lastChoreographerSampleTimeNs,
                        nominalFrameIntervalNs);
                // Releases 80% of a frame interval before the chosen VSYNC; at 60 Hz that is
                // 13,333,332 ns early.
                return vsyncTime - frameIntervalThresholdNs;
            }
        }

        return adjustedReleaseTimeNs;
    }

    @TargetApi(17)
    public final DisplayRefreshListener createDisplayListener(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager == null ? null : new DisplayRefreshListener(displayManager);
    }

    /**
     * Requires a non-null windowManager, which holds for both callers. At 60 Hz the interval is
     * 1,000,000,000 / 60 = 16,666,666 ns and the threshold is 13,333,332 ns. A null default
     * display keeps the old values.
     */
    public final void updateRefreshInterval() {
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay != null) {
            nominalFrameIntervalNs = (long) (1_000_000_000d / defaultDisplay.getRefreshRate());
            frameIntervalThresholdNs = nominalFrameIntervalNs * 80 / 100;
        }
    }

    /**
     * Process-wide VSYNC sampler. All Choreographer work runs on its HandlerThread through
     * messages, so the Choreographer is bound to that looper. lastFrameTimeNs is volatile so other
     * threads see the latest sample.
     */
    public static final class ChoreographerOwner implements Choreographer.FrameCallback, Handler.Callback {
        public final Handler handler;
        public final HandlerThread handlerThread;
        public Choreographer choreographer;
        public int callbackCount;
        public volatile long lastFrameTimeNs;

        public ChoreographerOwner() {
            handlerThread = new HandlerThread("ChoreographerOwner:Handler");
                    handlerThread.start();
            handler = Assertions2.createHandler(handlerThread.getLooper(), this);
            // Queued before any add message, so the Choreographer exists by the time
            // addFrameCallback runs on the same thread.
            handler.sendEmptyMessage(CREATE_CHOREOGRAPHER);

            lastFrameTimeNs = NO_VALUE;
        }

        public static ChoreographerOwner getInstance() {
            return ChoreographerOwner.INSTANCE;
        }


        public void startFrames() {
            handler.sendEmptyMessage(MSG_ADD_CHOREOGRAPHER_CALLBACK);
        }

        public void stopFrames() {
            handler.sendEmptyMessage(MSG_REMOVE_CHOREOGRAPHER_CALLBACK);
        }

        /**
         * Records the VSYNC time, then re-posts with a 500 ms delay, so samples refresh
         * periodically rather than every frame.
         */
        @Override
        public void doFrame(long frameTimeNanos) {
            lastFrameTimeNs = frameTimeNanos;
            choreographer.postFrameCallbackDelayed(this, 500);
        }

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case CREATE_CHOREOGRAPHER:
                    initChoreographer();
                    return true;
                case MSG_ADD_CHOREOGRAPHER_CALLBACK:
                    addFrameCallback();
                    return true;
                case MSG_REMOVE_CHOREOGRAPHER_CALLBACK:
                    removeFrameCallback();
                    return true;
                default:
                    return false;
            }
        }

        public final void initChoreographer() {
            choreographer = Choreographer.getInstance();
        }

        /**
         * Reference count: only the first active user posts the callback.
         */
        public final void addFrameCallback() {
            callbackCount++;
            if (callbackCount == 1) {
                choreographer.postFrameCallback(this);
            }
        }

        /**
         * The last user removes the callback and clears the sample, so stale VSYNC times are not
         * used for snapping.
         */
        public final void removeFrameCallback() {
            callbackCount--;
            if (callbackCount == 0) {
                choreographer.removeFrameCallback(this);
                lastFrameTimeNs = NO_VALUE;
            }
        }

        /**
         * Created at class initialization, which also starts the handler thread.
         */
        public static final ChoreographerOwner INSTANCE = new ChoreographerOwner();

        private static final int CREATE_CHOREOGRAPHER = 0;
        private static final int MSG_ADD_CHOREOGRAPHER_CALLBACK = 1;
        private static final int MSG_REMOVE_CHOREOGRAPHER_CALLBACK = 2;
    }

    /**
     * Example: sample 1,050, reference 1,000, interval 16 gives count 3, before 1,048 and after
     * 1,064. The distances are 14 and 2, so it returns 1,048. Ties go to the earlier VSYNC.
     * Samples before the reference also work, because division truncates toward zero and the
     * branch then lowers the earlier bound.
     */
    public static long closestVsyncTime(
            long sampleTimeNs, long referenceTimeNs, long nominalFrameIntervalNs) {
        long vsyncCount = (sampleTimeNs - referenceTimeNs) / (nominalFrameIntervalNs);
        long vsyncBeforeNs = referenceTimeNs + vsyncCount * nominalFrameIntervalNs;
        long vsyncAfterNs = vsyncBeforeNs;
        if (sampleTimeNs <= vsyncBeforeNs) {
            vsyncBeforeNs -= nominalFrameIntervalNs;
        } else {
            vsyncAfterNs += nominalFrameIntervalNs;
        }
        return vsyncAfterNs - sampleTimeNs < sampleTimeNs - vsyncBeforeNs
                ? vsyncAfterNs
                : vsyncBeforeNs;
    }

    /**
     * Example: 100 ms of frame time against 125 ms of clock time differs by 25 ms, which exceeds
     * the limit.
     */
    public final boolean isDriftTooLarge(long frameTimeNs, long systemTimeNs) {
        long elapsedFrameTimeNs = frameTimeNs - lastSyncFrameTimeNs;
        long elapsedSystemTimeNs = systemTimeNs - lastSyncTimeNs;
        return Math.abs(elapsedSystemTimeNs - elapsedFrameTimeNs) > MAX_ALLOWED_DRIFT_NS;
    }


    @TargetApi(17)
    public final class DisplayRefreshListener implements DisplayManager.DisplayListener {

        public final DisplayManager displayManager;
        public DisplayRefreshListener(DisplayManager displayManager) {
            this.displayManager = displayManager;
        }

        public void register() {
            displayManager.registerDisplayListener(this, null);
        }

        public void unregister() {
            displayManager.unregisterDisplayListener(this);
        }

        @Override
        public void onDisplayAdded(int displayId) {
            // Do nothing.
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            // Do nothing.
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Only the default display triggers a refresh, the same display that
            // updateRefreshInterval reads.
            if (displayId == Display.DEFAULT_DISPLAY) {
                onRefreshRateChanged(DisplaySyncFrameTimer.this);
            }
        }
    }

    public static void onRefreshRateChanged(DisplaySyncFrameTimer timer) {
        timer.updateRefreshInterval();
    }
}
