/*
 * Supplies a shared integer-valued clock. ClockProvider builds DEFAULT once, and Companion is a
 * DefaultClock whose currentValue forwards to that shared instance, so both return the same
 * reading.
 */
package unnamed;

public abstract class Clock {
    public static final DefaultClock Companion = new DefaultClock(null);
    public static final Clock DEFAULT = ClockProvider.INSTANCE.createDefault();

    public static final class DefaultClock extends Clock {
        public DefaultClock() {
        }

        @Override
        public int currentValue() {
            return Clock.getDefault().currentValue();
        }

        public DefaultClock(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Clock getDefault() {
        return DEFAULT;
    }

    public abstract int currentValue();
}
