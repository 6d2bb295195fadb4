/*
 * Decides from a request, its response and the attempt number whether to retry.
 */
package unnamed;

public interface RetryPredicate {

    boolean test(RetryRequest request, RetryResponse response, int attempt);
}
