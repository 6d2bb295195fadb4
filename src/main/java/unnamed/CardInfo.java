/*
 * A payment card as the shop API sends it, read by Gson through the @SerializedName keys. Every
 * field takes part in equals and hashCode, so two infos that differ only in saved or value are
 * unequal. The card is parcelled through JsonParcel, and its toString is that JSON text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class CardInfo implements Parcelable {
    /**
     * Paired with writeToParcel below; both go through JsonParcel for this class.
     */
    public static final Creator<CardInfo> CREATOR = JsonParcel.creator(CardInfo.class);

    @SerializedName("cardId")
    public String cardId;
    @SerializedName("number")
    public String number;
    @SerializedName("brand")
    public CardBrand brand;
    @SerializedName("lastFourDigits")
    public String lastFourDigits;
    /**
     * Kept as strings exactly as the API sends them; no date parsing happens here.
     */
    @SerializedName("expirationMonth")
    public String expirationMonth;
    @SerializedName("expirationYear")
    public String expirationYear;
    /**
     * A missing JSON key leaves the default of false.
     */
    @SerializedName("saved")
    public boolean saved;

    /** The amount charged to the card, as the server formats it (a row on the thank-you page). */
    @SerializedName("value")
    public String value;

    public CardInfo() {
    }

    public final String getCardId() {
        return cardId;
    }

    public final String getNumber() {
        return number;
    }

    public final CardBrand getBrand() {
        return brand;
    }

    public final String getLastFourDigits() {
        return lastFourDigits;
    }

    public final String getExpirationMonth() {
        return expirationMonth;
    }

    public final String getExpirationYear() {
        return expirationYear;
    }

    public final boolean isSaved() {
        return saved;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardInfo)) return false;
        CardInfo other = (CardInfo) o;
        // Objects.equals boxes saved, but equal booleans still compare equal. For example, the
        // same card with saved true on one side and false on the other gives false.
        return Objects.equals(cardId, other.cardId) && Objects.equals(number, other.number) && Objects.equals(brand, other.brand) && Objects.equals(lastFourDigits, other.lastFourDigits) && Objects.equals(expirationMonth, other.expirationMonth) && Objects.equals(expirationYear, other.expirationYear) && Objects.equals(saved, other.saved) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal infos always hash alike.
        return Objects.hash(cardId, number, brand, lastFourDigits, expirationMonth, expirationYear, saved, value);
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
