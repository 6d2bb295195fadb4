/*
 * Data record for one onboarding page. Gson fills it from the JSON keys named in its
 * @SerializedName annotations, and it can be written to and rebuilt from an Android Parcel. Value
 * equality, hashing and toString cover all nine fields. The parcel format writes them in
 * declaration order, with the boolean as an int. Every field may be null except the boolean, which
 * defaults to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OnboardingItem implements Parcelable {
    /**
     * Fields stay public and writable; reassigning one changes equals and hashCode, so don't
     * change an item while it is a key in a hash map or set.
     */
    @Expose
    @SerializedName(value = "type")
    public String type;

    @Expose
    @SerializedName(value = "header_line1")
    public String headerLine1;

    @Expose
    @SerializedName(value = "header_line2")
    public String headerLine2;

    @Expose
    @SerializedName(value = "header_line2_logo")
    public boolean headerLine2Logo;

    @Expose
    @SerializedName(value = "body")
    public String body;

    @Expose
    @SerializedName(value = "img")
    public String image;

    @Expose
    @SerializedName(value = "video")
    public String video;

    @Expose
    @SerializedName(value = "pageName")
    public String pageName;

    @Expose
    @SerializedName(value = "gif")
    public String gif;

    public OnboardingItem(String type, String headerLine1, String headerLine2, boolean headerLine2Logo,
                          String body, String image, String video, String pageName, String gif) {
        this.type = type;
        this.headerLine1 = headerLine1;
        this.headerLine2 = headerLine2;
        this.headerLine2Logo = headerLine2Logo;
        this.body = body;
        this.image = image;
        this.video = video;
        this.pageName = pageName;
        this.gif = gif;
    }

    public final String getBody() {
        return body;
    }

    public final String getGif() {
        return gif;
    }

    public final String getHeaderLine1() {
        return headerLine1;
    }

    public final String getHeaderLine2() {
        return headerLine2;
    }

    public final boolean isHeaderLine2Logo() {
        return headerLine2Logo;
    }

    public final String getImage() {
        return image;
    }

    public final String getPageName() {
        return pageName;
    }

    public final String getType() {
        return type;
    }

    public final String getVideo() {
        return video;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public OnboardingItem(String type, String headerLine1, String headerLine2, boolean headerLine2Logo, String body, String image, String video, String pageName, String gif, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 up to 256 match the nine parameters in order; e.g. mask 6 nulls headerLine1
        // and headerLine2 and keeps the rest. The marker is not read.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : headerLine1, (mask & 4) != 0 ? null : headerLine2, (mask & 8) != 0 ? false : headerLine2Logo, (mask & 16) != 0 ? null : body, (mask & 32) != 0 ? null : image, (mask & 64) != 0 ? null : video, (mask & 128) != 0 ? null : pageName, (mask & 256) != 0 ? null : gif);
    }

    public OnboardingItem() {
        // Mask 511 is 1+2+…+256, every bit set, so all fields come out null and the boolean false
        // whatever arguments are passed.
        this(null, null, null, false, null, null, null, null, null, 511, null);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be an
        // OnboardingItem whose nine fields all match, with Intrinsics.areEqual treating two nulls
        // as equal.
        if (this != obj) {
            if (obj instanceof OnboardingItem) {
                OnboardingItem onboardingItem = (OnboardingItem) obj;
                if (Intrinsics.areEqual(this.type, onboardingItem.type) && Intrinsics.areEqual(this.headerLine1, onboardingItem.headerLine1) && Intrinsics.areEqual(this.headerLine2, onboardingItem.headerLine2)) {
                    if ((this.headerLine2Logo == onboardingItem.headerLine2Logo) && Intrinsics.areEqual(this.body, onboardingItem.body) && Intrinsics.areEqual(this.image, onboardingItem.image) && Intrinsics.areEqual(this.video, onboardingItem.video) && Intrinsics.areEqual(this.pageName, onboardingItem.pageName) && Intrinsics.areEqual(this.gif, onboardingItem.gif)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        // A 31-multiplier fold in field order, with null counting 0 and the boolean 1 or 0. E.g.
        // with every string null and headerLine2Logo true, the hash is 1 × 31^5 = 28629151, since
        // five multiplications follow the boolean.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String value = this.headerLine1;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.headerLine2;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        boolean logo = this.headerLine2Logo;
        if (logo) {
            logo = true;
        }
        hashCode = (hashCode + (logo ? 1 : 0)) * 31;
        value = this.body;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.image;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.video;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.pageName;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.gif;
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label for headerLine2Logo is its JSON key, header_line2_logo, while the other labels
        // use field names.
        return "OnboardingItem(type=" + this.type + ", headerLine1=" + this.headerLine1 + ", headerLine2=" + this.headerLine2 + ", header_line2_logo=" + this.headerLine2Logo + ", body=" + this.body + ", image=" + this.image + ", video=" + this.video + ", pageName=" + this.pageName + ", gif=" + this.gif + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes must keep the same order as the reads in createFromParcel, since a Parcel stores
        // no field names.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.type);
        parcel.writeString(this.headerLine1);
        parcel.writeString(this.headerLine2);
        parcel.writeInt(this.headerLine2Logo ? 1 : 0);
        parcel.writeString(this.body);
        parcel.writeString(this.image);
        parcel.writeString(this.video);
        parcel.writeString(this.pageName);
        parcel.writeString(this.gif);
    }

    public static final class OnboardingItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order;
            // any nonzero int reads back as true.
            return new OnboardingItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // An array of the requested length with null slots for the Parcel machinery to fill.
            return new OnboardingItem[i];
        }
    }

    /**
     * Android looks up a Parcelable's static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new OnboardingItemCreator();
}
