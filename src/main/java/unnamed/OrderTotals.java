/*
 * Holds the items and alerts of a checkout response together with an item count. Gson fills it
 * from the keys shown, and it is parcelled through JsonParcel's JSON form like OrderContainer and
 * OrderDetail.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class OrderTotals implements Parcelable {
    public static final Creator<OrderTotals> CREATOR = JsonParcel.creator(OrderTotals.class);

    @SerializedName("items")
    public List<DeliveryItem> items;
    /**
     * Named payments, but filled from the JSON key alerts, the same key that OrderContainer maps
     * to extras.
     */
    @SerializedName("alerts")
    public List<CheckoutError> payments;
    /**
     * An Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("itemCount")
    public Integer itemCount;

    public OrderTotals() {
    }

    public final List<DeliveryItem> getItems() {
        return items;
    }

    public final List<CheckoutError> getPayments() {
        return payments;
    }

    public final Integer getItemCount() {
        return itemCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderTotals)) return false;
        OrderTotals other = (OrderTotals) o;
        // Value equality over all three fields, nulls included; hashCode uses the same set.
        return Objects.equals(items, other.items) && Objects.equals(payments, other.payments) && Objects.equals(itemCount, other.itemCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, payments, itemCount);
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
