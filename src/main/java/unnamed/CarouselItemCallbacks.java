/*
 * Joins the Named2 and NamedDeclaration contracts into one type, adding nothing.
 */
package unnamed;

public interface CarouselItemCallbacks extends Named2, NamedDeclaration {}
