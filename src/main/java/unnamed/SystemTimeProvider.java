/*
 * TimeProvider backed by the system wall clock, in milliseconds since the epoch, shared through
 * one static instance.
 */
package unnamed;

public class SystemTimeProvider implements TimeProvider {

    public static final SystemTimeProvider instance = new SystemTimeProvider();

    public static SystemTimeProvider getInstance() {
        return instance;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
