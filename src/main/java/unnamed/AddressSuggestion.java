/*
 * Holds one suggestion's id, address and secondary text, all mapped by Gson from the same-named
 * JSON keys. equals and hashCode compare all three fields, nulls included, and toString,
 * writeToParcel and CREATOR all go through JsonParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class AddressSuggestion implements Parcelable {
    public static final Creator<AddressSuggestion> CREATOR = JsonParcel.creator(AddressSuggestion.class);

    @SerializedName("id")
    public String id;
    @SerializedName("address")
    public String address;
    @SerializedName("secondaryText")
    public String secondaryText;

    /**
     * Gson uses a no-argument constructor when one exists and then fills the fields.
     */
    public AddressSuggestion() {
    }

    public AddressSuggestion(String id, String address, String secondaryText) {
        this.id = id;
        this.address = address;
        this.secondaryText = secondaryText;
    }

    public final String getId() {
        return id;
    }

    public final String getAddress() {
        return address;
    }

    public final String getSecondaryText() {
        return secondaryText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressSuggestion)) return false;
        AddressSuggestion other = (AddressSuggestion) o;
        // Objects.equals counts two null fields as equal, so two suggestions with all fields null
        // are equal and share a hash.
        return Objects.equals(id, other.id) && Objects.equals(address, other.address) && Objects.equals(secondaryText, other.secondaryText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, address, secondaryText);
    }

    @Override
    public String toString() {
        return JsonParcel.toJson(this);
    }

    @Override
    public int describeContents() {
        // Nothing such as a file descriptor is written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonParcel.write(parcel, this);
    }
}
