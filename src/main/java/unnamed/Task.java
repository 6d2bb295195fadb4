/*
 * Abstract named task with a daemon flag and a scheduled time. The task can join at most one
 * TaskQueue over its life. Subclasses supply computeDelay.
 */
package unnamed;

public abstract class Task {
    public final boolean daemon;

    public final String name;

    public long scheduledTime;

    public TaskQueue queue;

    public Task(String name, boolean daemon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        // The scheduled time stays -1 until setScheduledTime is called.
        this.scheduledTime = -1L;
    }

    public final TaskQueue getQueue() {
        return this.queue;
    }

    public final String getName() {
        return this.name;
    }

    public final long getScheduledTime() {
        return this.scheduledTime;
    }

    public final boolean isDaemon() {
        return this.daemon;
    }

    public final void assignQueue(TaskQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        TaskQueue old = this.queue;
        // Assigning the same queue again does nothing, while assigning a different one throws; a
        // task therefore never moves between queues.
        if (old == queue) {
            return;
        }
        if (!(old == null)) {
            throw new IllegalStateException("task is in multiple queues".toString());
        }
        this.queue = queue;
    }

    public final void setScheduledTime(long j) {
        this.scheduledTime = j;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public Task(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of the mask is set, the daemon argument was omitted and defaults to true; for
        // example, mask 2 gives daemon true whatever z holds.
        this(str, (i & 2) != 0 ? true : z);
    }

    public abstract long computeDelay();
}
