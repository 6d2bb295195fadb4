/*
 * Maps a 1-based month to the default locale's short name: 3 reads names[2], and 0 or 13 gives an
 * empty string.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;

/** Month names for the estimated-ship-date text ("Jan" ... "Dec", 1-based month). */
public final class ByDATE {

    private ByDATE() {
    }

    public static String monthName(int month) {
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortMonths();
        return month >= 1 && month <= 12 ? names[month - 1] : "";
    }
}
