/*
 * Represents an ID3 frame made of an identifier and a raw byte payload; it compares by value and
 * can pass through an Android Parcel. The parcel holds the id string and then the byte array, and
 * the Parcel constructor reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class PrivateFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivateFrame> CREATOR = new Parcelable.Creator<PrivateFrame>() {
        @Override
        public PrivateFrame createFromParcel(Parcel parcel) {
            return new PrivateFrame(parcel);
        }

        @Override
        public PrivateFrame[] newArray(int i) {
            return new PrivateFrame[i];
        }
    };
    public final byte[] privateData;

    public PrivateFrame(String id, byte[] privateData) {
        super(id);
        this.privateData = privateData;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // This compares exact classes rather than using instanceof, so only another PrivateFrame
        // can match; the payloads are then compared by content.
        if (obj == null || PrivateFrame.class != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        return this.id.equals(privateFrame.id) && Arrays.equals(this.privateData, privateFrame.privateData);
    }

    @Override
    public int hashCode() {
        // 527 is the usual 17 * 31 seed, which gives (17*31 + id hash) * 31 + the content hash of
        // the bytes.
        return (((527 + this.id.hashCode()) * 31) + Arrays.hashCode(this.privateData));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeByteArray(this.privateData);
    }

    public PrivateFrame(Parcel parcel) {
        super(Nullness.castNonNull(parcel.readString()));
        this.privateData = Nullness.castNonNull(parcel.createByteArray());
    }
}
