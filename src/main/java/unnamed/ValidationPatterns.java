/*
 * Holds three precompiled regular expressions, for email addresses, names and digit runs. They are
 * built once in the static initializer and exposed through static getters, and the Companion
 * getters simply delegate to those static methods.
 */
package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationPatterns {

    public static final Companion Companion = new Companion(null);

    public static final Pattern emailPattern;

    public static final Pattern namePattern;

    public static final Pattern digitsPattern;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Pattern getDigitsPattern() {
            return ValidationPatterns.getDigitsPattern();
        }

        public Companion() {
        }

        public final Pattern getEmailPattern() {
            return ValidationPatterns.getEmailPattern();
        }

        public final Pattern getNamePattern() {
            return ValidationPatterns.getNamePattern();
        }
    }

    static {
        // The local part is 1 to 256 letters, digits or + . _ % -, then @. A domain label follows,
        // starting with a letter or digit, with up to 65 characters in all. Then come one or more
        // dot-prefixed labels; unanchored, so find can match inside longer text.
        Pattern compile = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(\"[a-zA-Z\u2026][a-zA-Z0-9\\\\-]{0,25})+\")");
        emailPattern = compile;
        // Anchored at both ends, so the whole input must be letters, hyphens, apostrophes or
        // spaces, and an empty string fails because of +.
        Pattern compile2 = Pattern.compile("^[a-zA-Z\\-' ]+$");
        Intrinsics.checkNotNullExpressionValue(compile2, "Pattern.compile(\"^[a-zA-Z\\\\-' ]+$\")");
        namePattern = compile2;
        // Unanchored one-or-more digits, so matches needs an all-digit input while find accepts
        // any digit run.
        Pattern compile3 = Pattern.compile("[0-9]+");
        Intrinsics.checkNotNullExpressionValue(compile3, "Pattern.compile(\"[0-9]+\")");
        digitsPattern = compile3;
    }

    public static final Pattern getEmailPattern() {
        return emailPattern;
    }

    public static final Pattern getNamePattern() {
        return namePattern;
    }

    public static final Pattern getDigitsPattern() {
        return digitsPattern;
    }
}
