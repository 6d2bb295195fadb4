/*
 * Describes one bag line in checkout, as Gson fills it. It holds the product's identity, its
 * display text, prices as strings, image addresses, stock status, quantity, and an optional list
 * of bundled products of the same type. The JSON keys productName and mainImage arrive in the
 * fields name and image. Equality and hashing cover all sixteen fields and recurse into the
 * products list, and parcelling and toString both go through JsonParcel's JSON.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class DeliveryItem implements Parcelable {
    public static final Creator<DeliveryItem> CREATOR = JsonParcel.creator(DeliveryItem.class);

    @SerializedName("id")
    public String id;
    @SerializedName("sku")
    public String sku;
    @SerializedName("productId")
    public String productId;
    @SerializedName("productName")
    public String name;
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("color")
    public String color;
    @SerializedName("size")
    public String size;
    /**
     * quantity and quantityLeft are boxed Integers. A missing key leaves them null, and unboxing
     * them then throws, so callers must check first.
     */
    @SerializedName("quantity")
    public Integer quantity;
    /**
     * Prices are kept as the strings the API sends. Nothing in this class parses or compares them
     * as numbers.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("originalPrice")
    public String originalPrice;
    @SerializedName("mainImage")
    public String image;
    @SerializedName("swatchImage")
    public String swatchImage;
    @SerializedName("inventoryStatus")
    public String inventoryStatus;
    @SerializedName("quantityLeft")
    public Integer quantityLeft;
    @SerializedName("removable")
    public Boolean removable;
    /** A bundled bag line lists the products it holds; a plain line has none. */
    @SerializedName("products")
    public List<DeliveryItem> products;

    public DeliveryItem() {
    }

    public final String getId() {
        return id;
    }

    public final String getSku() {
        return sku;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getName() {
        return name;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final String getColor() {
        return color;
    }

    public final String getSize() {
        return size;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final String getPrice() {
        return price;
    }

    public final String getOriginalPrice() {
        return originalPrice;
    }

    public final String getImage() {
        return image;
    }

    public final String getSwatchImage() {
        return swatchImage;
    }

    public final String getInventoryStatus() {
        return inventoryStatus;
    }

    public final Integer getQuantityLeft() {
        return quantityLeft;
    }

    /** The products of this line: its bundled products, or the line itself. */
    public final List<DeliveryItem> getProducts() {
        // Never returns null. A line without a products list yields a one-element list holding
        // itself, while a bundle of three yields its three products. The singleton list cannot be
        // modified, so callers that add or remove items need their own copy.
        return products != null ? products : java.util.Collections.singletonList(this);
    }

    public final Boolean getRemovable() {
        return removable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeliveryItem)) return false;
        DeliveryItem other = (DeliveryItem) o;
        // Because products is compared element by element, equality walks nested bundles. A plain
        // line compares its products field as null, not as the singleton list that getProducts
        // returns.
        return Objects.equals(id, other.id) && Objects.equals(sku, other.sku) && Objects.equals(productId, other.productId) && Objects.equals(name, other.name) && Objects.equals(brandName, other.brandName) && Objects.equals(color, other.color) && Objects.equals(size, other.size) && Objects.equals(quantity, other.quantity) && Objects.equals(price, other.price) && Objects.equals(originalPrice, other.originalPrice) && Objects.equals(image, other.image) && Objects.equals(swatchImage, other.swatchImage) && Objects.equals(inventoryStatus, other.inventoryStatus) && Objects.equals(quantityLeft, other.quantityLeft) && Objects.equals(removable, other.removable) && Objects.equals(products, other.products);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sku, productId, name, brandName, color, size, quantity, price, originalPrice, image, swatchImage, inventoryStatus, quantityLeft, removable, products);
    }

    @Override
    public String toString() {
        return JsonParcel.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonParcel.write(parcel, this);
    }
}
