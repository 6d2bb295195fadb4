/*
 * Turns raw strings from the app's data into display text. It offers null and blank checks,
 * lenient parsing of booleans and numbers with fallbacks, character stripping and casing, [[key]]
 * placeholder substitution, number, currency and date formatting, and masking of e-mail and phone
 * values. getFormattedString picks a formatter by name, and those formatters rely on isNumeric,
 * formatIntegerToWholeNumber, getDateFromString and parseDateWithFormat. The formatting methods
 * are instance methods, and each call builds its own DecimalFormat or SimpleDateFormat, so no
 * formatter state is shared. Missing or unparseable values mostly come back as "N/A" or an empty
 * string rather than as an exception.
 */
package com.galdavan.accountcenter.utility;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.galdavan.accountcenter.network.model.response.common.Phone;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public class StringUtility {

    public static final String TAG = "StringUtility";

    // -- Date Formats
    public static final String SHORT_DATE_FORMAT = "MM/dd/yyyy";
    public static final String MEDIUM_DATE_FORMAT = "MMM dd, yyyy";

    /**
     * The '$' is a literal prefix, and the fraction digits are forced to exactly two where this
     * pattern is used, so 1234.5 formats as "$1,234.50".
     */
    public static final String CURRENCY_FORMAT = "$#,###.##";
    public static final String WHOLE_NUMBER_DECIMAL_FORMAT = "#,###";

    public static final String NOT_AVAILABLE = "N/A";

    public static boolean isNullOrEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNullOrBlank(final CharSequence cs) {
        // getTrimmedLength ignores leading and trailing characters up to and including the space
        // character, so "  \t" counts as blank.
        return cs == null || TextUtils.getTrimmedLength(cs) <= 0;
    }

    @SuppressWarnings("deprecation")
    public Spanned formatStringAsHtml(final String htmlString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the same parsing behaviour as the single-argument call
            // used on older API levels.
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlString);
        }
    }

    public static boolean getBooleanFromString(final String booleanString) {
        return getBooleanFromString(booleanString, false);
    }

    public static boolean getBooleanFromString(final String booleanString, final boolean defaultValue) {
        if (isNullOrEmpty(booleanString)) {
            return defaultValue;
        }

         // Only these four words match, ignoring case. Any other non-empty text, such as "1" or "
         // yes", returns false rather than defaultValue.
         return (booleanString.equalsIgnoreCase("on")
                || booleanString.equalsIgnoreCase("yes")
                || booleanString.equalsIgnoreCase("y")
                || booleanString.equalsIgnoreCase("true"));
    }

    public static int getIntegerFromString(final String intString, int defaultValue) {
        int value = defaultValue;
        try {
            // parseInt rejects null, padded text, decimals such as "12.0" and values outside the
            // int range, and each of these falls back to defaultValue.
            value = Integer.parseInt(intString);
        } catch (Exception e) {
            // fall back to the default value
        }

        return value;
    }

    public static double getDoubleFromString(final String doubleString, double defaultValue) {
        double value = defaultValue;
        try {
            // Double.valueOf tolerates surrounding whitespace and exponents such as "1e3". A null
            // input throws NullPointerException, which is caught.
            value = Double.valueOf(doubleString);
        } catch (Exception e) {
            // fall back to the default value
        }

        return value;
    }

    public static String truncateString(final String string, final int maxLength) {
        // Cuts only when maxLength is positive and shorter than the string, so ("abcdef", 3) gives
        // "abc", while a zero or negative maxLength returns the input unchanged.
        return (!TextUtils.isEmpty(string)
                && (maxLength != 0)
                && (string.length() > maxLength)
                && (maxLength >= 0))
                ? string.substring(0, maxLength)
                : string;
    }

    public static String removeSpecialCharactersFromString(String stringToStrip) {
        // Each character other than an ASCII letter, digit, colon or whitespace becomes one space,
        // keeping the length: "a-b!" becomes "a b ".
        return !isNullOrEmpty(stringToStrip) ? stringToStrip.replaceAll("[^a-zA-Z\\d:\\s]", " ") : stringToStrip;
    }

    public static String removeSpacesAndSpecialCharactersFromString(String stringToStrip) {
        return !isNullOrEmpty(stringToStrip) ? stringToStrip.replaceAll("[^a-zA-Z\\d:]", "") : stringToStrip;
    }

    public static String removeSpacesFromString(String stringToStrip) {
        return !isNullOrEmpty(stringToStrip) ? stringToStrip.replaceAll("\\s+", "") : stringToStrip;
    }

    public static String replaceVariable(String key, String replacement, String sourceString) {
        // The key is inserted into the regex unescaped, so any regex metacharacters in it act as
        // syntax. Key "name" matches "[[name]]" and "[[ name ]]".
        return replaceVariableWithRegex("\\[\\[([\\s]*" + key + "[\\s]*)\\]\\]", replacement, sourceString);
    }

    public static String replaceVariableWithRegex(String regex, String replacement, String sourceString) {
        if (sourceString == null) {
            return "";
        }

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(sourceString);

        // The matcher keeps scanning the original text, while String.replace swaps every literal
        // copy of each found match. The replacement is taken literally, with no group references.
        while (matcher.find()) {
            String searchString = matcher.group();
            sourceString = sourceString.replace(searchString, replacement);
        }

        return sourceString == null ? "" : sourceString;
    }

    /*
     * Ex: 7500 will be formatted to 7,500
     */
    public String formatIntegerToWholeNumber(Integer value) {
        String amount;

        if (value != null) {
            amount = value.toString();
        } else {
            amount = null;
        }

        if (!isNumeric(amount)) {
            return NOT_AVAILABLE;
        }

        // For example, 7500 gives "7,500". A null value reaches isNumeric(null), fails, and
        // returns "N/A".
        Float numericValue = Float.parseFloat(amount);
        DecimalFormat colordable = new DecimalFormat(WHOLE_NUMBER_DECIMAL_FORMAT);
        // With zero fraction digits and the "#,###" grouping, the output is a plain grouped
        // integer, such as 0 giving "0".
        colordable.setMaximumFractionDigits(0);
        return colordable.format((numericValue));
    }

    public String getIntValueFromString(String stringValue) {
        String newIntValue = "";

        if (isNullOrEmpty(stringValue)) {
            return newIntValue;
        }

        try {
            Float value = Float.valueOf(stringValue);
            // The cast truncates toward zero: "12.7" becomes 12 and then "12", and "-3.9" becomes
            // -3.
            int intValue = (int) (float) value;

            newIntValue = formatIntegerToWholeNumber(intValue);
        } catch (Exception ex) {
            return NOT_AVAILABLE;
        }

        return newIntValue;
    }

    public String getRoundedValueFromString(String stringValue) {
        String amount;
        // determine whether the count value is decimal or not
        if (stringValue.contains(".")) {
            float decimalCount = Float.valueOf(stringValue);
            // Math.round rounds half up, so "2.5" gives 3 and "-2.5" gives -2.
            int roundedCount = Math.round(decimalCount);
            amount = formatIntegerToWholeNumber(roundedCount);
        } else {
            amount = formatIntegerToWholeNumber(Integer.valueOf(stringValue));
        }

        return amount;
    }

    /*
     * Format string value of amount to currency to be displayed in UI
     */
    public String getCurrencyValueFromString(String stringValue) {
        String currencyValue = "";

        // A negative value gets '-' before the prefix, so "-5" gives "-$5.00". Empty or
        // non-numeric text gives "".
        if (!isNullOrEmpty(stringValue) && isNumeric(stringValue)) {
            Double value = Double.parseDouble(stringValue);
            DecimalFormat visitorFormat = new DecimalFormat(CURRENCY_FORMAT);
            visitorFormat.setMinimumFractionDigits(2);
            visitorFormat.setMaximumFractionDigits(2);

            currencyValue = visitorFormat.format(value);
        }

        return currencyValue;
    }

    public String getStringFromDate(Object dateObj, String desiredDateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(desiredDateFormat, Locale.getDefault());
        // Formatting uses GMT so the output matches instants parsed in GMT by parseDateWithFormat.
        // Month names follow the default locale.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        if (dateObj instanceof Date) {
            return formatter.format(dateObj);
        }

        Date returnDateObj;
        if (dateObj != null) {
            // Objects that are not a Date are parsed from their toString text, so strings in any
            // format listed in getDateFromString work.
            returnDateObj = getDateFromString(dateObj.toString());
        } else {
            returnDateObj = null;
        }

        if (returnDateObj == null) {
            return NOT_AVAILABLE;
        }

        return formatter.format(returnDateObj);
    }

    public Date getDateFromString(String dateString) {
        // Determine which date format is used
        Date returnDateObj;

        // Patterns are tried in order and the first successful parse wins: millisecond forms
        // first, then second-only forms, and finally a zone-less month-name form. If none matches,
        // the method returns null.
        returnDateObj = parseDateWithFormat(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        if (returnDateObj == null) returnDateObj = parseDateWithFormat(dateString, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (returnDateObj == null) returnDateObj = parseDateWithFormat(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        if (returnDateObj == null) returnDateObj = parseDateWithFormat(dateString, "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        if (returnDateObj == null) returnDateObj = parseDateWithFormat(dateString, "MMM d, yyyy HH:mm:ss a");
        
        if (returnDateObj == null) {
            String errorMessage = "Date failed to format: " + dateString;
        }

        return returnDateObj;
    }

    public boolean isNumeric(String str) {
        boolean result = false;
        try {
            // parseDouble accepts surrounding whitespace, exponents, "NaN", "Infinity" and
            // suffixes such as "1d". A null input throws and yields false.
            Double.parseDouble(str);
            result = true;
        } catch (Exception ex) {
            ex.getMessage();
        }
        return result;
    }

    /*
     * Removes the decimal part of the value, ex: 12.5 => 12
     */
    public String removeDecimalValueFromString(String stringValue) {
        // determine whether the count value is decimal or not
        if (!(isNullOrEmpty(stringValue)) && stringValue.contains(".")) {
            // Cuts at the first "." without rounding, so "12.5" gives "12" and ".5" gives "".
            stringValue = stringValue.substring(0, stringValue.indexOf("."));
        }

        return stringValue;
    }

    public static String capitalizeFirstLetter(String input) {
        if (input == null) {
            return null;
        }

        if (input.length() == 0) {
            return input;
        }

        // convert first letter to uppercase and the rest to lowercase
        return input.substring(0, 1).toUpperCase(Locale.US) +
                input.substring(1).toLowerCase(Locale.US);
    }

    /**
     * Capitalize every words in string
     * ex: the cat fish => The Cat Fish
     * **/
    public static String capitalizeWords(String str) {
        if (str == null || str.equals("")) {
            // Unlike capitalizeFirstLetter, a null input returns "" here.
            return "";
        }

        // Split String to words
        String[] words = str.toLowerCase(Locale.US).split(" ");
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            // Runs of spaces produce empty pieces, which are skipped with no separator added, so
            // "the  cat" gives "The Cat" and " cat" gives "Cat".
            if (word == null || word.length() == 0) {
                continue;
            }

            builder.append(Character.toUpperCase(word.charAt(0)));
            builder.append(word.substring(1));
            if (i < words.length - 1) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    /**
     * Masks the local part of an e-mail address, keeping its first and last character.
     * ex: someone@example.com => s***e@example.com
     */
    public static String obscureEmail(String email) {
        if (email == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        int atIndex = email.indexOf('@');
        // Text without '@' is returned whole, lowercased and unmasked.
        if (atIndex == -1) {
            builder.append(email);
        } else {
            String localPart = email.substring(0, atIndex);
            builder.append(localPart.charAt(0));
            builder.append("***");
            if (localPart.length() > 1) {
                builder.append(localPart.charAt(localPart.length() - 1));
            }
            // Copies from the '@' to the end. The whole result is lowercased afterwards, including
            // the kept characters.
            builder.append(email, atIndex, email.length());
        }

        return builder.toString().toLowerCase(Locale.US);
    }

    /**
     * Masks a phone number, showing only its last four digits.
     */
    public static String obscurePhone(Phone phone) {
        // phone must be non-null.
        if (phone.getPhone3() == null) {
            return "";
        }

        // %04d pads to at least four digits, so 42 gives "(XXX) XXX - 0042", while longer values
        // print in full.
        return "(XXX) XXX - " + String.format(Locale.US, "%04d", phone.getPhone3());
    }

    private Date parseDateWithFormat(String string, String format) {

        // A fresh formatter per call keeps parsing free of shared SimpleDateFormat state. GMT
        // applies only to patterns whose text carries no zone, such as the last one tried in
        // getDateFromString.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            // Only ParseException is caught, so string must be non-null.
            return formatter.parse(string);
        } catch (ParseException ex) {
            ex.getMessage();
        }
        return null;
    }

    public static SpannableString setTextColorForString(String inputText, String colorString) {
        if (inputText == null) {
            // A null text is shown as "N/A" in the requested colour.
            inputText = NOT_AVAILABLE;
        }

        SpannableString spannableString = new SpannableString(inputText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Utility.parseColor(colorString));
        // The span covers the whole text, from 0 to its length.
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 0);
        return spannableString;
    }

    public static String toCamelCase(final String init) {
        if (init == null) {
            return null;
        }

        // Special characters become spaces first, so "first-name value" splits into three words
        // and gives "FirstNameValue". Tabs survive the cleanup and are not split on.
        final String cleansedString = StringUtility.removeSpecialCharactersFromString(init);
        final StringBuilder ret = new StringBuilder(cleansedString.length());
        for (final String word : cleansedString.split(" ")) {
            // Empty pieces from repeated spaces are skipped, and words are joined with no
            // separator.
            if (!word.isEmpty()) {
                ret.append(word.substring(0, 1).toUpperCase(Locale.US));
                ret.append(word.substring(1).toLowerCase(Locale.US));
            }
        }
        return ret.toString();
    }

    /**
     * This method is used for formatting the string by following
     * the structure of the <code>format</code>
     * Ex: format=int, value=10000
     * Output: 10,000
     *
     * @param format the type of format
     * @param value  value that will be formatted
     * @return a formatted string
     * @throws InvalidFormatException if the format is not supported
     */
    public String getFormattedString(String format, Object value) throws InvalidFormatException {
        if (isNullOrEmpty(format)) {
            // value must be non-null here and in every case below, because each case calls
            // toString on it or passes it on.
            return value.toString();
        }

        // Format names are matched ignoring case, so "INT" and "Int" both select the whole-number
        // formatter.
        switch (format.toLowerCase(Locale.US)) {

        //Format will display a whole number
        case "int":
            return getIntValueFromString(value.toString());

        //Format will display a rounded whole number
        case "round":
            return getRoundedValueFromString(value.toString());

        //Format will display currency
        case "currency":
            return getCurrencyValueFromString(value.toString());

        //Format will display the date to two digit day, month, 4 digit year
        case "shortdate":
            // The raw value is passed on, so Date objects are formatted directly without a string
            // round trip.
            return getStringFromDate(value, SHORT_DATE_FORMAT);

        //Format will include the abbreviated month <MMM> in the date
        case "mediumdate":
            return getStringFromDate(value, MEDIUM_DATE_FORMAT);

        default:
            break;
        }
        // Unknown names fall through the default branch to this exception, which carries the
        // lowercased name.
        throw new InvalidFormatException(format.toLowerCase(Locale.US));
    }

}
