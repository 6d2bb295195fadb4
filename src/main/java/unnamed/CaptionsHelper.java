/*
 * Switches a player's text renderer on and off through a DefaultTrackSelector. It remembers the
 * renderer index from enable so that disable turns the same renderer off. captionsEnabled only
 * mirrors the last call.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Turns the captions of a player on (the text renderer at the given index) and off through its
 * track selector.
 */
public class CaptionsHelper {
    public final DefaultTrackSelector trackSelector;
    public boolean captionsEnabled;
    public int rendererIndex = -1;

    public CaptionsHelper(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public boolean isCaptionsEnabled() {
        return captionsEnabled;
    }

    public void enable(DefaultTrackSelector.Parameters parameters, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        // Starts from the caller's parameters, not the selector's current ones, and lets tracks
        // with an undetermined language be chosen.
        trackSelector.setParameters(parameters.buildUpon()
                .setRendererDisabled(rendererIndex, false)
                .setSelectUndeterminedTextLanguage(true));
        captionsEnabled = true;
    }

    public void disable() {
        // Before any enable the index is -1, so disable only resets the flag.
        if (rendererIndex >= 0) {
            trackSelector.setParameters(trackSelector.getParameters().buildUpon()
                    .setRendererDisabled(rendererIndex, true));
        }
        captionsEnabled = false;
    }
}
