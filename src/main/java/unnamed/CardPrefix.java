/*
 * Reads a card's issuer prefix. The number is reduced to its digits, the CardType pattern is
 * searched for in them, and the matched digits become an Integer.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The issuer prefix of a card number, as CardType's matchers read it.
 */
public final class CardPrefix {

    /**
     * Compiled once; each parse call creates its own Matcher.
     */
    private static final Pattern PREFIX = Pattern.compile(CardType.CARD_TYPE_PATTERN);

    private CardPrefix() { }

    /** The number's digits only, without spaces or separators. */
    public static String normalize(CharSequence cardNumber) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < cardNumber.length(); i++) {
            char c = cardNumber.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The known issuer prefix the number starts with (CardType.CARD_TYPE_PATTERN), or null when it
     * starts with none. Example: "4111 1111" gives 4, "5391 7600" gives 539176.
     */
    public static Integer parse(CharSequence cardNumber) {
        Matcher matcher = PREFIX.matcher(normalize(cardNumber));
        // find searches the whole digit string, so any rule that the match must sit at the start
        // comes from the pattern itself.
        if (!matcher.find()) {
            return null;
        }
        return Integer.valueOf(matcher.group());
    }
}
