/*
 * Holds an order summary from the shop API: mostly strings as the server formats them, plus a few
 * flags and the applied gift cards. Each field takes its value from the JSON key in its
 * SerializedName, which often differs from the Java name, so callers must go by the key.
 * getOrderNumber, for one, returns the value read from "subtotal", and getPhone returns the one
 * read from "shippingMethod". equals and hashCode cover all thirteen fields, and toString and
 * parcelling both use JsonParcel's JSON form.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class OrderDetail implements Parcelable {
    public static final Creator<OrderDetail> CREATOR = JsonParcel.creator(OrderDetail.class);

    /** The merchandise subtotal as the server formats it, e.g. "$42.50". */
    @SerializedName("subtotal")
    public String orderNumber;
    /** Shipping and handling, e.g. "$5.00" or "FREE". */
    @SerializedName("shippingAndHandling")
    public String state;
    /** The sales tax. */
    @SerializedName("tax")
    public String token;
    /**
     * Filled from hasPromotions. As a Boolean it stays null when the key is absent, while
     * rewardsEnabled falls back to false.
     */
    @SerializedName("hasPromotions")
    public Boolean cancellable;
    /**
     * Filled from hasGiftCards; null when the key is absent.
     */
    @SerializedName("hasGiftCards")
    public Boolean returnable;
    @SerializedName("email")
    public String email;
    /** The id of the delivery method the order asks for (checkout picks it when the order has none). */
    @SerializedName("shippingMethod")
    public String phone;
    @SerializedName("address")
    public String address;
    /** The gift cards applied to the order. */
    @SerializedName("giftCards")
    public List<GiftCard> packages;
    /** The promotions line of the summary. */
    @SerializedName("promotions")
    public String discounts;
    /** The order total. */
    @SerializedName("total")
    public String shipping;
    /** The discount amount. */
    @SerializedName("discount")
    public String totalAmount;
    /**
     * A primitive, so a missing key leaves it false.
     */
    @SerializedName("rewardsEnabled")
    public boolean rewardsEnabled;

    public OrderDetail() {
    }

    public final String getOrderNumber() {
        return orderNumber;
    }

    public final String getState() {
        return state;
    }

    public final String getToken() {
        return token;
    }

    /**
     * May return null, and unboxing a null in a condition throws a NullPointerException; the same
     * holds for getReturnable.
     */
    public final Boolean getCancellable() {
        return cancellable;
    }

    public final Boolean getReturnable() {
        return returnable;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getAddress() {
        return address;
    }

    /**
     * Returns the gift card list read from "giftCards", or null when the key is absent.
     */
    public final List<GiftCard> getPackages() {
        return packages;
    }

    public final String getDiscounts() {
        return discounts;
    }

    public final String getShipping() {
        return shipping;
    }

    public final String getTotalAmount() {
        return totalAmount;
    }

    public final boolean isRewardsEnabled() {
        return rewardsEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderDetail)) return false;
        OrderDetail other = (OrderDetail) o;
        // Objects.equals accepts nulls in every field, so two freshly built instances are equal.
        // packages is compared as a list, element by element through GiftCard's equals, and order
        // matters.
        return Objects.equals(orderNumber, other.orderNumber) && Objects.equals(state, other.state) && Objects.equals(token, other.token) && Objects.equals(cancellable, other.cancellable) && Objects.equals(returnable, other.returnable) && Objects.equals(email, other.email) && Objects.equals(phone, other.phone) && Objects.equals(address, other.address) && Objects.equals(packages, other.packages) && Objects.equals(discounts, other.discounts) && Objects.equals(shipping, other.shipping) && Objects.equals(totalAmount, other.totalAmount) && Objects.equals(rewardsEnabled, other.rewardsEnabled);
    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields as equals, so equal details always give the same hash.
        return Objects.hash(orderNumber, state, token, cancellable, returnable, email, phone, address, packages, discounts, shipping, totalAmount, rewardsEnabled);
    }

    @Override
    public String toString() {
        // Returns the JSON form, the same form that writeToParcel stores.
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
