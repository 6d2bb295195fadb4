/*
 * Named, sized container exposing a scope, filtered member descriptors and child folders.
 */
package unnamed;

import java.util.Collection;

public interface Folder extends Named, Sized {

  ClassIdentifier getScope();

  Collection<Descriptor> filterMembers(t52<? super Element, Boolean> element);

  Collection<Folder> getChildren();
}
