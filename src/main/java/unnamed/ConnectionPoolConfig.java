package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Wraps the pool of HTTP connections that can be shared by HTTP calls.
 */
public final class ConnectionPoolConfig {
    /**
     * Configs built on the same delegate share one set of pooled connections.
     */
    public final RealConnectionPool delegate;

    public ConnectionPoolConfig(RealConnectionPool delegate) {
        this.delegate = delegate;
    }

    /**
     * Creates a connection pool.
     *
     * @param maxIdleConnections The maximum number of idle connections.
     * @param keepAliveDuration The time interval to keep idle connections alive.
     * @param timeUnit The timeUnit of the keep-alive duration.
     */
    public ConnectionPoolConfig(final int maxIdleConnections, final long keepAliveDuration, final TimeUnit timeUnit) {
        // Every pool created here runs its tasks on the shared TaskRunner.INSTANCE.
        this(new RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit));
    }

    /**
     * Creates a connection pool with 5 maximum idle connections kept alive for 5 minutes.
     */
    public ConnectionPoolConfig() {
        this(5, 5L, TimeUnit.MINUTES);
    }

    public final RealConnectionPool getPool() {
        // Returns the wrapped pool itself.
        return this.delegate;
    }
}
