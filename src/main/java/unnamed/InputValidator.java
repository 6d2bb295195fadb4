/*
 * Validates checkout form input and turns server HTML into display text. Every check returns false
 * for null. All checks except the phone check trim outer whitespace first, so the rest of the
 * value must fit the whole pattern. sanitize builds on fromHtml, and formatCountry takes its
 * display language from the context when one is given.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Spanned;
import android.util.Patterns;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import java.util.Locale;
import java.util.regex.Pattern;

/** Checks for the checkout form fields, and the shop's text clean-up. */
public final class InputValidator {

    /** Letters (any script), spaces, apostrophes, hyphens and periods; at least one letter. */
    private static final Pattern NAME = Pattern.compile("^(?=.*\\p{L})[\\p{L} .'\\-]+$");
    /** US ZIP: five digits, optionally followed by a hyphen and four more. */
    private static final Pattern ZIP = Pattern.compile("^\\d{5}(-\\d{4})?$");

    private InputValidator() {
    }

    /** An e-mail address. */
    public static boolean isValid(@Nullable CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    public static boolean isValidName(@Nullable CharSequence name) {
        // Example: "Mary-Ann O'Neil" passes. "--" fails because the lookahead needs a letter, and
        // "J0hn" fails on the digit.
        return name != null && NAME.matcher(name.toString().trim()).matches();
    }

    /** A US phone number: ten digits once the formatting characters are dropped (a leading 1 is allowed). */
    public static boolean isValidPhone(@Nullable CharSequence phone) {
        if (phone == null) {
            return false;
        }
        String text = phone.toString();
        // The whole text must be digits or ( ) + - . and space, so "555-1234 ext 9" fails here. An
        // empty string fails too.
        if (!text.matches("[0-9()+\\-. ]+")) {
            return false;
        }
        String digits = text.replaceAll("\\D", "");
        // Example: "(555) 123-4567" leaves 10 digits and passes. "+1 555 123 4567" leaves 11
        // digits starting with 1 and passes. "555-1234" leaves 7 and fails.
        return digits.length() == 10 || (digits.length() == 11 && digits.charAt(0) == '1');
    }

    public static boolean isValidZipCode(@Nullable CharSequence zipCode) {
        // Example: "12345" and "12345-6789" pass, while "1234" and "12345-67" fail.
        return zipCode != null && ZIP.matcher(zipCode.toString().trim()).matches();
    }

    /** Server text with HTML markup as styled text. */
    public static Spanned fromHtml(@Nullable String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Server text with its HTML markup removed and entities decoded; null stays null. */
    public static @Nullable String sanitize(@Nullable CharSequence text) {
        // trim runs after the markup is removed, so whitespace that stripped tags leave at either
        // end is dropped as well.
        return text == null ? null : fromHtml(text.toString()).toString().trim();
    }

    /** The country's name in the user's language, e.g. "CA" gives "Canada"; null or blank gives "". */
    public static String formatCountry(@Nullable String countryCode, @Nullable Context context) {
        if (countryCode == null || countryCode.trim().isEmpty()) {
            return "";
        }
        Locale display = Locale.getDefault();
        if (context != null) {
            // The locale list exists only from API 24. Older releases have just the single
            // configuration locale, and the first list entry matches it.
            display = Build.VERSION.SDK_INT >= 24
                    ? context.getResources().getConfiguration().getLocales().get(0)
                    : context.getResources().getConfiguration().locale;
        }
        return new Locale("", countryCode.trim()).getDisplayCountry(display);
    }
}
