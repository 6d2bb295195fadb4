/*
 * Two-step contract, init and start, for work that BootProcessManager drives.
 */
package unnamed;

/**
 * Work registered with {@link BootProcessManager}: init runs on registration, start each time the
 * queue is started (when the app goes to the background).
 */
public interface BootProcess {
    void init();

    void start();
}
