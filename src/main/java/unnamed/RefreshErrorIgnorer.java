/*
 * RxJava error consumer that silently drops any Throwable; loadOnboardingFlow uses its shared
 * INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RefreshErrorIgnorer<T> implements Consumer<Throwable> {
    public static final RefreshErrorIgnorer INSTANCE = new RefreshErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
