/*
 * Holds one app update entry as read from JSON by Gson (force flag, version string, changelog) and
 * carries it between Android components as a Parcelable. Equality and hashing cover all three
 * fields, and the parcel format writes and reads them in the same fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdate implements Parcelable {
    @Expose
    @SerializedName("force")
    public boolean force;
    @Expose
    @SerializedName("current_version")
    public String currentVersion;
    @Expose
    @SerializedName("changelog")
    public String changelog;

    @Override
    public String toString() {
        return "AppUpdate{" +
                "force=" + force +
                ", currentVersion='" + currentVersion + '\'' +
                ", changeLog='" + changelog + '\'' +
                '}';
    }

    public AppUpdate(boolean force, String currentVersion, String changelog) {
        this.force = force;
        this.currentVersion = currentVersion;
        this.changelog = changelog;
    }

    public final boolean isForce() {
        return this.force;
    }

    public final String getCurrentVersion() {
        return this.currentVersion;
    }

    public final String getChangelog() {
        return this.changelog;
    }

    /**
     * Default-argument constructor: each set bit of mask replaces one argument with its default,
     * bit 1 for force (false), bit 2 for currentVersion and bit 4 for changelog (both null);
     * marker is ignored.
     */
    public AppUpdate(boolean force, String currentVersion, String changelog, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : force, (mask & 2) != 0 ? null : currentVersion, (mask & 4) != 0 ? null : changelog);
    }

    public AppUpdate() {
        // Mask 7 sets all three bits, so every field takes its default: force false and both
        // strings null.
        this(false, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public final String getVersionName() {
        return this.currentVersion;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof AppUpdate) {
            AppUpdate other = (AppUpdate) o;
            if (this.force == other.force && Intrinsics.areEqual(this.currentVersion, other.currentVersion) && Intrinsics.areEqual(this.changelog, other.changelog)) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        int forceHash = this.force ? 1 : 0;
        int result = forceHash * 31;
        String version = this.currentVersion;
        // Standard 31-multiplier combination with 0 for null strings; for force true and both
        // strings null the result is 1*31 = 31, then (31+0)*31 = 961, then 961+0 = 961.
        int versionResult = (result + (version != null ? version.hashCode() : 0)) * 31;
        String log = this.changelog;
        return versionResult + (log != null ? log.hashCode() : 0);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The boolean goes out as an int (1 or 0), and this write order must match the read order
        // in createFromParcel, or the two strings would come back swapped.
        parcel.writeInt(this.force ? 1 : 0);
        parcel.writeString(this.currentVersion);
        parcel.writeString(this.changelog);
    }

    public static final Creator CREATOR = (Creator) (new Creator() {
        public final AppUpdate createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new AppUpdate(in.readInt() != 0, in.readString(), in.readString());
        }

        public final AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    });
}
