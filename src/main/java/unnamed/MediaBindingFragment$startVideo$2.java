/*
 * Player listener that makes the given PlayerView visible once the first video frame has rendered;
 * its size callbacks do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public final class MediaBindingFragment$startVideo$2 implements Player.Listener {
  public final PlayerView playerView;

  public MediaBindingFragment$startVideo$2(PlayerView playerView) {
    this.playerView = playerView;
  }

  // Shows the player view (0 = VISIBLE) once the first frame is rendered
  @Override
  public void onRenderedFirstFrame() {
    playerView.setVisibility(0);
  }

  /**
   * Left empty: changes in video size do not affect the view.
   */
  public void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {}

  @Override
  public void onSurfaceSizeChanged(int width, int height) {}
}
