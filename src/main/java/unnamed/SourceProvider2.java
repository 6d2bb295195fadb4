/*
 * Supplies an ApiClient to callers through a single getter.
 */
package unnamed;

public interface SourceProvider2 {
    ApiClient getProvider();
}
