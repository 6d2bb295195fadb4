/*
 * Orders entries by a fixed kind rank, highest first, then by name ascending. rankOf maps roots to
 * 8 and unmatched kinds to 0, and owner-less variants rank above owned ones.
 */
package unnamed;

import java.util.Comparator;

public class EntryOrderComparator implements Comparator<OrderEntry> {
    public static final EntryOrderComparator INSTANCE = new EntryOrderComparator();

    @Override
    public int compare(OrderEntry left, OrderEntry right) {
        Integer result = compareByRankAndName(left, right);
        return result != null ? result : 0;
    }

    public static Integer compareByRankAndName(OrderEntry left, OrderEntry right) {
        // Subtracting left from right puts higher ranks first: a root (8) against a TextStyle (2)
        // gives 2 - 8 = -6, so the root sorts first.
        int rankDiff = rankOf(right) - rankOf(left);
        if (rankDiff != 0) {
            return rankDiff;
        }

        // both root entries -> treat as EQUAL
        if (EntryUtils.isRoot(left) && EntryUtils.isRoot(right)) {
            return 0;
        }

        // no root entries
        int nameDiff = left.getName().compareTo(right.getName());
        if (nameDiff != 0) {
            return nameDiff;
        }

        // Equal names yield null, which compare turns into 0.
        return null;
    }

    public static int rankOf(OrderEntry node) {
        if (EntryUtils.isRoot(node)) {
            return 8;
        }
        if (node instanceof Releasable) {
            return 7;
        }
        if (node instanceof NestedOwner) {
            if (((NestedOwner) node).getOwner() == null) {
                return 6;
            }
            return 5;
        }
        if (node instanceof OwnerFunction) {
            if (((OwnerFunction) node).getOwner() == null) {
                return 4;
            }
            return 3;
        }

        if (node instanceof TextStyle) {
            return 2;
        }
        if (node instanceof StyleSource) {
            return 1;
        }

        return 0;
    }
}
