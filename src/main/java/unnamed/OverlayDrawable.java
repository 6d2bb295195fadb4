package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

/**
 * A drawable that displays the underlying image with an overlaid drawable on top of it.
 */
public class OverlayDrawable extends DelegatingDrawable implements ListenerAware
{
  @Nullable public Drawable overlay = null;
  @Nullable public VisibilityListener listener;


  /**
   * @param underlyingDrawable the drawable drawn below the overlay
   */
  public OverlayDrawable(Drawable underlyingDrawable)
  {
    // The underlying drawable is what draws first; the overlay always goes on top of it.
    super(underlyingDrawable);
  }

  @Override public boolean setVisible(boolean visible, boolean restart)
  {
    // The listener hears every call, even when visibility does not change, and before the base
    // class applies it.
    if (listener != null) listener.onLockChanged(visible);
    return super.setVisible(visible, restart);
  }

  /**
   * Draws the underlying drawable, then the overlay stretched to this drawable's bounds.
   */
  @SuppressLint("WrongCall") @Override public void draw(Canvas canvas)
  {
    // onShown fires only for draws that happen while visible, once for each draw.
    if (!isVisible()) return;
    if (listener != null) listener.onShown();
    super.draw(canvas);
    if (overlay != null)
    {
      // Bounds are copied on every draw, so the overlay follows later size changes without extra
      // wiring.
      overlay.setBounds(getBounds());
      overlay.draw(canvas);
    }
  }

  /**
   * No intrinsic size/image supported.
   */
  @Override public int getIntrinsicWidth()
  {
    // -1 means no intrinsic size, so the overlay fills whatever bounds it is given.
    return -1;
  }

  /**
   * No intrinsic size/image supported.
   */
  @Override public int getIntrinsicHeight()
  {
    return -1;
  }

  @Override public void setListener(@Nullable VisibilityListener listener)
  {
    this.listener = listener;
  }

  public void setOverlay(@Nullable Drawable overlayDrawable)
  {
    overlay = overlayDrawable;
    // Requests a redraw so the new overlay, or its removal, shows up.
    invalidateSelf();
  }
}
