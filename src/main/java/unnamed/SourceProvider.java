/*
 * Supplies a Publisher of T through its single createSource method.
 */
package unnamed;

public interface SourceProvider<T> {

    Publisher<T> createSource();
}
