/*
 * Maps elapsed animation time to frame indices and next-frame times, using per-frame durations
 * from an AnimationBackend. The total duration is summed once and cached. A loop count of zero
 * means the animation loops forever. Otherwise, once loopCount full cycles have passed, both
 * queries return -1.
 */
package unnamed;

public class FrameScheduler implements FrameTimer {
    
    private final AnimationBackend animationBackend;
    
    /**
     * The value -1 means the total has not been computed yet. The cache is never cleared, so later
     * changes to the backend's frame durations are not picked up.
     */
    private long cachedDuration = -1L;

    public FrameScheduler(AnimationBackend animationBackend) {
        this.animationBackend = animationBackend;
    }

    @Override
    public long nextFrameTime(long elapsedTime) {
        long duration = this.totalDuration();
        // A zero total would break the modulo below, so it returns -1, meaning no next frame.
        if (duration == 0L) {
            return -1L;
        } else if (!this.isInfinite() && elapsedTime / this.totalDuration() >= (long)this.animationBackend.getLoopCount()) {
            return -1L;
        } else {
            long timeWithinTotalDuration = elapsedTime % duration;
            long frameDuration = 0L;
            int numberOfFrames = this.animationBackend.getFrameCount();

            int i;
            // Adds up frame durations until the running total passes the position inside the
            // current cycle, which gives the end time of the current frame. For example, with
            // durations 100, 200 and 300 and an elapsed time of 1450: the position in the cycle is
            // 250, the total stops at 300, and the result is 300 + 1200 = 1500.
            for(i = 0; i < numberOfFrames && frameDuration <= timeWithinTotalDuration; ++i) {
                frameDuration += (long)this.animationBackend.getFrameDuration(i);
            }

            return frameDuration + (elapsedTime - timeWithinTotalDuration);
        }
    }

    @Override
    public int frameIndex(long elapsedTime, long startTime) {
        long duration = this.totalDuration();
        if (duration == 0L) {
            return this.frameIndexAt(0L);
        } else {
            return !this.isInfinite() && elapsedTime / duration >= (long)this.animationBackend.getLoopCount() ? -1 : this.frameIndexAt(elapsedTime % duration);
        }
    }

    /**
     * Expects a time inside one cycle (below totalDuration). The do-while returns the first frame
     * whose cumulative end exceeds that time. For example, with 100, 200 and 300 and t = 250: the
     * sum goes 100, then 300, and the method returns index 1.
     */
    public int frameIndexAt(long timeWithinTotalDuration) {
        long frameAt = 0L;
        int i = 0;

        do {
            frameAt += (long)this.animationBackend.getFrameDuration(i);
            ++i;
        } while(timeWithinTotalDuration >= frameAt);
        return i - 1;
    }

    public long totalDuration() {
        if (this.cachedDuration != -1L) {
            return this.cachedDuration;
        } else {
            this.cachedDuration = 0L;

            int i = 0;
            for(int numberOfFrames = this.animationBackend.getFrameCount(); i < numberOfFrames; ++i) {
                this.cachedDuration += (long)this.animationBackend.getFrameDuration(i);
            }
            return this.cachedDuration;
        }
    }

    public boolean isInfinite() {
        return this.animationBackend.getLoopCount() == 0;
    }
}
