/*
 * Wraps the Dagger-built DaggerActivityComponent in a static builder(), so callers need not name
 * it; each call returns a fresh builder.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Entry point for the activity graph: {@code builder().module(..).appComponent(..).build()}.
 */
public final class ActivityComponentBuilder {

    private ActivityComponentBuilder() {
    }

    public static @NonNull ActivityComponent.Builder builder() {
        return DaggerActivityComponent.builder();
    }
}
