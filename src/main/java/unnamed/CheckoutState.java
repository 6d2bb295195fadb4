/*
 * Holds the shipping and billing addresses together with the alerts and errors the shop API
 * returns for checkout, filled by Gson through the no-argument constructor. It is parcelled by
 * writing its JSON, and CREATOR reads it back the same way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class CheckoutState implements Parcelable {
    /**
     * Must pair with writeToParcel: both go through JsonParcel, so the parcel carries exactly the
     * fields the JSON does.
     */
    public static final Creator<CheckoutState> CREATOR = JsonParcel.creator(CheckoutState.class);

    @SerializedName("shippingAddress")
    public Address2 shippingAddress;
    @SerializedName("billingAddress")
    public Address2 billingAddress;
    @SerializedName("alerts")
    public List<CheckoutError> alerts;
    @SerializedName("errors")
    public List<CheckoutError> errors;

    /**
     * Gson creates the object through this constructor and then sets the fields, so any field
     * missing from the JSON stays null.
     */
    public CheckoutState() {
    }

    public final Address2 getShippingAddress() {
        return shippingAddress;
    }

    public final Address2 getBillingAddress() {
        return billingAddress;
    }

    public final List<CheckoutError> getAlerts() {
        return alerts;
    }

    public final List<CheckoutError> getErrors() {
        return errors;
    }

    /** The address alerts (the same list as getAlerts). */
    public final List<CheckoutError> getItems() {
        return alerts;
    }

    /** The shipping address (the same as getShippingAddress). */
    public final Address2 getPayment() {
        return shippingAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckoutState)) return false;
        CheckoutState other = (CheckoutState) o;
        // All four fields count. The lists are compared element by element through
        // CheckoutError.equals, which itself looks only at message, code and title.
        return Objects.equals(shippingAddress, other.shippingAddress) && Objects.equals(billingAddress, other.billingAddress) && Objects.equals(alerts, other.alerts) && Objects.equals(errors, other.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shippingAddress, billingAddress, alerts, errors);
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
