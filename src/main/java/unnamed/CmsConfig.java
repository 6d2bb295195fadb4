/*
 * Holds the six URL arrays that Gson fills from the webHooks JSON and carries them between
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order, because
 * the parcel holds the arrays by position. Equality and hashing compare the arrays by content, so
 * two configs parsed from the same JSON are equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * The "webHooks" part of cms_urls_v2.json: URL lists the app matches links against or opens.
 */
public final class CmsConfig implements Parcelable {

    /**
     * Reads the arrays back in the order writeToParcel wrote them, so a new field must go at the
     * same position in both.
     */
    public static final Parcelable.Creator<CmsConfig> CREATOR = new Parcelable.Creator<CmsConfig>() {
        @Override
        public CmsConfig createFromParcel(Parcel in) {
            CmsConfig c = new CmsConfig();
            c.urls = in.createStringArray();
            c.checkoutUrls = in.createStringArray();
            c.shippingRatesUrls = in.createStringArray();
            c.giftCardHelpUrls = in.createStringArray();
            c.liveChatUrls = in.createStringArray();
            c.appPrivacyPolicyUrls = in.createStringArray();
            return c;
        }

        @Override
        public CmsConfig[] newArray(int size) {
            return new CmsConfig[size];
        }
    };

    @Expose @SerializedName("urls") public String[] urls;
    @Expose @SerializedName("checkoutUrls") public String[] checkoutUrls;
    @Expose @SerializedName("shippingRatesUrls") public String[] shippingRatesUrls;
    @Expose @SerializedName("giftCardHelpUrls") public String[] giftCardHelpUrls;
    @Expose @SerializedName("liveChatUrls") public String[] liveChatUrls;
    @Expose @SerializedName("appPrivacyPolicyUrls") public String[] appPrivacyPolicyUrls;

    public String[] getUrls() { return urls; }
    public String[] getCheckoutUrls() { return checkoutUrls; }
    public String[] getShippingRatesUrls() { return shippingRatesUrls; }
    /**
     * Returns the same array as getGiftCardHelpUrls.
     */
    public String[] getHelpUrls() { return giftCardHelpUrls; }
    public String[] getGiftCardHelpUrls() { return giftCardHelpUrls; }
    public String[] getLiveChatUrls() { return liveChatUrls; }
    public String[] getAppPrivacyPolicyUrls() { return appPrivacyPolicyUrls; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null array is written as a null marker and comes back null from createStringArray, so
        // unset lists stay null after the round trip.
        dest.writeStringArray(urls);
        dest.writeStringArray(checkoutUrls);
        dest.writeStringArray(shippingRatesUrls);
        dest.writeStringArray(giftCardHelpUrls);
        dest.writeStringArray(liveChatUrls);
        dest.writeStringArray(appPrivacyPolicyUrls);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CmsConfig)) return false;
        CmsConfig c = (CmsConfig) o;
        return Arrays.equals(urls, c.urls) && Arrays.equals(checkoutUrls, c.checkoutUrls)
                && Arrays.equals(shippingRatesUrls, c.shippingRatesUrls) && Arrays.equals(giftCardHelpUrls, c.giftCardHelpUrls)
                && Arrays.equals(liveChatUrls, c.liveChatUrls) && Arrays.equals(appPrivacyPolicyUrls, c.appPrivacyPolicyUrls);
    }

    @Override
    public int hashCode() {
        // deepHashCode over the six arrays matches the content comparison in equals.
        return Arrays.deepHashCode(new Object[]{urls, checkoutUrls, shippingRatesUrls, giftCardHelpUrls, liveChatUrls, appPrivacyPolicyUrls});
    }

    @Override
    public String toString() {
        // Shows only urls and checkoutUrls.
        return "CmsConfig(urls=" + Arrays.toString(urls) + ", checkoutUrls=" + Arrays.toString(checkoutUrls) + ")";
    }
}
