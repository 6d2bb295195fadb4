/*
 * Each constant carries its API string. AVAILABLE carries IN_STOCK, so value(), not name(),
 * matches the server text for it.
 */
package unnamed;

/** A bag line's stock state, as the shop API's inventoryStatus values name it. */
public enum InventoryStatus {
    AVAILABLE("IN_STOCK"),
    LIMITED_QUANTITY("LIMITED_QUANTITY"),
    BACK_ORDERED("BACK_ORDERED"),
    OUT_OF_STOCK("OUT_OF_STOCK");

    private final String value;

    InventoryStatus(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
