/*
 * Retry policy that refuses to retry after any error.
 */
package unnamed;

public final class NonRetryingPolicy extends RetryPolicy2 {

    public NonRetryingPolicy(Job job) {
        super(job);
    }

    @Override
    public boolean shouldRetry(Throwable throwable) {
        return false;
    }
}
