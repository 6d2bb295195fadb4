package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class OrderLineItem implements Parcelable {
    public static final Creator<OrderLineItem> CREATOR = JsonParcel.creator(OrderLineItem.class);

    @SerializedName("label")
    public String label;
    @SerializedName("amount")
    public String amount;

    public OrderLineItem() {
    }

    public final String getLabel() {
        return label;
    }

    public final String getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderLineItem)) return false;
        OrderLineItem other = (OrderLineItem) o;
        return Objects.equals(label, other.label) && Objects.equals(amount, other.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, amount);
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
