package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

/**
 * The A/B "active service" answer of the config service (active_service.json).
 */
public interface AbActiveServiceManager {

    /** Downloads the answer (keeps the stored one when the server fails). */
    @NonNull
    Completable fetch();

    /** True when this device is in the rollout of an enabled service. */
    boolean isEnabled();

    boolean isActive();

    /** Devices in the rollout get the new (push-first) onboarding experience. */
    boolean shouldShowPush();
    /** True when the A/B answer holds a value for the dimension. */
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
