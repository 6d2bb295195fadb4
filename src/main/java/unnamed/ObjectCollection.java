/*
 * Abstract Collection<Object> that also carries CollectionMarker; subclasses must implement every
 * Collection method.
 */
package unnamed;

import java.util.Collection;

public abstract class ObjectCollection implements Collection<Object>, CollectionMarker {

}
