/*
 * Gson-mapped labels with a hand-written Parcelable: writeToParcel and CREATOR must write and read
 * the same four fields in the same order, with the boolean stored as the int 1 or 0. equals and
 * hashCode cover all four fields, while toString shows only url and the tray header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The "appLabelConfig" part of cms_urls_v2.json: labels and the shop URL shown by the app.
 */
public final class AppLabelConfig implements Parcelable {

    public static final Parcelable.Creator<AppLabelConfig> CREATOR = new Parcelable.Creator<AppLabelConfig>() {
        @Override
        public AppLabelConfig createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and then fills the fields one by one.
            AppLabelConfig c = new AppLabelConfig();
            // The reads follow the write order exactly, so a new field must be added at the same
            // place in both methods.
            c.url = in.readString();
            c.offerTrayHeader = in.readString();
            c.fingerprintToggleLabel = in.readString();
            // Any nonzero int reads as true, while writeToParcel only ever writes 1 or 0.
            c.shopEnabled = in.readInt() != 0;
            return c;
        }

        @Override
        public AppLabelConfig[] newArray(int size) {
            return new AppLabelConfig[size];
        }
    };

    @Expose @SerializedName("url") public String url;
    @Expose @SerializedName("offerTrayHeader") public String offerTrayHeader;
    @Expose @SerializedName("fingerprintToggleLabel") public String fingerprintToggleLabel;
    @Expose @SerializedName("shopEnabled") public boolean shopEnabled;

    public String getUrl() { return url; }
    public String getOfferTrayHeader() { return offerTrayHeader; }
    public String getFingerprintToggleLabel() { return fingerprintToggleLabel; }
    public boolean isShopEnabled() { return shopEnabled; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(offerTrayHeader);
        dest.writeString(fingerprintToggleLabel);
        dest.writeInt(shopEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppLabelConfig)) return false;
        AppLabelConfig c = (AppLabelConfig) o;
        return shopEnabled == c.shopEnabled && Objects.equals(url, c.url) && Objects.equals(offerTrayHeader, c.offerTrayHeader)
                && Objects.equals(fingerprintToggleLabel, c.fingerprintToggleLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, offerTrayHeader, fingerprintToggleLabel, shopEnabled);
    }

    @Override
    public String toString() {
        return "AppLabelConfig(url=" + url + ", offerTrayHeader=" + offerTrayHeader + ")";
    }
}
