/*
 * Contract for components that start, stop and report whether they run.
 */
package unnamed;

public interface Controllable {

    boolean isRunning();

    void start2();

    void stop();
}
