/*
 * Adapts a DeliveryItem into the read shape the bag and checkout lists use, without copying: every
 * accessor reads the wrapped item on each call. Details, Pricing and Prices are inner classes over
 * the same item, created anew on each call. Pricing and Prices derive the sale state and the full
 * price from the price and the original price. Values the shop API doesn't supply come back fixed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One product line of the bag as the bag and checkout lists show it, read from the order's
 * delivery item. A line with an original price above its price is on sale.
 */
public final class CheckoutLineItem {

    public final DeliveryItem item;

    public CheckoutLineItem(@NonNull DeliveryItem item) {
        this.item = item;
    }

    public @Nullable String mainImage() { return item.getImage(); }
    public @Nullable String swatchImage() { return item.getSwatchImage(); }
    public @Nullable String brandName() { return item.getBrandName(); }
    public @Nullable String productName() { return item.getName(); }
    public @Nullable String size() { return item.getSize(); }
    public @Nullable String attributeValueText() { return item.getColor(); }
    public @Nullable Integer quantity() { return item.getQuantity(); }
    public @Nullable String price() { return item.getPrice(); }
    public @Nullable String originalPrice() { return item.getOriginalPrice(); }
    public @Nullable String inventoryStatus() { return item.getInventoryStatus(); }
    public @Nullable Integer quantityLeft() { return item.getQuantityLeft(); }
    public @Nullable Boolean isRemovable() { return item.getRemovable(); }
    public @Nullable String bagItemId() { return item.getId(); }

    public @Nullable Boolean hasOriginalPrice() {
        // Compares the two price strings, not numbers. Original "20.00" with price "15.00" gives
        // true; equal strings or a null original give false. It always returns TRUE or FALSE,
        // never null.
        return item.getOriginalPrice() != null && !item.getOriginalPrice().equals(item.getPrice());
    }

    /** Every line the shop API sends is regular-priced. */
    public @NonNull ItemKey priceType() { return ItemKey.REGULAR; }

    public @NonNull Details details() { return new Details(); }

    public @NonNull Pricing pricing() { return new Pricing(); }

    /** The shop API sends no ship date for a line. */
    public @Nullable ShipDate estimatedShipDate() { return null; }

    /**
     * Non-static, so each instance reads the item of the CheckoutLineItem that created it.
     */
    public final class Details {
        public @Nullable String itemNumber() { return item.getSku(); }
        public @Nullable String productId() { return item.getProductId(); }
    }

    public final class Pricing {
        public @NonNull ItemKey type() { return priceType(); }
        /**
         * Boolean.TRUE.equals treats a null from hasOriginalPrice as not on sale.
         */
        public boolean isOnSale() { return Boolean.TRUE.equals(hasOriginalPrice()); }
        public @NonNull Prices prices() { return new Prices(); }
    }

    public final class Prices {
        /** The price paid when on sale. */
        public @Nullable String discountPrice() { return item.getPrice(); }
        /** The full price: the original one when there is one. */
        public @Nullable String regularPrice() {
            // Original "20.00" with price "15.00" gives "20.00". With no original price, both
            // regularPrice and discountPrice give "15.00".
            return item.getOriginalPrice() != null ? item.getOriginalPrice() : item.getPrice();
        }
    }

    /**
     * This class never builds a ShipDate, since estimatedShipDate returns null; the accessors box
     * the stored ints.
     */
    public static final class ShipDate {
        public final int month;
        public final int day;

        public ShipDate(int month, int day) {
            this.month = month;
            this.day = day;
        }

        public Integer month() { return month; }
        public Integer day() { return day; }
    }
}
