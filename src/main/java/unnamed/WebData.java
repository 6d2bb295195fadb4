/*
 * Gson-mapped holder for a single linkName read from the JSON key linkName. Equality and hashing
 * depend only on that value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebData {
    @SerializedName("linkName")
    public String linkName;

    public WebData(String linkName) {
        this.linkName = linkName;
    }

    /**
     * Bit 1 of mask replaces the argument with null, whatever was passed.
     */
    public WebData(String linkName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : linkName);
    }

    /**
     * Passes mask 1, so linkName starts as null.
     */
    public WebData() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WebData) {
                WebData other = (WebData) o;
                // Null-aware comparison: two instances with null linkName are equal.
                if (Intrinsics.areEqual(linkName, other.linkName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String linkName = this.linkName;
        // A null linkName hashes to 0, which stays consistent with equals.
        return linkName != null ? linkName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WebData(linkName=" + linkName + ")";
    }
}
