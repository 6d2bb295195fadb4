/*
 * Holds the shop API's reply to adding a card: a code and message, field lists, checkout errors
 * and the resulting GiftCard, all filled by Gson through the SerializedName keys. Parcelling, the
 * CREATOR and toString all go through JsonParcel. equals and hashCode compare every field, nulls
 * included, so two replies are equal exactly when all their parsed values are.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class AddCardResponse implements Parcelable {
    /**
     * The CREATOR must pair with writeToParcel, and both delegate to JsonParcel for this class.
     */
    public static final Creator<AddCardResponse> CREATOR = JsonParcel.creator(AddCardResponse.class);

    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("fields")
    public List<String> fields;
    @SerializedName("fieldNames")
    public List<String> fieldNames;
    @SerializedName("errors")
    public List<CheckoutError> errors;
    @SerializedName("card")
    public GiftCard card;

    /**
     * Fields start null, so every getter may return null until Gson fills them.
     */
    public AddCardResponse() {
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final List<String> getFields() {
        return fields;
    }

    public final List<String> getFieldNames() {
        return fieldNames;
    }

    public final List<CheckoutError> getErrors() {
        return errors;
    }

    public final GiftCard getCard() {
        return card;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddCardResponse)) return false;
        AddCardResponse other = (AddCardResponse) o;
        // The lists compare by content and order through List.equals, so the same errors in
        // another order make the replies unequal.
        return Objects.equals(code, other.code) && Objects.equals(message, other.message) && Objects.equals(fields, other.fields) && Objects.equals(fieldNames, other.fieldNames) && Objects.equals(errors, other.errors) && Objects.equals(card, other.card);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message, fields, fieldNames, errors, card);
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
