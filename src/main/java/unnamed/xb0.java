/*
 * Fixed group of wb0 items with equality by array contents. The count is stored in a, b() returns
 * a copy of the array, a(index) reads the array directly, and hashCode caches its result in c.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class xb0 {
    public final int a;
    public final wb0[] b;
    public int c;

    public xb0(wb0... items) {
        this.b = items;
        this.a = items.length;
    }

    @Nullable
    public wb0 a(int index) {
        // An index outside 0 to a minus 1 throws ArrayIndexOutOfBoundsException.
        return this.b[index];
    }

    public wb0[] b() {
        return this.b.clone();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other != null && xb0.class == other.getClass()) {
            xb0 group = (xb0) other;
            return Arrays.equals(this.b, group.b);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed. For an empty array, Arrays.hashCode gives 1, so
        // c becomes 528; a sum that lands on 0 is recomputed on each call.
        if (this.c == 0) {
            this.c = 527 + Arrays.hashCode(this.b);
        }

        return this.c;
    }
}
