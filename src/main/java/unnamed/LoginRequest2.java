/*
 * Carries login credentials and a source tag, which Gson serialises under the keys email, password
 * and source; the object can also pass through an Android Parcel. The creator reads the three
 * strings in the order writeToParcel writes them: email, password, source. Equality and hashing
 * use all three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LoginRequestCreator();
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("source")
    public String source;

    public static final class LoginRequestCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Strings come back exactly as written, nulls included, so a parcelled instance keeps
            // a null source instead of getting the "VS" default.
            return new LoginRequest2(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new LoginRequest2[i];
        }
    }

    public LoginRequest2(String email, String password, String source) {
        this.email = email;
        this.password = password;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginRequest2) {
                LoginRequest2 loginRequest = (LoginRequest2) obj;
                if (Intrinsics.areEqual(this.email, loginRequest.email) && Intrinsics.areEqual(this.password, loginRequest.password) && Intrinsics.areEqual(this.source, loginRequest.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // This is a 31-based hash with null fields counted as 0; with email and password null and
        // source "VS", the result is ((0*31)+0)*31 + "VS".hashCode().
        int hashCode = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        int hashCode2 = (hashCode + (password != null ? password.hashCode() : 0)) * 31;
        String source = this.source;
        return hashCode2 + (source != null ? source.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginRequest(email=" + this.email + ", password=" + this.password + ", source=" + this.source + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.email);
        parcel.writeString(this.password);
        parcel.writeString(this.source);
    }

    public LoginRequest2(String email, String password, String source, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 default email and password to null and source to "VS". The no-arg
        // constructor passes 7, so it builds a request with no credentials and source "VS", which
        // setEmail and setPassword then fill in.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : password, (mask & 4) != 0 ? "VS" : source);
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public LoginRequest2() {
        this(null, null, null, 7, null);
    }
}
