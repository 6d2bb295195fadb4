package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class CheckoutState implements Parcelable {
    public static final Creator<CheckoutState> CREATOR = JsonParcel.creator(CheckoutState.class);

    @SerializedName("shippingAddress")
    public Address2 shippingAddress;
    @SerializedName("billingAddress")
    public Address2 billingAddress;
    @SerializedName("alerts")
    public List<CheckoutError> alerts;
    @SerializedName("errors")
    public List<CheckoutError> errors;
    @SerializedName("items")
    public List<OrderLineItem> items;
    @SerializedName("payment")
    public PaymentInfo payment;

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

    public final List<OrderLineItem> getItems() {
        return items;
    }

    /** How the order is paid and where it is billed. */
    public final PaymentInfo getPayment() {
        return payment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckoutState)) return false;
        CheckoutState other = (CheckoutState) o;
        return Objects.equals(shippingAddress, other.shippingAddress) && Objects.equals(billingAddress, other.billingAddress) && Objects.equals(alerts, other.alerts) && Objects.equals(errors, other.errors) && Objects.equals(items, other.items) && Objects.equals(payment, other.payment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shippingAddress, billingAddress, alerts, errors, items, payment);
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
