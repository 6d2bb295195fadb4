/*
 * Declares the controls of a playback component: readiness and position queries, track preparation
 * for renderers, playback state changes, and start, stop and reset.
 */
package unnamed;

public interface PlayerControl {

  boolean canRenderAt(long positionUs, float playbackSpeed);

  long getPosition();

  TrackGroupArray getTrackGroups();

  boolean isReady();

  void prepareTracks(Renderer[] renderers, TrackSelectionArray groupArray, TrackGroup trackGroup);

  void reset();

  boolean setPlaybackState(long positionUs, float playbackSpeed, boolean playWhenReady);

  void start();

  void stop();
}
