/*
 * Gives each forwarded player or controller callback a static body that ignores all its arguments,
 * including the listener.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

/**
 * The default bodies of the player and controller listener callbacks the video screen forwards
 * to: they do nothing.
 */
public final class EventDefaults {
    private EventDefaults() {}

    /**
     * Every method here returns at once, so calling one has no effect on the listener or the
     * player.
     */
    public static void timelineChangedWithId(Object listener, Timeline timeline, Object manifest, int reason) {}

    public static void timelineChanged(Object listener, Timeline timeline, int reason) {}

    public static void loadingChanged(Object listener, boolean isLoading) {}

    public static void playingChanged(Object listener, boolean playing) {}

    public static void seekProcessed(Object listener) {}

    public static void visibilityChanged(Object listener, int visibility) {}
}
