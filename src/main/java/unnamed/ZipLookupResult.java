/*
 * Result of a zip code lookup. Gson fills three string fields, and equality and hashing use all
 * three. toString and parcelling both go through JsonParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class ZipLookupResult implements Parcelable {
    public static final Creator<ZipLookupResult> CREATOR = JsonParcel.creator(ZipLookupResult.class);

    @SerializedName("zip")
    public String zip;
    @SerializedName("city")
    public String city;
    /**
     * Gson reads either key, so {"state":"NY"} also sets stateCode; when writing, it uses
     * stateCode.
     */
    @SerializedName(value = "stateCode", alternate = {"state"})
    public String stateCode;

    /**
     * Gson uses this constructor when it builds instances, so the fields stay null until they are
     * filled from JSON.
     */
    public ZipLookupResult() {
    }

    public final String getZip() {
        return zip;
    }

    public final String getCity() {
        return city;
    }

    public final String getStateCode() {
        return stateCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZipLookupResult)) return false;
        ZipLookupResult other = (ZipLookupResult) o;
        // Objects.equals treats two nulls as equal, so two empty results are equal. The instanceof
        // check also lets a subclass instance compare equal.
        return Objects.equals(zip, other.zip) && Objects.equals(city, other.city) && Objects.equals(stateCode, other.stateCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal results get equal hash
        // codes.
        return Objects.hash(zip, city, stateCode);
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
