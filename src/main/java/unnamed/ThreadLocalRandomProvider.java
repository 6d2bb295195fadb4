/*
 * Supplies the calling thread's ThreadLocalRandom as a plain Random.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A {@link RandomProvider} backed by {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public Random createRandom() {
        // The instance belongs to the current thread, so callers should not hand it to other
        // threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
        return (Random)random;
    }
}
