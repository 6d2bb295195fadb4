/*
 * Extends Named2 with a query reporting whether the object is described.
 */
package unnamed;

public interface Describable extends Named2 {

    public boolean isDescribed();
}
