package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class AppliedOffer2 implements Parcelable {
    public static final Creator<AppliedOffer2> CREATOR = JsonParcel.creator(AppliedOffer2.class);

    @SerializedName("code")
    public String code;
    @SerializedName("displayText")
    public String displayText;

    public AppliedOffer2() {
    }

    public final String getCode() {
        return code;
    }

    public final String getDisplayText() {
        return displayText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppliedOffer2)) return false;
        AppliedOffer2 other = (AppliedOffer2) o;
        return Objects.equals(code, other.code) && Objects.equals(displayText, other.displayText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, displayText);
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
