/*
 * Records the start and end timestamps of one session. The duration is counted only after an end
 * time has been set.
 */
package unnamed;

/**
 * One viewing session: its start time and, once closed, its end time (ms).
 */
public class SessionRecord {
    public final long startTime;
    /**
     * -1 marks a session that is still open. Setting the end time to -1 reopens it.
     */
    public long endTime = -1L;

    public SessionRecord(long startTime) {
        this.startTime = startTime;
    }

    public boolean isClosed() {
        return endTime != -1L;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        // An open session gives 0. For example, start 1000 and end 4500 give 3500.
        return isClosed() ? endTime - startTime : 0L;
    }
}
