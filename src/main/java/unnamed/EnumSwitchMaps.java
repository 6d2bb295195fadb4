/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements. Each array
 * is sized to its enum, unlisted constants stay 0 for the default branch, and listed ones map to 1
 * or 2.
 */
package unnamed;

public final class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0 = new int[NavigationDestination.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[NavigationDestination.SHOP_CART.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[NavigationDestination.values().length];
        $EnumSwitchMapping$1[NavigationDestination.SHOP_CART.ordinal()] = 1;
        $EnumSwitchMapping$2 = new int[CheckoutType.values().length];
        $EnumSwitchMapping$2[CheckoutType.REGULAR.ordinal()] = 1;
        $EnumSwitchMapping$3 = new int[NavigationDestination.values().length];
        $EnumSwitchMapping$3[NavigationDestination.SHOP_CART.ordinal()] = 1;
        // THANK_YOU_PAGE gets 2 so one switch can tell it apart from SHOP_CART.
        $EnumSwitchMapping$3[NavigationDestination.THANK_YOU_PAGE.ordinal()] = 2;
    }
}
