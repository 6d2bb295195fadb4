package unnamed;

/**
 * Makes {@link Clock#DEFAULT}: the system clock, read in whole seconds.
 */
public final class ClockProvider {

    public static final ClockProvider INSTANCE = new ClockProvider();

    private ClockProvider() {
    }

    public Clock createDefault() {
        return new Clock() {
            @Override
            public int currentValue() {
                return (int) (System.currentTimeMillis() / 1000L);
            }
        };
    }
}
