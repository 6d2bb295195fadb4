/*
 * Holds one checkout response: the order detail, its alerts, and two flags. Gson fills the fields
 * by their serialized names. Parcelling goes through JsonParcel both ways: writeToParcel writes
 * the object as JSON, and CREATOR reads it back, so only what survives that JSON form survives a
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class OrderContainer implements Parcelable {
    public static final Creator<OrderContainer> CREATOR = JsonParcel.creator(OrderContainer.class);

    @SerializedName("detail")
    public OrderDetail detail;
    /**
     * Named extras, but filled from the JSON key alerts.
     */
    @SerializedName("alerts")
    public List<CheckoutError> extras;
    @SerializedName("active")
    public boolean active;
    @SerializedName("giftWrapped")
    public boolean giftWrapped;

    public OrderContainer() {
    }

    public final OrderDetail getDetail() {
        return detail;
    }

    public final List<CheckoutError> getExtras() {
        return extras;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isGiftWrapped() {
        return giftWrapped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderContainer)) return false;
        OrderContainer other = (OrderContainer) o;
        // Objects.equals boxes the two booleans and compares their values. Equality is by value
        // over all four fields, the same set that hashCode uses.
        return Objects.equals(detail, other.detail) && Objects.equals(extras, other.extras) && Objects.equals(active, other.active) && Objects.equals(giftWrapped, other.giftWrapped);
    }

    @Override
    public int hashCode() {
        return Objects.hash(detail, extras, active, giftWrapped);
    }

    @Override
    public String toString() {
        // Gives the JSON form rather than a list of fields, so logging an instance prints the
        // nested detail as well.
        return JsonParcel.toJson(this);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonParcel.write(parcel, this);
    }
}
