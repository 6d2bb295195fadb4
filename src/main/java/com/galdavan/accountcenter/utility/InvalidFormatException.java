/*
 * A checked exception, so callers must catch or declare it; its message is "Unsupported format: "
 * followed by the format.
 */
package com.galdavan.accountcenter.utility;

/**
 * Thrown by StringUtility.getFormattedString for a format it does not know.
 */
public class InvalidFormatException extends Exception {
    public InvalidFormatException(String format) {
        super("Unsupported format: " + format);
    }
}
