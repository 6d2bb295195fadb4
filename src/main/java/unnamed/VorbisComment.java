/*
 * Metadata entry holding one key and value pair. It can be sent in a Parcel, is compared by value,
 * and gets its format and byte form from MetadataSerializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class VorbisComment implements Metadata.Entry {

    public static final Parcelable.Creator<VorbisComment> CREATOR =
            new Parcelable.Creator<VorbisComment>() {

                @Override
                public VorbisComment createFromParcel(Parcel in) {
                    return new VorbisComment(in);
                }

                @Override
                public VorbisComment[] newArray(int size) {
                    return new VorbisComment[size];
                }
            };

    public final String key;
    public final String value;

    public VorbisComment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public VorbisComment(Parcel in) {
        // Reads key and then value, the same order writeToParcel uses; each string read passes
        // through Assertions2.checkNotNull.
        key = Assertions2.checkNotNull(in.readString());
        value = Assertions2.checkNotNull(in.readString());
    }

    @Override
    public @Nullable Format getMetadataFormat() {
        return MetadataSerializer.getFormat(this);
    }

    @Override
    public @Nullable byte[] toMetadataBytes() {
        return MetadataSerializer.serialize(this);
    }

    @Override
    public String toString() {
        // For example, key "TITLE" and value "x" print as "VC: TITLE=x".
        return "VC: " + key + "=" + value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs an exact class match rather than instanceof.
        if (obj == null || VorbisComment.class != obj.getClass()) {
            return false;
        }
        VorbisComment other = (VorbisComment) obj;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // For example, key "a" (97) and value "b" (98) give 31*17 + 97 = 624, then 31*624 + 98 =
        // 19442.
        int result = 17;
        result = 31 * result + key.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

}
