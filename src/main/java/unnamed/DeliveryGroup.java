/*
 * Holds one group of a checkout delivery, as Gson fills it: its code, the message shown for it, a
 * country code, and the items delivered together. The JSON key "message" lands in the field name.
 * setMessage writes that same field, so getName returns the replaced text after a change. Equality
 * and hashing cover all four fields, including the item list compared element by element.
 * Parcelling and toString go through JsonParcel's JSON.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class DeliveryGroup implements Parcelable {
    public static final Creator<DeliveryGroup> CREATOR = JsonParcel.creator(DeliveryGroup.class);

    @SerializedName("code")
    public String code;
    /** The message shown for the group; AlertProcessor replaces it for known codes. */
    @SerializedName("message")
    public String name;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("deliveryItems")
    public List<DeliveryItem> deliveryItems;

    public DeliveryGroup() {
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    /**
     * Changing the message changes equals and hashCode. A group should therefore not be changed
     * while it is a key in a hash-based set or map.
     */
    public final void setMessage(String message) {
        this.name = message;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final List<DeliveryItem> getDeliveryItems() {
        return deliveryItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeliveryGroup)) return false;
        DeliveryGroup other = (DeliveryGroup) o;
        return Objects.equals(code, other.code) && Objects.equals(name, other.name) && Objects.equals(countryCode, other.countryCode) && Objects.equals(deliveryItems, other.deliveryItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, countryCode, deliveryItems);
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
