/*
 * Describes one delivery option offered at checkout, as Gson fills it. It holds an id, the JSON
 * code stored as shippingMethodId, a name and description, cost and price both as numbers and as
 * display strings, and delivery dates as strings. Equality and hashing cover all ten fields.
 * Parcelling and toString go through JsonParcel's JSON, and CREATOR rebuilds the object the same
 * way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class DeliveryMethod implements Parcelable {
    public static final Creator<DeliveryMethod> CREATOR = JsonParcel.creator(DeliveryMethod.class);

    @SerializedName("id")
    public String id;
    /**
     * The JSON key is "code", not the field name. Renaming the field keeps parsing working;
     * changing the annotation's key breaks it.
     */
    @SerializedName("code")
    public String shippingMethodId;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * cost and price are boxed Doubles. A missing key leaves them null rather than 0.0, so callers
     * must check before unboxing.
     */
    @SerializedName("cost")
    public Double cost;
    @SerializedName("costText")
    public String costText;
    @SerializedName("formattedPrice")
    public String formattedPrice;
    /** The price as a number (0.0 when free); the options list shows "free" for it. */
    @SerializedName("price")
    public Double price;
    /**
     * Both dates stay as the API's strings. No parsing or time-zone handling happens here.
     */
    @SerializedName("deliveryDate")
    public String deliveryDate;
    @SerializedName("estimatedDeliveryDate")
    public String estimatedDeliveryDate;

    public DeliveryMethod() {
    }

    public final String getId() {
        return id;
    }

    public final String getShippingMethodId() {
        return shippingMethodId;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final Double getCost() {
        return cost;
    }

    public final String getCostText() {
        return costText;
    }

    public final String getFormattedPrice() {
        return formattedPrice;
    }

    public final Double getPrice() {
        return price;
    }

    public final String getDeliveryDate() {
        return deliveryDate;
    }

    public final String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeliveryMethod)) return false;
        DeliveryMethod other = (DeliveryMethod) o;
        // Objects.equals on the Doubles uses Double.equals, so a cost of 0.0 differs from -0.0 and
        // NaN equals NaN.
        return Objects.equals(id, other.id) && Objects.equals(shippingMethodId, other.shippingMethodId) && Objects.equals(name, other.name) && Objects.equals(description, other.description) && Objects.equals(cost, other.cost) && Objects.equals(costText, other.costText) && Objects.equals(formattedPrice, other.formattedPrice) && Objects.equals(price, other.price) && Objects.equals(deliveryDate, other.deliveryDate) && Objects.equals(estimatedDeliveryDate, other.estimatedDeliveryDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, shippingMethodId, name, description, cost, costText, formattedPrice, price, deliveryDate, estimatedDeliveryDate);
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
