/*
 * One method that returns the time in milliseconds; implementations choose which clock they read.
 */
package unnamed;

/**
 * The current time in milliseconds ({@link SystemTimeProvider} gives the device clock).
 */
public interface TimeProvider {

    long now();
}
