/*
 * Holds a map from dimension names to DimensionValue entries, read by Gson; equality, hashing and
 * the string form depend only on that map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Specs {
    @SerializedName("dimensions")
    public final HashMap<String, DimensionValue> dimensions;

    public Specs(HashMap<String, DimensionValue> dimensions) {
        // A null map is rejected here, so dimensions is non-null for any instance built through
        // these constructors.
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        this.dimensions = dimensions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Specs) && Intrinsics.areEqual(this.dimensions, ((Specs) obj).dimensions);
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashMap<String, DimensionValue> hashMap = this.dimensions;
        return hashMap != null ? hashMap.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Specs(dimensions=" + this.dimensions + ")";
    }

    public Specs() {
        this(null, 1, null);
    }

    public Specs(HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the map with a new empty HashMap; the no-arg constructor passes 1,
        // so a Specs with no dimensions starts with an empty map rather than null.
        this((mask & 1) != 0 ? new HashMap() : hashMap);
    }

    public final HashMap<String, DimensionValue> getDimensions() {
        return this.dimensions;
    }
}
