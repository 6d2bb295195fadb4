package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class OrderOffer implements Parcelable {
    public static final Creator<OrderOffer> CREATOR = JsonParcel.creator(OrderOffer.class);

    @SerializedName("code")
    public String code;
    @SerializedName("title")
    public String title;
    @SerializedName("discount")
    public String discount;

    public OrderOffer() {
    }

    public final String getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDiscount() {
        return discount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderOffer)) return false;
        OrderOffer other = (OrderOffer) o;
        return Objects.equals(code, other.code) && Objects.equals(title, other.title) && Objects.equals(discount, other.discount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, discount);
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
