/*
 * Request body that carries a loyalty id, a list of dynamic parameter filters, a brand and a
 * sign-up time, serialised by Gson through the exposed names and passed between Android components
 * as a Parcelable. Equality and hashing cover all four fields, and the list is compared by its
 * contents. The parcel holds the fields in constructor order, with the list stored as a string
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class ModuleRequest implements Parcelable {

    @Expose
    @SerializedName("loyaltyId")
    public String loyaltyId;
    @Expose
    @SerializedName("dynamicParamFilter")
    public List<String> dynamicParamFilter;
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("appSignUpTime")
    public String appSignUpTime;

    public ModuleRequest() {

        // Starts with every field null, to be set directly on the public fields.
        this(null, null, null, null);
    }

    public ModuleRequest(String loyaltyId, List<String> dynamicParamFilter, String brand, String appSignUpTime) {

        super();

        this.loyaltyId = loyaltyId;
        this.dynamicParamFilter = dynamicParamFilter;
        this.brand = brand;
        this.appSignUpTime = appSignUpTime;
    }


    public static final Parcelable.Creator CREATOR = new ModuleRequestCreator();

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public boolean equals(Object o) {

        if (this != o) {
            if (o instanceof ModuleRequest) {
                ModuleRequest other = (ModuleRequest) o;
                // List equality depends on element order, so ["a","b"] and ["b","a"] make two
                // requests unequal.
                if (Objects.equals(this.loyaltyId, other.loyaltyId)
                        && Objects.equals(this.dynamicParamFilter, other.dynamicParamFilter)
                        && Objects.equals(this.brand, other.brand)
                        && Objects.equals(this.appSignUpTime, other.appSignUpTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Folds in each field with a multiplier of 31, using 0 for a null; for example, only brand
        // "b" set gives 0, then 0, then (0+98)*31 = 3038, then 3038.
        int result = (this.loyaltyId != null ? this.loyaltyId.hashCode() : 0) * 31;
        result = (result + (this.dynamicParamFilter != null ? this.dynamicParamFilter.hashCode() : 0)) * 31;
        result = (result + (this.brand != null ? this.brand.hashCode() : 0)) * 31;
        return result + (this.appSignUpTime != null ? this.appSignUpTime.hashCode() : 0);
    }

    @Override
    public String toString() {

        return "ModuleRequest(loyaltyId=" + this.loyaltyId + ", dynamicParamFilter=" + this.dynamicParamFilter
                + ", brand=" + this.brand + ", appSignUpTime=" + this.appSignUpTime + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(this.loyaltyId);
        // Android stores the list as a length followed by its strings, and a null list keeps that
        // null when it is read back.
        parcel.writeStringList(this.dynamicParamFilter);
        parcel.writeString(this.brand);
        parcel.writeString(this.appSignUpTime);
    }

    public static final class ModuleRequestCreator implements Parcelable.Creator {


        @Override
        public final ModuleRequest createFromParcel(Parcel in) {
            // The argument order mirrors writeToParcel; the list comes back as a new ArrayList.
            return new ModuleRequest(
                    in.readString(),
                    in.createStringArrayList(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public final ModuleRequest[] newArray(int size) {
            return new ModuleRequest[size];
        }
    }
}
