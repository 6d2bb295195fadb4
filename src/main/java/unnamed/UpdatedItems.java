/*
 * Wraps a list of AppliedOffer3 items that Gson fills from updatedItems and that Android can pass
 * in a Parcel. writeToParcel and UpdatedItemsCreator must write and read the same sequence, so a
 * change to one needs the same change to the other. The no-argument constructor starts with an
 * empty list, and equality and hashing compare only the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatedItems implements Parcelable {
    /**
     * Android finds this through the CREATOR field name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new UpdatedItemsCreator();
    @Expose
    @SerializedName(value = "updatedItems")
    public List<AppliedOffer3> updatedItems;

    public final List<AppliedOffer3> getUpdatedItems() {
        return updatedItems;
    }

    public UpdatedItems(List<AppliedOffer3> updatedItems) {
        super();
        this.updatedItems = updatedItems;
    }

    public UpdatedItems(List updatedItems, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes a new empty ArrayList, so UpdatedItems() holds an empty list rather
        // than null.
        this((defaultsMask & 1) != 0 ? new ArrayList() : updatedItems);
    }

    public UpdatedItems() {
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Parcel layout: presence flag, then the item count and the items.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Collection<AppliedOffer3> items = updatedItems;
        if (items != null) {
            // The flag lets the reader tell a null list from an empty one: an empty list writes 1
            // and then 0.
            parcel.writeInt(1);
            parcel.writeInt(items.size());
            for (AppliedOffer3 item : items) {
                // Each item is written with flags 0, whatever flags were passed in.
                item.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdatedItems) {
                UpdatedItems that = (UpdatedItems) other;
                if (Intrinsics.areEqual(updatedItems, that.updatedItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<AppliedOffer3> items = updatedItems;
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Data(updatedItems=" + updatedItems + ")";
    }

    public static final class UpdatedItemsCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            ArrayList<AppliedOffer3> list;
            // Any non-zero flag means a count and items follow; 0 gives a null list.
            if (in.readInt() != 0) {
                int size = in.readInt();
                list = new ArrayList<>(size);
                // Counts down from the stored size and reads one item per pass, so a size of 3
                // reads exactly three items.
                for (; size != 0; size--) {
                    list.add((AppliedOffer3) AppliedOffer3.CREATOR.createFromParcel(in));
                }
            } else {
                list = null;
            }
            return new UpdatedItems(list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new UpdatedItems[size];
        }
    }
}
