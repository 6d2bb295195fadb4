/*
 * Declares an A/B dimension service as an interface only: two Completable loaders, fetch and
 * loadDimensions, that callers subscribe to, plus synchronous queries on dimension keys and
 * variants that implementations answer from the dimensions they hold.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

/**
 * The A/B service: this user's test dimensions (F605, F606, T70), restored from the disk cache and
 * loaded from the config service (AbSpecManager, which VSApplication.getNetworkConfig() gives).
 */
public interface AbActiveServiceManager {

    /** Loads the dimensions (the stored ones stay when the server fails). */
    @NonNull
    Completable fetch();

    /** True once dimensions are known: the native shop and checkout are used. */
    boolean isEnabled();

    boolean isActive();

    /** True in the push-first variant: onboarding asks for push first. */
    boolean shouldShowPush();
    /** True when the dimension has a value. */
    boolean containsDimension(String key);

    /** The variant of the dimension ("A" when there is none). */
    String getDimensionValue(String key);

    boolean isVariantA();

    boolean isVariantB();

    boolean isVariantC();

    /** Downloads the dimension values. */
    @NonNull
    Completable loadDimensions();
}
