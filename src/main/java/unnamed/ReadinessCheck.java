/*
 * Readiness query with a shared NotReady that always answers false; reading the initialized
 * constant initializes the interface, which also loads SingletonHolder.
 */
package unnamed;

public interface ReadinessCheck {
    final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
    }
    final class NotReady implements ReadinessCheck {
        public static final NotReady INSTANCE = new NotReady();

        @Override
        public boolean isReady() {
            return false;
        }
    }
    boolean isReady();
    static boolean initialize() {
        // Loads the holder class when the interface is initialized.
        SingletonHolder instance = SingletonHolder.INSTANCE;
        return true;
    }
    /**
     * Implicitly static and final, so its initializer runs once during interface initialization
     * and always stores true.
     */
    boolean initialized = ReadinessCheck.initialize();
}
