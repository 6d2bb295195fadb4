/*
 * Checkout data read by Gson from the API: the card, gift cards, payment details and alerts.
 * Equality covers all four fields. Parcelling goes through JsonParcel, with CREATOR from
 * JsonParcel.creator and writeToParcel using JsonParcel.write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class CancellationInfo implements Parcelable {
    public static final Creator<CancellationInfo> CREATOR = JsonParcel.creator(CancellationInfo.class);

    @SerializedName("cardInfo")
    public CardInfo cardInfo;
    @SerializedName("giftCards")
    public List<GiftCard> giftCards;
    @SerializedName("paymentDetails")
    public PaymentDetails paymentDetails;
    /**
     * The JSON key is "alerts", so the field name does not affect what Gson reads; getItems
     * returns these alerts.
     */
    @SerializedName("alerts")
    public List<CheckoutError> items;

    public CancellationInfo() {
    }

    public final CardInfo getCardInfo() {
        return cardInfo;
    }

    public final List<GiftCard> getGiftCards() {
        return giftCards;
    }

    public final PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public final List<CheckoutError> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CancellationInfo)) return false;
        CancellationInfo other = (CancellationInfo) o;
        // Null-safe on every field. Lists compare element by element in order, so two infos
        // holding the same alerts in another order are unequal.
        return Objects.equals(cardInfo, other.cardInfo) && Objects.equals(giftCards, other.giftCards) && Objects.equals(paymentDetails, other.paymentDetails) && Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardInfo, giftCards, paymentDetails, items);
    }

    @Override
    public String toString() {
        return JsonParcel.toJson(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonParcel.write(parcel, this);
    }
}
