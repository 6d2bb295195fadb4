/*
 * Contract for providers that say whether they handle a DecodedBitmap and supply an icon Drawable
 * for it, possibly null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract interface DrawableProvider {
  public abstract boolean isSupported(@Nonnull DecodedBitmap paramDecodedBitmap);

  @Nullable
  public abstract Drawable getIcon(@Nonnull DecodedBitmap paramDecodedBitmap);
}
