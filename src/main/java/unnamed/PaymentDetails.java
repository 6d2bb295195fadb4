/*
 * Gson fills the four public fields by their JSON names. Equality, hashing and toString all run
 * over those same fields. Parcelling writes the object as JSON through JsonParcel and rebuilds it
 * through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class PaymentDetails implements Parcelable {
    /**
     * Must stay paired with writeToParcel: both go through JsonParcel, so what one writes the
     * other reads back.
     */
    public static final Creator<PaymentDetails> CREATOR = JsonParcel.creator(PaymentDetails.class);

    @SerializedName("paymentId")
    public String paymentId;
    @SerializedName("state")
    public String state;
    @SerializedName("text")
    public String text;

    /** The amount paid through PayPal, as the server formats it (a row on the thank-you page). */
    @SerializedName("value")
    public String value;

    /**
     * Leaves every field null until Gson sets them from the response.
     */
    public PaymentDetails() {
    }

    public final String getPaymentId() {
        return paymentId;
    }

    public final String getState() {
        return state;
    }

    public final String getText() {
        return text;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses, and Objects.equals treats two null fields as equal.
        if (!(o instanceof PaymentDetails)) return false;
        PaymentDetails other = (PaymentDetails) o;
        return Objects.equals(paymentId, other.paymentId) && Objects.equals(state, other.state) && Objects.equals(text, other.text) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always share a hash.
        return Objects.hash(paymentId, state, text, value);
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
