/*
 * Formats and reformats dates with a new SimpleDateFormat on each call, always in Locale.US and
 * the device's default time zone. Parsing is handed to StringUtility.getDateFromString, and the
 * other two methods go through formatDate, so they share its null rule.
 */
package com.galdavan.accountcenter.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of the account centre's screens.
 */
public class DateUtility {

    /**
     * The date in the pattern (e.g. "MM/dd/yyyy"); "" for no date.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * The year and month ("yyyy-MM") of a date in the server's format; the text as it is when it is not one.
     */
    public static String getYearMonthFormat(String date) {
        Date parsed = date == null ? null : new StringUtility().getDateFromString(date);
        // A null input stays null, and text that getDateFromString cannot parse comes back
        // unchanged rather than as an error.
        return parsed == null ? date : formatDate(parsed, "yyyy-MM");
    }

    /**
     * Now in ISO 8601, e.g. "2024-05-01T13:45:10.123-0500".
     */
    public static String formatCurrentTimeAsIso8601() {
        return formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }
}
