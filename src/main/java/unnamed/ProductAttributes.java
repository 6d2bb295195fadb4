/*
 * Holds a checkout's country, payment type, shipping method and seven string lists about its
 * products, each field filled by Gson under the JSON key named in its SerializedName. Parcelling
 * goes through JsonParcel in both directions: writeToParcel hands the whole object to
 * JsonParcel.write, and CREATOR comes from JsonParcel.creator for this class, so the two must
 * agree on the format. toString returns JsonParcel's JSON text rather than a field dump. Equality
 * and hashing cover all ten fields, so two instances match only when every string and every list
 * matches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class ProductAttributes implements Parcelable {
    /**
     * Must stay public, static and named CREATOR, because Android's Parcel looks the creator up by
     * that name when it rebuilds the object.
     */
    public static final Creator<ProductAttributes> CREATOR = JsonParcel.creator(ProductAttributes.class);

    @SerializedName("country")
    public String country;
    @SerializedName("paymentType")
    public String paymentType;
    @SerializedName("shippingMethod")
    public String shippingMethod;
    /**
     * A list is null when the JSON leaves its key out, since Gson only sets fields it finds; the
     * getters return it as is.
     */
    @SerializedName("categories")
    public List<String> categories;
    @SerializedName("names")
    public List<String> names;
    @SerializedName("productIds")
    public List<String> productIds;
    /**
     * Quantities and ratings arrive as strings, not numbers, so any arithmetic on them needs
     * parsing first.
     */
    @SerializedName("quantities")
    public List<String> quantities;
    @SerializedName("ratings")
    public List<String> ratings;
    @SerializedName("skus")
    public List<String> skus;
    @SerializedName("stockStatuses")
    public List<String> stockStatuses;

    /**
     * All fields start null and are set afterwards, by Gson or by direct assignment.
     */
    public ProductAttributes() {
    }

    public final String getCountry() {
        return country;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final String getShippingMethod() {
        return shippingMethod;
    }

    public final List<String> getCategories() {
        return categories;
    }

    public final List<String> getNames() {
        return names;
    }

    public final List<String> getProductIds() {
        return productIds;
    }

    public final List<String> getQuantities() {
        return quantities;
    }

    public final List<String> getRatings() {
        return ratings;
    }

    public final List<String> getSkus() {
        return skus;
    }

    public final List<String> getStockStatuses() {
        return stockStatuses;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductAttributes)) return false;
        ProductAttributes other = (ProductAttributes) o;
        // Objects.equals treats two nulls as equal, so an unset field matches an unset field;
        // lists compare element by element, in order.
        return Objects.equals(country, other.country) && Objects.equals(paymentType, other.paymentType) && Objects.equals(shippingMethod, other.shippingMethod) && Objects.equals(categories, other.categories) && Objects.equals(names, other.names) && Objects.equals(productIds, other.productIds) && Objects.equals(quantities, other.quantities) && Objects.equals(ratings, other.ratings) && Objects.equals(skus, other.skus) && Objects.equals(stockStatuses, other.stockStatuses);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes; changing a
        // list after the object is used as a map key changes this value.
        return Objects.hash(country, paymentType, shippingMethod, categories, names, productIds, quantities, ratings, skus, stockStatuses);
    }

    @Override
    public String toString() {
        return JsonParcel.toJson(this);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonParcel.write(parcel, this);
    }
}
