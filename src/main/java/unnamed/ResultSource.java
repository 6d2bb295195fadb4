/*
 * Marker interface: a BaseSource of T that declares nothing further.
 */
package unnamed;

public interface ResultSource<T> extends BaseSource<T> { }
