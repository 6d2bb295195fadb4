/*
 * Maps each CardType constant's ordinal to a case number from 1 to 8, so a switch over card types
 * can branch on small ints. The array is sized from values(), and any constant not listed here
 * keeps 0.
 */
package unnamed;

public final class CardTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$CardType = new int[CardType.values().length];

    static {
        $SwitchMap$unnamed$CardType[CardType.AMEX.ordinal()] = 1;
        $SwitchMap$unnamed$CardType[CardType.ANGEL_CARD.ordinal()] = 2;
        $SwitchMap$unnamed$CardType[CardType.CHINA_UNION_PAY.ordinal()] = 3;
        $SwitchMap$unnamed$CardType[CardType.DISCOVER.ordinal()] = 4;
        $SwitchMap$unnamed$CardType[CardType.JCB.ordinal()] = 5;
        $SwitchMap$unnamed$CardType[CardType.MASTERCARD.ordinal()] = 6;
        $SwitchMap$unnamed$CardType[CardType.VISA.ordinal()] = 7;
        $SwitchMap$unnamed$CardType[CardType.VSC_CARD.ordinal()] = 8;
    }
}
