/*
 * Coroutine context element that carries a name. Equality and hash code depend only on that name,
 * so two elements with equal names are equal, and a null name hashes to 0. The static key object
 * identifies this element type within a context.
 */
package unnamed;

public final class CoroutineName extends AbstractCoroutineContextElement {

    public static final CoroutineName.Key key = new CoroutineName.Key(null);

    public String name;

    public String toString() {
        return "CoroutineName(" + this.name + ')';
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoroutineName) {
                CoroutineName tmp = (CoroutineName) other;
                return Intrinsics.areEqual(this.name, tmp.name);
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        String value = this.name;
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Leaves name null and passes null to the superclass constructor.
     */
    protected CoroutineName() {
        super(null);
    }

    public static final class Key implements CoroutineContext.Key<CoroutineName> {

        public Key() {
        }

        /**
         * Overload that only delegates to the no-arg constructor; the static key field is built
         * through it.
         */
        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
