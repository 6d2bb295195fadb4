/*
 * Carries the checkout's delivery choices, chosen method, tracking data, shipping errors and
 * alerts as Gson fills them, and passes them between components as a Parcel. Parcelling, the
 * CREATOR and toString are all delegated to JsonParcel. equals and hashCode use the same six
 * fields, which keeps the two consistent with each other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class DeliveryOptions implements Parcelable {
    /**
     * Rebuilds an instance from what writeToParcel wrote, so both sides must keep using JsonParcel
     * with this class.
     */
    public static final Creator<DeliveryOptions> CREATOR = JsonParcel.creator(DeliveryOptions.class);

    @SerializedName("deliveryMethods")
    public List<DeliveryMethod> deliveryMethods;
    @SerializedName("recipient")
    public DeliveryMethod recipient;
    @SerializedName("carrier")
    public String carrier;
    @SerializedName("trackingNumber")
    public String trackingNumber;
    @SerializedName("shippingErrors")
    public List<DeliveryGroup> shippingErrors;
    /**
     * Filled from the "alerts" key: renaming the field keeps that mapping, but changing the
     * annotation breaks it.
     */
    @SerializedName("alerts")
    public List<CheckoutError> items;

    /**
     * Gson can use this no-argument constructor; every field stays null until the JSON sets it.
     */
    public DeliveryOptions() {
    }

    public final List<DeliveryMethod> getDeliveryMethods() {
        return deliveryMethods;
    }

    public final DeliveryMethod getRecipient() {
        return recipient;
    }

    /** The chosen delivery method (the same as getRecipient). */
    public final DeliveryMethod getSelected() {
        return recipient;
    }

    public final String getCarrier() {
        return carrier;
    }

    public final String getTrackingNumber() {
        return trackingNumber;
    }

    public final List<DeliveryGroup> getShippingErrors() {
        return shippingErrors;
    }

    /** The delivery alerts (the same list as getItems). */
    public final List<CheckoutError> getAlerts() {
        return items;
    }

    public final List<CheckoutError> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this uses instanceof, a subclass instance compares equal when its six fields
        // match.
        if (!(o instanceof DeliveryOptions)) return false;
        DeliveryOptions other = (DeliveryOptions) o;
        return Objects.equals(deliveryMethods, other.deliveryMethods) && Objects.equals(recipient, other.recipient) && Objects.equals(carrier, other.carrier) && Objects.equals(trackingNumber, other.trackingNumber) && Objects.equals(shippingErrors, other.shippingErrors) && Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deliveryMethods, recipient, carrier, trackingNumber, shippingErrors, items);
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
