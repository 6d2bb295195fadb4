/*
 * Checks a loose address shape with a precompiled pattern.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/** Checks the form of an e-mail address. */
public final class EmailValidator {
    public static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    private EmailValidator() {
    }

    public static boolean isValid(@Nullable CharSequence email) {
        return email != null && EMAIL.matcher(email.toString().trim()).matches();
    }
}
