/*
 * Runs Runnables either for disk I/O work or on the main thread.
 */
package unnamed;

public interface TaskExecutor {

    void executeDiskIo(Runnable runnable);

    void executeMainThread(Runnable runnable);
}
