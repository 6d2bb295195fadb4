package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** The order's payment: how it is paid (type, e.g. "Credit Card" or "PayPal") and the address it is billed to. */
public final class PaymentInfo {

    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("addressLine1")
    public String addressLine1;
    @SerializedName("addressLine2")
    public String addressLine2;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("postalCode")
    public String postalCode;

    public PaymentInfo() {
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentInfo)) return false;
        PaymentInfo other = (PaymentInfo) o;
        return Objects.equals(type, other.type) && Objects.equals(name, other.name) && Objects.equals(addressLine1, other.addressLine1)
                && Objects.equals(addressLine2, other.addressLine2) && Objects.equals(city, other.city) && Objects.equals(state, other.state)
                && Objects.equals(postalCode, other.postalCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, name, addressLine1, addressLine2, city, state, postalCode);
    }
}
