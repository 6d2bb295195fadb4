/*
 * Request body that carries an email, a brand and a sign-up time as nullable strings, serialised
 * by Gson through the exposed field names and passed between Android components as a Parcelable.
 * Equality and hashing cover all three fields. The parcel is written and read back in the order
 * email, brand, appSignUpTime, which matches the constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AppSignUpTimeRequest implements Parcelable {

    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("appSignUpTime")
    public String appSignUpTime;

    /**
     * Leaves all three fields null so that setters or Gson can fill them afterwards.
     */
    public AppSignUpTimeRequest() {

        this(null, null, null);
    }

    public AppSignUpTimeRequest(String email, String brand, String appSignUpTime) {

        super();

        this.email = email;
        this.brand = brand;
        this.appSignUpTime = appSignUpTime;
    }

    public final void setEmail(String email) {

        this.email = email;
    }

    public final void setBrand(String brand) {

        this.brand = brand;
    }

    public final String getAppSignUpTime() {

        return this.appSignUpTime;
    }

    public final void setAppSignUpTime(String appSignUpTime) {

        this.appSignUpTime = appSignUpTime;
    }


    public static final Creator CREATOR = new AppSignUpTimeRequest.AppSignUpTimeRequestCreator();

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public boolean equals(Object o) {

        // The same reference is equal at once; otherwise the object must be this type and all
        // three fields must match, with two nulls counting as equal.
        if (this != o) {
            if (o instanceof AppSignUpTimeRequest) {
                AppSignUpTimeRequest other = (AppSignUpTimeRequest) o;
                if (Objects.equals(this.email, other.email) && Objects.equals(this.brand, other.brand)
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

        // A null field adds 0; for example, only appSignUpTime "a" set gives 0, then 0, then 97.
        int result = (this.email != null ? this.email.hashCode() : 0) * 31;
        result = (result + (this.brand != null ? this.brand.hashCode() : 0)) * 31;
        return result + (this.appSignUpTime != null ? this.appSignUpTime.hashCode() : 0);
    }

    @Override
    public String toString() {

        return "AppSignUpTimeRequest(email=" + this.email + ", brand=" + this.brand + ", appSignUpTime="
                + this.appSignUpTime + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The order here must match the readString order in createFromParcel, or the fields come
        // back swapped.
        parcel.writeString(this.email);
        parcel.writeString(this.brand);
        parcel.writeString(this.appSignUpTime);
    }

    public static final class AppSignUpTimeRequestCreator implements Creator{


        @Override
        public final AppSignUpTimeRequest createFromParcel(Parcel in) {
            return new AppSignUpTimeRequest(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final AppSignUpTimeRequest[] newArray(int size) {
            return new AppSignUpTimeRequest[size];
        }
    }
}
