/*
 * Holds one product line of a checkout order as Gson reads it: id, name, SKU and quantity. It
 * parcels and prints itself as JSON through JsonParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class AppliedOffer3 implements Parcelable {
    public static final Creator<AppliedOffer3> CREATOR = JsonParcel.creator(AppliedOffer3.class);

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("sku")
    public String sku;
    /**
     * Boxed, so a quantity missing from the JSON stays null; callers of getQuantity must handle
     * null before unboxing.
     */
    @SerializedName("quantity")
    public Integer quantity;

    public AppliedOffer3() {
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getSku() {
        return sku;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppliedOffer3)) return false;
        AppliedOffer3 other = (AppliedOffer3) o;
        // Unlike AppliedOffer2, equality covers every field, so two lines that differ only in
        // quantity are not equal.
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(sku, other.sku) && Objects.equals(quantity, other.quantity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, sku, quantity);
    }

    @Override
    public String toString() {
        // Prints the JSON form, the same text that writeToParcel stores.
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
