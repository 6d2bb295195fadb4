package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class PackageItem implements Parcelable {
    public static final Creator<PackageItem> CREATOR = JsonParcel.creator(PackageItem.class);

    @SerializedName("trackingNumber")
    public String trackingNumber;
    @SerializedName("carrier")
    public String carrier;

    public PackageItem() {
    }

    public final String getTrackingNumber() {
        return trackingNumber;
    }

    public final String getCarrier() {
        return carrier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackageItem)) return false;
        PackageItem other = (PackageItem) o;
        return Objects.equals(trackingNumber, other.trackingNumber) && Objects.equals(carrier, other.carrier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(trackingNumber, carrier);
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
