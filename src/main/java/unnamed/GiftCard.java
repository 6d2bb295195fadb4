/*
 * A gift card model whose string fields are filled by Gson from JSON keys. It is parcelled, and
 * printed, as its JSON through JsonParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class GiftCard implements Parcelable {
    /**
     * The creator rebuilds a card from the JSON written by writeToParcel, so parcelling keeps
     * exactly the serialized fields.
     */
    public static final Creator<GiftCard> CREATOR = JsonParcel.creator(GiftCard.class);

    @SerializedName("id")
    public String id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("number")
    public String number;
    @SerializedName("pin")
    public String pin;
    @SerializedName("balance")
    public String balance;
    @SerializedName("currency")
    public String currency;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;

    /** The amount the card pays of the order, as the server formats it (a row on the thank-you page). */
    @SerializedName("value")
    public String value;

    public GiftCard() {
    }

    public final String getId() {
        return id;
    }

    public final String getUuid() {
        return uuid;
    }

    public final String getNumber() {
        return number;
    }

    public final String getPin() {
        return pin;
    }

    public final String getBalance() {
        return balance;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftCard)) return false;
        GiftCard other = (GiftCard) o;
        // Two cards are equal only when all nine fields match, with null equal to null.
        return Objects.equals(id, other.id) && Objects.equals(uuid, other.uuid) && Objects.equals(number, other.number) && Objects.equals(pin, other.pin) && Objects.equals(balance, other.balance) && Objects.equals(currency, other.currency) && Objects.equals(type, other.type) && Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal cards always have equal hash codes.
        return Objects.hash(id, uuid, number, pin, balance, currency, type, name, value);
    }

    @Override
    public String toString() {
        // Prints the JSON form, with every field included.
        return JsonParcel.toJson(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the JSON form, which CREATOR reads back.
        JsonParcel.write(parcel, this);
    }
}
