package com.galdavan.accountcenter.utility;

import java.util.Arrays;
import java.util.List;

/**
 * A utility class for validating values.
 */
public class ValidationUtility {
    /**
     * The trailing 0 after 9 lets "890" and "098" count as consecutive.
     */
    public static final String CONSECUTIVE_DIGITS_INCREASE = "01234567890";

    /**
     * Verifies whether the given string contains only consecutive digits.
     * @param s A string to inspect.
     * @return True if the string contains only consecutive digits.
     */
    public static boolean containsOnlyConsecutiveDigits(CharSequence s) {
        String digits = CONSECUTIVE_DIGITS_INCREASE;
        // This is a substring test against the ascending and descending runs. "345" and "543" give
        // true, "135" gives false, and a single digit gives true. Null or empty gives false.
        return !StringUtility.isNullOrEmpty(s) && (digits.contains(s) || new StringBuilder(digits).reverse().toString().contains(s));
    }

    /**
     * Verifies whether the given string contains only the same character.
     * @param s A string to inspect.
     * @return True if the string contains only the same character.
     */
    public static boolean containsOnlyRepeatedCharacter(CharSequence s) {
        if (StringUtility.isNullOrEmpty(s)) {
            return false;
        }

        // Null or empty gives false, and a single character gives true.
        char c = s.charAt(0);

        for (int i=1; i < s.length(); i++) {
            if (c != s.charAt(i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Determines if the given string is one of the special numbers defined in the <code>SpecialNumbersList</code>.
     * @param s A string to inspect.
     * @param specialNumbersList A comma separated list of special number to be accepted or rejected.
     * @return True if the string is part of the <code>SpecialNumbersList</code>
     */
    public static boolean containsOnlySpecialNumbers(CharSequence s, String specialNumbersList) {
        // A blank input or a blank list gives false. The input is trimmed and must equal one entry
        // exactly: with list "1111, 2222", "2222 " gives true and "222" gives false.
        if (StringUtility.isNullOrBlank(s) || StringUtility.isNullOrBlank(specialNumbersList)) {
            return false;
        }

        // All whitespace is removed, including inside entries, so "12 34" is stored as "1234".
        specialNumbersList = specialNumbersList.replaceAll("\\s+","");
        final List<String> specialNumbersListAsList = Arrays.asList(specialNumbersList.split(","));

        return (specialNumbersListAsList.contains(s.toString().trim()));
    }
}
