/*
 * Carries one shop API error or notice, filled by Gson from its JSON fields and parcelled by
 * writing that JSON. Local errors are built through the three-field constructor or through the
 * mask constructor that Kotlin callers use for default arguments. getName gives alerts a key even
 * when the server sends no name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** An error or notice of the shop API ({message, code, title}); local ones carry only a message or a code. */
public class CheckoutError implements Parcelable {
    /**
     * Reads the object back from the JSON that writeToParcel puts in the parcel, so both sides
     * must go through JsonParcel.
     */
    public static final Creator<CheckoutError> CREATOR = JsonParcel.creator(CheckoutError.class);

    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public String code;
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;
    @SerializedName("details")
    public UpdatedItems details;

    public CheckoutError(String message, String code, String title) {
        this.message = message;
        this.code = code;
        this.title = title;
    }

    /** Default-argument constructor: bit 0 drops message, bit 1 code, bit 2 title. */
    public CheckoutError(String message, String code, String title, int mask, DefaultConstructorMarker marker) {
        // Mask 5 (bits 0 and 2) gives a null message and title and keeps the code; mask 0 keeps
        // all three.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : title);
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }

    /** The name alerts are told apart by: the server's name, else the message. */
    public final String getName() {
        // When both name and message are null, the result is null.
        return name != null ? name : message;
    }

    public final UpdatedItems getDetails() {
        return details;
    }

    public final UpdatedItems getUpdates() {
        return details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckoutError)) return false;
        CheckoutError other = (CheckoutError) o;
        // Only message, code and title count here. Two errors that differ just in name or details
        // are equal, and hashCode uses the same three fields.
        return Objects.equals(message, other.message) && Objects.equals(code, other.code) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, code, title);
    }

    @Override
    public String toString() {
        // Returns the same JSON text that writeToParcel writes.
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
