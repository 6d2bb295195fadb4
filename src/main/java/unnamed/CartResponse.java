/*
 * Models a Gson-parsed cart response: a count, plus an optional list of problem items. Only count
 * takes part in equality, hashing, toString and parcelling, so two responses with different items
 * compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CartResponse implements Parcelable {
    @Expose
    @SerializedName("count")
    public int count;

    public CartResponse(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    /** The address check's problem items (checkout/address/verify); absent in a bag count. Not parcelled. */
    @SerializedName("items")
    public java.util.List<CheckoutError> items;

    public final java.util.List<CheckoutError> getItems() {
        return items;
    }

    /**
     * Bit 1 of mask swaps the given count for the default 0; marker is ignored, and the no-arg
     * constructor passes mask 1 to get count 0.
     */
    public CartResponse(int count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public CartResponse() {
        this(0, 1, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        return this == o || o instanceof CartResponse && this.count == ((CartResponse) o).count;
    }

    public int hashCode() {
        // The count itself is the hash, which stays consistent with equals comparing count alone.
        return this.count;
    }

    public String toString() {
        return "CartResponse(count=" + this.count + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.count);
    }

    public static final Creator CREATOR = (Creator) (new Creator() {
        public final CartResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Only the count is read back, so a response rebuilt from a parcel always has items
            // null.
            return new CartResponse(in.readInt());
        }

        public final CartResponse[] newArray(int size) {
            return new CartResponse[size];
        }
    });

}
