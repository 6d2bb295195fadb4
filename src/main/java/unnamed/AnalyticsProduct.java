/*
 * Holds one product's analytics data as a mutable record: item details such as id, SKU, name,
 * quantity and stock status, and order details such as payment, shipping and countries. Gson maps
 * it to JSON through the @SerializedName keys. Every field is a public object type, so any of them
 * may be null and can be filled through the full constructor, the setters or direct assignment.
 * The mask constructor and the no-argument constructor both delegate to the full constructor, and
 * the no-argument one leaves every field null. equals, hashCode and toString cover all seventeen
 * fields, including individualProductId, which is kept out of JSON.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProduct {
    @SerializedName("id")
    public String id;
    @Nullable
    @SerializedName("priceType")
    public String priceType;
    @SerializedName("category")
    public String category;
    @SerializedName("quantity")
    public Integer quantity;
    @SerializedName("stockStatus")
    public Boolean stockStatus;
    @SerializedName("sku")
    public String sku;
    @SerializedName("name")
    public String name;
    /**
     * revenue and totalPrice are kept as text, so this class does no number parsing or rounding,
     * and Gson writes whatever string was set.
     */
    @SerializedName("revenue")
    public String revenue;
    @SerializedName("totalPrice")
    public String totalPrice;
    public Double rating;
    @SerializedName("checkoutType")
    public String checkoutType;
    @SerializedName("paymentType")
    public String paymentType;
    @SerializedName("shippingMethod")
    public String shippingMethod;
    @SerializedName("billToCountry")
    public String billToCountry;
    @SerializedName("shipToCountry")
    public String shipToCountry;
    @SerializedName("orderNumber")
    public String orderNumber;
    @Expose(
            serialize = false,
            deserialize = false
    )
    @Nullable
    public transient String individualProductId;

    /**
     * Stores each argument as given, with no validation; a null field is left out of Gson output
     * unless the Gson instance is set to serialize nulls.
     */
    public AnalyticsProduct(@Nullable String id, @Nullable String priceType,
                            @Nullable String category, @Nullable Integer quantity,
                            @Nullable Boolean stockStatus, @Nullable String sku,
                            @Nullable String name, @Nullable String revenue,
                            @Nullable String totalPrice, @Nullable Double rating,
                            @Nullable String checkoutType, @Nullable String paymentType,
                            @Nullable String shippingMethod, @Nullable String billToCountry,
                            @Nullable String shipToCountry, @Nullable String orderNumber,
                            @Nullable String individualProductId) {
        this.id = id;
        this.priceType = priceType;
        this.category = category;
        this.quantity = quantity;
        this.stockStatus = stockStatus;
        this.sku = sku;
        this.name = name;
        this.revenue = revenue;
        this.totalPrice = totalPrice;
        this.rating = rating;
        this.checkoutType = checkoutType;
        this.paymentType = paymentType;
        this.shippingMethod = shippingMethod;
        this.billToCountry = billToCountry;
        this.shipToCountry = shipToCountry;
        this.orderNumber = orderNumber;
        this.individualProductId = individualProductId;
    }

    /**
     * Getters exist only for id, individualProductId, name, quantity and sku; every other field is
     * read through its public declaration.
     */
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getIndividualProductId() {
        return this.individualProductId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getQuantity() {
        return this.quantity;
    }

    @Nullable
    public final String getSku() {
        return this.sku;
    }

    /**
     * There are no setters for priceType, revenue, totalPrice, checkoutType and
     * individualProductId; those are set through the constructor or the public field.
     */
    public final void setBillToCountry(@Nullable String billToCountry) {
        this.billToCountry = billToCountry;
    }

    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setOrderNumber(@Nullable String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public final void setPaymentType(@Nullable String paymentType) {
        this.paymentType = paymentType;
    }

    public final void setQuantity(@Nullable Integer quantity) {
        this.quantity = quantity;
    }

    public final void setRating(@Nullable Double rating) {
        this.rating = rating;
    }

    public final void setShipToCountry(@Nullable String shipToCountry) {
        this.shipToCountry = shipToCountry;
    }

    public final void setShippingMethod(@Nullable String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public final void setSku(@Nullable String sku) {
        this.sku = sku;
    }

    public final void setStockStatus(@Nullable Boolean stockStatus) {
        this.stockStatus = stockStatus;
    }

    // Each set bit in defaultsMask replaces the matching argument with null.
    public AnalyticsProduct(String id, String priceType, String category, Integer quantity, Boolean stockStatus, String sku, String name, String revenue, String totalPrice, Double rating, String checkoutType, String paymentType, String shippingMethod, String billToCountry, String shipToCountry, String orderNumber, String individualProductId, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit k, counted from 0, belongs to the k-th parameter in declaration order, from id at 1
        // up to individualProductId at 65536. For example, a mask of 5 (1 + 4) nulls id and
        // category and keeps the rest. A cleared bit passes the argument through unchanged, and
        // the marker is never read.
        this((defaultsMask & 1) != 0 ? null : id,
                (defaultsMask & 2) != 0 ? null : priceType,
                (defaultsMask & 4) != 0 ? null : category,
                (defaultsMask & 8) != 0 ? null : quantity,
                (defaultsMask & 16) != 0 ? null : stockStatus,
                (defaultsMask & 32) != 0 ? null : sku,
                (defaultsMask & 64) != 0 ? null : name,
                (defaultsMask & 128) != 0 ? null : revenue,
                (defaultsMask & 256) != 0 ? null : totalPrice,
                (defaultsMask & 512) != 0 ? null : rating,
                (defaultsMask & 1024) != 0 ? null : checkoutType,
                (defaultsMask & 2048) != 0 ? null : paymentType,
                (defaultsMask & 4096) != 0 ? null : shippingMethod,
                (defaultsMask & 8192) != 0 ? null : billToCountry,
                (defaultsMask & 16384) != 0 ? null : shipToCountry,
                (defaultsMask & 32768) != 0 ? null : orderNumber,
                (defaultsMask & 65536) != 0 ? null : individualProductId);
    }

    /**
     * 131071 is 2^17 - 1, which sets the bits of all seventeen parameters, so every field ends up
     * null.
     */
    public AnalyticsProduct() {
        this((String)null, (String)null, (String)null, (Integer)null, (Boolean)null, (String)null, (String)null, (String)null, (String)null, (Double)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 131071, (DefaultConstructorMarker)null);
    }

    /**
     * Lists every field in declaration order as name=value, printing null for unset fields,
     * individualProductId included.
     */
    public String toString() {
        return "AnalyticsProduct(id=" + this.id + ", priceType=" + this.priceType + ", category=" + this.category + ", quantity=" + this.quantity + ", stockStatus=" + this.stockStatus + ", sku=" + this.sku + ", name=" + this.name + ", revenue=" + this.revenue + ", totalPrice=" + this.totalPrice + ", rating=" + this.rating + ", checkoutType=" + this.checkoutType + ", paymentType=" + this.paymentType + ", shippingMethod=" + this.shippingMethod + ", billToCountry=" + this.billToCountry + ", shipToCountry=" + this.shipToCountry + ", orderNumber=" + this.orderNumber + ", individualProductId=" + this.individualProductId + ")";
    }

    /**
     * Folds the fields in declaration order by adding and multiplying by 31, counting a null field
     * as 0. It uses the same seventeen fields as equals, so equal objects get equal hashes.
     */
    public int hashCode() {
        String text = this.id;
        // With only id set to "a" (hash 97), the result is 97 multiplied by 31 sixteen times, with
        // int overflow wrapping. Each later field adds 0 and multiplies again, except the last,
        // which is added without a multiply. A product with every field null hashes to 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.priceType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.category;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer quantity = this.quantity;
        result = (result + (quantity != null ? quantity.hashCode() : 0)) * 31;
        Boolean stockStatus = this.stockStatus;
        result = (result + (stockStatus != null ? stockStatus.hashCode() : 0)) * 31;
        text = this.sku;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.revenue;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalPrice;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double rating = this.rating;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        text = this.checkoutType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.paymentType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.shippingMethod;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billToCountry;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.shipToCountry;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.orderNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.individualProductId;
        return result + (text != null ? text.hashCode() : 0);
    }

    /**
     * Returns true for the same reference. Otherwise the argument must be an AnalyticsProduct, so
     * null or any other type gives false, and then all seventeen fields must match.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AnalyticsProduct) {
                AnalyticsProduct product = (AnalyticsProduct)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. rating
                // therefore compares by Double.equals, under which NaN matches NaN and 0.0 differs
                // from -0.0. individualProductId counts too, so two objects with identical JSON
                // differ if only one had it set.
                if (Intrinsics.areEqual(this.id, product.id) && Intrinsics.areEqual(this.priceType, product.priceType) && Intrinsics.areEqual(this.category, product.category) && Intrinsics.areEqual(this.quantity, product.quantity) && Intrinsics.areEqual(this.stockStatus, product.stockStatus) && Intrinsics.areEqual(this.sku, product.sku) && Intrinsics.areEqual(this.name, product.name) && Intrinsics.areEqual(this.revenue, product.revenue) && Intrinsics.areEqual(this.totalPrice, product.totalPrice) && Intrinsics.areEqual(this.rating, product.rating) && Intrinsics.areEqual(this.checkoutType, product.checkoutType) && Intrinsics.areEqual(this.paymentType, product.paymentType) && Intrinsics.areEqual(this.shippingMethod, product.shippingMethod) && Intrinsics.areEqual(this.billToCountry, product.billToCountry) && Intrinsics.areEqual(this.shipToCountry, product.shipToCountry) && Intrinsics.areEqual(this.orderNumber, product.orderNumber) && Intrinsics.areEqual(this.individualProductId, product.individualProductId)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
