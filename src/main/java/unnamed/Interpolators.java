/*
 * Holds one shared cubic-curve interpolator. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Interpolators of the LBA form animations.
 */
public final class Interpolators {

    /** Standard ease-in-out curve of the floating label. */
    public static final Interpolator animation = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    private Interpolators() { }
}
