/*
 * Gives tree-like nodes value equality with a cached hash. equals rejects nodes whose flag
 * differs, then compares their value keys with StrictEqualityChecker. hashCode combines the key
 * part, the item list and the flag, and stores the result in hashCache so later calls skip the
 * work. Subclasses supply these parts through the abstract getters and build changed copies
 * through copyWith.
 */
package unnamed;

import java.util.List;

public abstract class AbstractEquatableNode implements Marker, NodeMarker {
    /**
     * Zero means "not yet computed", so a node whose computed hash is itself 0 is recomputed on
     * each call.
     */
    public int hashCache;

    public AbstractEquatableNode() {
    }

    public AbstractEquatableNode(DefaultConstructorMarker marker) {
        this();
    }

    public abstract NodeKey getKeyPart();

    public abstract AbstractEquatableNode copyWith(NodeProperties properties);

    public abstract NodeValue getValueKey();

    public abstract List<NodeItem> getItems();

    public abstract NodeMeta getMeta();

    public abstract boolean isFlagged();

    // Nodes reported by NodeUtils fall back to identity hashing
    public final int computeHashCode(){
        if (NodeUtils.usesIdentityHash(this)) {
            return super.hashCode();
        }
        int result3 = getKeyPart().hashCode();
        int result2 = getItems().hashCode();
        // Example: a key hash of 2 and an items hash of 3 give 31*2+3 = 65, and a flagged node
        // then hashes to 31*65+1 = 2016.
        int result1 = 31 * result3 + result2;
        return 31 * result1 + (isFlagged() ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractEquatableNode)) {
            return false;
        }
        AbstractEquatableNode other = (AbstractEquatableNode) obj;
        return isFlagged() != other.isFlagged() ? false : StrictEqualityChecker.INSTANCE.strictEquals(getValueKey(), other.getValueKey());


    }

    @Override
    public final int hashCode() {

        if (hashCache!= 0) {
            return hashCache;
        }
        int result2 = computeHashCode();
        hashCache = result2;
        return result2;
    }



}
