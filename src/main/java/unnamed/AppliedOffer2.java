/*
 * Describes one offer on a checkout order as Gson reads it: a code, display text, whether the
 * shopper selected it, its status and whether it shipped. Parcelling and toString both go through
 * JsonParcel's JSON form. Equality looks only at the code and the display text.
 */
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

    /** Whether the shopper selected the offer for this order (OfferResolver counts these). */
    @SerializedName("selected")
    public boolean selected;
    /** The offer's checkout status; its code is e.g. "CHK-OFFER-APPLIED" (OfferResolver's alerts). */
    @SerializedName("status")
    public Status status;
    /** Whether the offer has shipped; while any has, checkout keeps the shipping fixed (SimpleCheckoutOrderDetail.isAnyShipped). */
    @SerializedName("shipped")
    public boolean shipped;

    public AppliedOffer2() {
    }

    public final boolean isSelected() {
        return selected;
    }

    /** An offer is applied when its checkout status is "CHK-OFFER-APPLIED". */
    public final boolean isApplied() {
        // Goes through getStatus, so a missing status gives false instead of throwing; the
        // constant comes first, so a null code also gives false.
        return "CHK-OFFER-APPLIED".equals(getStatus().getCode());
    }

    public final boolean isShipped() {
        return shipped;
    }

    /** Never null: an offer without a status has one with a null code. */
    public final Status getStatus() {
        // A missing status yields a fresh empty Status on every call, so any change made to the
        // returned object is not kept on the offer.
        return status != null ? status : new Status();
    }

    /** A checkout status: code and message. */
    public static class Status {
        @SerializedName("code")
        public String code;
        @SerializedName("message")
        public String message;

        public final String getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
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
        // Selected, status and shipped are left out, so two copies of one offer that differ only
        // in selection or status are equal and hash the same.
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
