package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles player visibility from playback events. An error hides the view even after a frame was
 * already shown.
 */
public final class MediaBindingFragment$startVideo$1 implements Player.Listener {
  public final PlayerView playerView;

  public MediaBindingFragment$startVideo$1(PlayerView playerView) {
    this.playerView = playerView;
  }

  // Hides the player view (4 = INVISIBLE) when playback fails
  @Override
  public void onPlayerError(PlaybackException error) {
    Intrinsics.checkNotNullParameter(error, "error");
    playerView.setVisibility(4);
  }

  // Shows the player view (0 = VISIBLE) once it is ready (state 3) and set to play
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    if (playbackState == 3 && playWhenReady) {
      playerView.setVisibility(0);
    }
  }
}
