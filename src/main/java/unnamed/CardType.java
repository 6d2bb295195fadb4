/*
 * Sorts a card number into a brand by trying each constant's matcher in declaration order, and
 * converts between these constants and CardBrand values. Every matcher except GENERIC's returns
 * false on null and compares the value CardPrefix.parse gives against fixed prefixes or ranges.
 * GENERIC accepts anything, so, being last, it takes every number the others reject. Each constant
 * also has an expected length, which is 16 unless given; only AMEX gives one, 15. The static
 * methods delegate to the single CardTypeLookup held in Companion.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CardType {
    VISA(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            Integer prefix = CardPrefix.parse(cardNumber);
            // Only a parsed prefix of exactly 4 matches, and a null prefix never does.
            return prefix != null && prefix == 4;
        }
    }, 0, 2, null),
    VSC_CARD(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            Integer prefix = CardPrefix.parse(cardNumber);
            return prefix != null && prefix == 539176;
        }
    }, 0, 2, null),
    MASTERCARD(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            Integer prefix = CardPrefix.parse(cardNumber);
            // Accepts a parsed prefix of 2720, or one in the ranges 51–55, 2221–2229, 223–229,
            // 23–26 or 270–271. For example, 2225 matches through 2221–2229. VISA and VSC_CARD are
            // tried first.
            return prefix != null && ((51 <= prefix.intValue() && prefix.intValue() <= 55) || ((2221 <= prefix.intValue() && prefix.intValue() <= 2229) || ((223 <= prefix.intValue() && prefix.intValue() <= 229) || ((23 <= prefix.intValue() && prefix.intValue() <= 26) || ((270 <= prefix.intValue() && prefix.intValue() <= 271) || prefix.intValue() == 2720)))));
        }
    }, 0, 2, null),
    DISCOVER(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            Integer prefix = CardPrefix.parse(cardNumber);
            // A prefix of 646 matches through the 644–649 range, while 6011, 65, 309, 36, 38 and
            // 39 must match exactly.
            return prefix != null && (prefix.intValue() == 6011 || ((644 <= prefix.intValue() && prefix.intValue() <= 649) || prefix.intValue() == 65 || ((300 <= prefix.intValue() && prefix.intValue() <= 305) || prefix.intValue() == 309 || prefix.intValue() == 36 || prefix.intValue() == 38 || prefix.intValue() == 39)));
        }
    }, 0, 2, null),
    CHINA_UNION_PAY(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            // The first six characters of the raw, unnormalized input are read as an integer. A
            // non-digit among them gives null, and then this matcher rejects the number.
            Integer sixPrefix = StringsKt.toIntOrNull(StringsKt.take(cardNumber, 6).toString());
            Integer basePrefix = CardPrefix.parse(cardNumber);
            // Both tests must pass: the parsed prefix must lie in 622–628, and the six-digit value
            // in 622126–622925, 624000–626999 or 628200–628899. For example, 624500 passes when
            // the parsed prefix is 624, but 622000 fails the six-digit ranges.
            return (basePrefix == null || 622 > basePrefix.intValue() || basePrefix.intValue() > 628 || sixPrefix == null || !((622126 <= sixPrefix.intValue() && sixPrefix.intValue() <= 622925) || ((624000 <= sixPrefix.intValue() && sixPrefix.intValue() <= 626999) || (628200 <= sixPrefix.intValue() && sixPrefix.intValue() <= 628899)))) ? false : true;
        }
    }, 0, 2, null),
    AMEX(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            Integer prefix = CardPrefix.parse(cardNumber);
            // Besides needing a prefix of 34 or 37, the normalized number must be at most 15
            // characters long. So a 16-character number with prefix 34 is rejected here, and the
            // lookup goes on to the later constants.
            return (prefix == null || CardPrefix.normalize(cardNumber).length() > 15 || (prefix.intValue() != 34 && prefix.intValue() != 37)) ? false : true;
        }
    }, 15),
    JCB(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            Integer prefix = CardPrefix.parse(cardNumber);
            // Any prefix from 3520 to 3589 inclusive matches, for example 3530.
            return prefix != null && 3520 <= prefix.intValue() && prefix.intValue() <= 3589;
        }
    }, 0, 2, null),
    ANGEL_CARD(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            if (cardNumber == null) {
                return false;
            }
            Integer prefix = CardPrefix.parse(cardNumber);
            // Matches a prefix of exactly 58563751 or 58563753, or one in 585637525–585637529 or
            // 585637540–585637544.
            return (prefix == null || ((prefix.intValue() != 58563751 && (585637525 > prefix.intValue() || prefix.intValue() > 585637529)) && prefix.intValue() != 58563753 && (585637540 > prefix.intValue() || prefix.intValue() > 585637544))) ? false : true;
        }
    }, 0, 2, null),
    GENERIC(new CardMatcher() {
        @Override
        public boolean matches(CharSequence cardNumber) {
            // Accepts everything, null included, so the lookup loop returns at the latest when it
            // reaches this constant.
            return true;
        }
    }, 0, 2, null);

    public static final CardTypeLookup Companion = new CardTypeLookup(null);
    /**
     * Regular expression anchored at the start, whose alternatives cover the leading prefixes that
     * the matchers compare numerically. It has neither the six-digit China UnionPay ranges nor the
     * AMEX length limit.
     */
    public static final String CARD_TYPE_PATTERN = "^(?:4|539176|5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720|6(?:011|2[2-8]|4[4-9]|5)|30[0-5]|309|36|3[89]|3[47]|35[2-8][0-9]|5856375(?:1|2[5-9]|3|4[0-4]))";
    /**
     * findCardType calls this for each constant in turn, and the first one that returns true
     * decides the type.
     */
    public final CardMatcher cardTypeMatcher;
    /**
     * Is 16 for every constant except AMEX, which passes 15.
     */
    public final int expectedLength;

    public interface CardMatcher {
        boolean matches(CharSequence charSequence);
    }

    CardType(CardMatcher cardTypeMatcher, int expectedLength) {
        this.cardTypeMatcher = cardTypeMatcher;
        this.expectedLength = expectedLength;
    }

    // Without an explicit length (mask bit 2) the expected length is 16.
    CardType(CardMatcher cardMatcher, int expectedLength, int defaultsMask, DefaultConstructorMarker marker) {
        this(cardMatcher, (defaultsMask & 2) != 0 ? 16 : expectedLength);
    }

    public final int getExpectedLength() {
        return this.expectedLength;
    }

    /**
     * GENERIC has no brand and maps to null, and MASTERCARD maps to the differently spelled
     * MASTER_CARD.
     */
    public final CardBrand toCreditCardType() {
        switch (this) {
            case GENERIC:
                return null;
            case ANGEL_CARD:
                return CardBrand.ANGEL_CARD;
            case AMEX:
                return CardBrand.AMEX;
            case CHINA_UNION_PAY:
                return CardBrand.CHINA_UNION_PAY;
            case JCB:
                return CardBrand.JCB;
            case DISCOVER:
                return CardBrand.DISCOVER;
            case MASTERCARD:
                return CardBrand.MASTER_CARD;
            case VSC_CARD:
                return CardBrand.VSC_CARD;
            case VISA:
                return CardBrand.VISA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A round trip through toCreditCardType and back returns each constant, GENERIC included,
     * because null maps back to GENERIC.
     */
    public static final CardType fromCreditCardType(CardBrand creditCardType) {
        return Companion.fromCreditCardType2(creditCardType);
    }

    public static final CardType getCardType(CharSequence cardNumber) {
        return Companion.findCardType(cardNumber);
    }

    public static final class CardTypeLookup {
        public CardTypeLookup() {
        }

        public CardTypeLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CardType findCardType(CharSequence cardNumber) {
            // Declaration order settles overlaps: the first matcher that accepts wins.
            for (CardType cardType : CardType.values()) {
                if (cardType.cardTypeMatcher.matches(cardNumber)) {
                    return cardType;
                }
            }
            return CardType.GENERIC;
        }

        /** The card type of a typed number (as findCardType). */
        public final CardType fromNumber(CharSequence cardNumber) {
            return findCardType(cardNumber);
        }

        /**
         * A null brand, and any brand without a case below, gives GENERIC.
         */
        public final CardType fromCreditCardType2(CardBrand creditCardType) {
            if (creditCardType == null) {
                return CardType.GENERIC;
            }
            switch (creditCardType) {
                case ANGEL_CARD:
                    return CardType.ANGEL_CARD;
                case AMEX:
                    return CardType.AMEX;
                case CHINA_UNION_PAY:
                    return CardType.CHINA_UNION_PAY;
                case JCB:
                    return CardType.JCB;
                case DISCOVER:
                    return CardType.DISCOVER;
                case MASTER_CARD:
                    return CardType.MASTERCARD;
                case VSC_CARD:
                    return CardType.VSC_CARD;
                case VISA:
                    return CardType.VISA;
                default:
                    return CardType.GENERIC;
            }
        }
    }
}
