/*
 * Holds three opt-in values for mail, email and SMS, parsed from JSON under the keys mailOptIn,
 * emailOptIn and smsOptIn and passed through Android Parcels. The constructors and the parcel take
 * the values in the order email, sms, mail, which differs from the order the fields are declared
 * in. writeToParcel and the CREATOR must both keep that order, or values land in the wrong fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptIns implements Parcelable {

    @Expose
    @SerializedName("mailOptIn")
    public String mail;

    @Expose
    @SerializedName("emailOptIn")
    public String email;

    @Expose
    @SerializedName("smsOptIn")
    public String sms;

    public OptIns(final String emailOptionsIt, final String smsOptionsIT, final String mailOptionsIt) {
        this.email = emailOptionsIt;
        this.sms = smsOptionsIT;
        this.mail = mailOptionsIt;
    }

    /** Applies defaults: each bit set in {@code mask} replaces the matching argument with null. */
    public OptIns(final String emailOptionsIt, final String smsOptionsIT, final String mailOptionsIt, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1 clears email, bit 2 clears sms and bit 4 clears mail; the no-argument constructor
        // passes 7, so all three start null.
        this((mask & 1) != 0 ? null : emailOptionsIt, (mask & 2) != 0 ? null : smsOptionsIT,
                (mask & 4) != 0 ? null : mailOptionsIt);
    }

    public OptIns() {
        this(null, null, null, 7, null);
    }

    public final void setMail(String mail) {
        this.mail = mail;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setSms(String sms) {
        this.sms = sms;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OptIns) {
                OptIns other = (OptIns) o;
                // All three values must match, and Intrinsics.areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(email, other.email) && Intrinsics.areEqual(sms, other.sms)
                        && Intrinsics.areEqual(mail, other.mail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (email * 31 + sms) * 31 + mail, with a null hashing to 0. Example: if only sms
        // is set, to a string whose hash is 5, the result is (0 + 5) * 31 + 0 = 155.
        int result = (email != null ? email.hashCode() : 0) * 31;
        result = (result + (sms != null ? sms.hashCode() : 0)) * 31;
        return result + (mail != null ? mail.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OptInsVs(emailOptIn=" + email + ", smsOptIn=" + sms + ", mailOptIn=" + mail + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.email);
        parcel.writeString(this.sms);
        parcel.writeString(this.mail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = (Parcelable.Creator) (new Parcelable.Creator() {

            @Override
            public final OptIns createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Java evaluates arguments left to right, so the three reads fill email, sms and
                // mail in the order writeToParcel wrote them.
                return new OptIns(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final OptIns[] newArray(int size) {
                return new OptIns[size];
            }
        });
    }
}
