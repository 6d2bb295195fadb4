/*
 * Checks CardType's brand lookup through its three entry points (getCardType,
 * Companion.findCardType and Companion.fromNumber). It also checks the expected length each brand
 * reports and the fallback to GENERIC when a number has no known prefix, is empty or is null.
 */
package com.obnolix.vsaa.components;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.CardType;

/** Card brand detection: the first brand whose issuer prefix the number starts with, else GENERIC. */
public class CardTypeTest {

    @Test
    public void brandFollowsTheIssuerPrefix() {
        // The spaced number still maps to VISA, so the lookup accepts group spaces and does not
        // require bare digits.
        assertEquals(CardType.VISA, CardType.getCardType("4111 1111 1111 1111"));
        assertEquals(CardType.MASTERCARD, CardType.getCardType("5555555555554444"));
        // A number starting 2221 is also MASTERCARD, so one brand can cover more than one prefix
        // range.
        assertEquals(CardType.MASTERCARD, CardType.getCardType("2221000000000009"));
        assertEquals(CardType.AMEX, CardType.getCardType("378282246310005"));
        assertEquals(CardType.DISCOVER, CardType.getCardType("6011111111111117"));
        assertEquals(CardType.JCB, CardType.getCardType("3530111333300000"));
        assertEquals(CardType.CHINA_UNION_PAY, CardType.getCardType("6221260000000000"));
        assertEquals(CardType.ANGEL_CARD, CardType.getCardType("5856375100000000"));
    }

    @Test
    public void houseCardPrefixWinsOverMastercardRange() {
        // These two numbers differ only in the sixth digit, yet only 539176 maps to VSC_CARD, so
        // that narrower prefix is matched ahead of the wider Mastercard range that also covers
        // 5391.
        assertEquals(CardType.VSC_CARD, CardType.Companion.findCardType("5391760000000000"));
        assertEquals(CardType.MASTERCARD, CardType.Companion.findCardType("5391770000000000"));
    }

    @Test
    public void onlyAmexExpectsFifteenDigits() {
        assertEquals(15, CardType.getCardType("378282246310005").getExpectedLength());
        assertEquals(16, CardType.getCardType("4111111111111111").getExpectedLength());
    }

    @Test
    public void unknownEmptyAndMissingNumbersAreGeneric() {
        // "9999" matches no prefix, and it falls to the same GENERIC result as empty and null
        // input, with no exception.
        assertEquals(CardType.GENERIC, CardType.Companion.fromNumber("9999"));
        assertEquals(CardType.GENERIC, CardType.Companion.fromNumber(""));
        assertEquals(CardType.GENERIC, CardType.Companion.fromNumber(null));
    }
}
