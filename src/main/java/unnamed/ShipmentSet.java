/*
 * Holds the shipments list of a checkout response. JsonParcel supplies the Parcelable creator, the
 * parcel writing and toString, all through the object's JSON form. equals and hashCode depend only
 * on the shipments list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class ShipmentSet implements Parcelable {
    /**
     * The creator rebuilds the object from the JSON that writeToParcel stores, so parcelled state
     * is exactly what Gson serializes.
     */
    public static final Creator<ShipmentSet> CREATOR = JsonParcel.creator(ShipmentSet.class);

    @SerializedName("shipments")
    public List<AppliedOffer2> shipments;

    public ShipmentSet() {
    }

    public final List<AppliedOffer2> getShipments() {
        return shipments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShipmentSet)) return false;
        ShipmentSet other = (ShipmentSet) o;
        // The comparison uses List.equals, so two sets are equal when they hold equal shipments in
        // the same order. Two null lists also count as equal.
        return Objects.equals(shipments, other.shipments);
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal sets have equal hash codes.
        return Objects.hash(shipments);
    }

    @Override
    public String toString() {
        // Returns the JSON text, which makes logs show the same form that is parcelled.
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
