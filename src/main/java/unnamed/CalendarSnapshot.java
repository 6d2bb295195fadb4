package unnamed;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A fixed point in time (optional) together with an optional time zone, used to create
 * {@link Calendar} instances.
 */
public class CalendarSnapshot {
    @Nullable
    public final Long startMillis;

    @Nullable
    public final TimeZone timeZone;

    /**
     * Both values are null, so every calendar from this instance shows the current time.
     */
    public static final CalendarSnapshot EMPTY = new CalendarSnapshot(null, null);

    public static CalendarSnapshot getEmpty() {
        return EMPTY;
    }

    public CalendarSnapshot(@Nullable Long startMillis, @Nullable TimeZone timeZone) {
        this.startMillis = startMillis;
        this.timeZone = timeZone;
    }

    /**
     * Creates a {@link Calendar} in this snapshot's time zone.
     */
    public Calendar getCalendar() {
        // A null zone falls back to the default zone.
        return createCalendar(this.timeZone);
    }

    /**
     * Creates a Calendar in the given time zone (the default one when null), set to the stored
     * time when there is one, otherwise to the current time.
     */
    public Calendar createCalendar(@Nullable TimeZone timeZone) {
        // The argument decides the zone, not the field. Each call returns a new Calendar that the
        // caller may change freely.
        Calendar calendar =
                timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        if (startMillis != null) {
            calendar.setTimeInMillis(startMillis);
        }
        return calendar;
    }

}
