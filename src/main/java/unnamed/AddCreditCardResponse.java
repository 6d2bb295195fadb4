/*
 * Holds the shop API's reply to adding a credit card: the card id, brand, last four digits,
 * expiry, whether it was saved, and a checkout error. Gson fills the fields by their
 * SerializedName keys, and JsonParcel handles parcelling and toString. equals and hashCode cover
 * all seven fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class AddCreditCardResponse implements Parcelable {
    public static final Creator<AddCreditCardResponse> CREATOR = JsonParcel.creator(AddCreditCardResponse.class);

    @SerializedName("cardId")
    public String cardId;
    @SerializedName("brand")
    public CardBrand brand;
    @SerializedName("lastFour")
    public String lastFour;
    @SerializedName("expMonth")
    public String expMonth;
    @SerializedName("expYear")
    public String expYear;
    /**
     * saved is a primitive, so a reply without that key leaves it false, never null.
     */
    @SerializedName("saved")
    public boolean saved;
    @SerializedName("error")
    public CheckoutError error;

    public AddCreditCardResponse() {
    }

    public final String getCardId() {
        return cardId;
    }

    public final CardBrand getBrand() {
        return brand;
    }

    public final String getLastFour() {
        return lastFour;
    }

    public final String getExpMonth() {
        return expMonth;
    }

    public final String getExpYear() {
        return expYear;
    }

    public final boolean isSaved() {
        return saved;
    }

    public final CheckoutError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddCreditCardResponse)) return false;
        AddCreditCardResponse other = (AddCreditCardResponse) o;
        // Objects.equals boxes both saved values to Boolean and still compares them by value.
        return Objects.equals(cardId, other.cardId) && Objects.equals(brand, other.brand) && Objects.equals(lastFour, other.lastFour) && Objects.equals(expMonth, other.expMonth) && Objects.equals(expYear, other.expYear) && Objects.equals(saved, other.saved) && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes saved to a Boolean, whose hash is 1231 for true and 1237 for false.
        return Objects.hash(cardId, brand, lastFour, expMonth, expYear, saved, error);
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
