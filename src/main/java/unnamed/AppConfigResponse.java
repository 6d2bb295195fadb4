/*
 * Holds app configuration from a remote response: webhook, image and label sections read by Gson,
 * plus an isRemoteData flag that the app sets itself. It can be sent through an Android Parcel.
 * writeToParcel and the nested creator must use the same field order: webHooks, appImageConfig,
 * appLabelConfig, then the flag, with a presence int before each section. Equality and hashing use
 * all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigResponse implements Parcelable {
    /**
     * The Android framework uses this to rebuild instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new AppConfigResponseCreator();
    @Expose
    @SerializedName("appImageConfig")
    public GiftCardConfig appImageConfig;
    @Expose
    @SerializedName("appLabelConfig")
    public AppLabelConfig appLabelConfig;
    public boolean isRemoteData;
    @Expose
    @SerializedName("webHooks")
    public CmsConfig webHooks;

    public static final class AppConfigResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Each section is read only when its presence int is nonzero and is null otherwise;
            // the last int gives the flag, and any nonzero value means true.
            return new AppConfigResponse(in.readInt() != 0 ? (CmsConfig) CmsConfig.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (GiftCardConfig) GiftCardConfig.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (AppLabelConfig) AppLabelConfig.CREATOR.createFromParcel(in) : null, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new AppConfigResponse[i];
        }
    }

    public AppConfigResponse(CmsConfig webHooks, GiftCardConfig appImageConfig, AppLabelConfig appLabelConfig, boolean isRemoteData) {
        this.webHooks = webHooks;
        this.appImageConfig = appImageConfig;
        this.appLabelConfig = appLabelConfig;
        this.isRemoteData = isRemoteData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppConfigResponse) {
                AppConfigResponse other = (AppConfigResponse) obj;
                if (Intrinsics.areEqual(this.webHooks, other.webHooks) && Intrinsics.areEqual(this.appImageConfig, other.appImageConfig) && Intrinsics.areEqual(this.appLabelConfig, other.appLabelConfig) && this.isRemoteData == other.isRemoteData) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final AppLabelConfig getAppLabelConfig() {
        return this.appLabelConfig;
    }

    public final CmsConfig getWebHooks() {
        return this.webHooks;
    }

    @Override
    public int hashCode() {
        CmsConfig cmsConfig = this.webHooks;
        // This is the usual 31-based hash, with a null section counted as 0; for example, with all
        // sections null and isRemoteData true it gives ((0*31+0)*31+0)*31+1 = 1.
        int hashCode = (cmsConfig != null ? cmsConfig.hashCode() : 0) * 31;
        GiftCardConfig giftCardConfig = this.appImageConfig;
        int hashCode2 = (hashCode + (giftCardConfig != null ? giftCardConfig.hashCode() : 0)) * 31;
        AppLabelConfig labelConfig = this.appLabelConfig;
        int hashCode3 = (hashCode2 + (labelConfig != null ? labelConfig.hashCode() : 0)) * 31;
        return hashCode3 + (this.isRemoteData ? 1 : 0);
    }

    public final boolean isRemoteData() {
        return this.isRemoteData;
    }

    public final void setRemoteData(boolean isRemoteData) {
        this.isRemoteData = isRemoteData;
    }

    public final void setWebHooks(CmsConfig cmsConfig) {
        this.webHooks = cmsConfig;
    }

    @Override
    public String toString() {
        return "AppConfigResponse(webHooks=" + this.webHooks + ", appImageConfig=" + this.appImageConfig + ", appLabelConfig=" + this.appLabelConfig + ", isRemoteData="
                + this.isRemoteData + ")";
    }

    /**
     * For each section this writes 1 and then the section's own parcel form, or only 0 when the
     * section is null, so the reader knows whether a section body follows.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        CmsConfig cmsConfig = this.webHooks;
        if (cmsConfig != null) {
            parcel.writeInt(1);
            cmsConfig.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        GiftCardConfig giftCardConfig = this.appImageConfig;
        if (giftCardConfig != null) {
            parcel.writeInt(1);
            giftCardConfig.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        AppLabelConfig labelConfig = this.appLabelConfig;
        if (labelConfig != null) {
            parcel.writeInt(1);
            labelConfig.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.isRemoteData ? 1 : 0);
    }

    /**
     * Mask bits 1, 2, 4 and 8 replace webHooks, appImageConfig, appLabelConfig and isRemoteData
     * with null, null, null and false; for example, mask 5 keeps only the image config and the
     * flag.
     */
    public AppConfigResponse(CmsConfig cmsConfig, GiftCardConfig giftCardConfig, AppLabelConfig labelConfig, boolean isRemoteData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cmsConfig, (mask & 2) != 0 ? null : giftCardConfig, (mask & 4) != 0 ? null : labelConfig, (mask & 8) != 0 ? false : isRemoteData);
    }

    /**
     * Mask 15 sets all four bits, which gives a response with every section null and isRemoteData
     * false.
     */
    public AppConfigResponse() {
        this(null, null, null, false, 15, null);
    }
}
