/*
 * Collects the settings for an ImageBitmapHolder and manages the bitmap references it passes on.
 * The setters store their own copies from cloneOrNull and cloneListOrNull, the getters hand out
 * further copies that the caller must close, and build closes the builder's copies once the holder
 * is made.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builder for {@link ImageBitmapHolder} instances.
 */
public class ResultBuilder
{
  // REQUIRED parameters
  public final AnimatedImageData config;

  // OPTIONAL parameters
  public CloseableRef<Bitmap> bitmapRef;
  public List<CloseableRef<Bitmap>> bitmapRefs;
  public int frameIndex;
  @Nullable public FrameTransformation resizeOptions;


  /** Class constructor */
  public ResultBuilder(AnimatedImageData config)
  {
    this.config = config;
  }


  /** Builds a new instance based on the specifications of this builder, then releases this builder's references. */
  public ImageBitmapHolder build()
  {
    try
    {
      // The holder reads its values from this builder during construction, before the finally
      // block releases the builder's references.
      return new ImageBitmapHolder(this);
    }
    finally
    {
      // Runs even if construction throws, and nulls the fields, so after build the getters have no
      // bitmaps to hand out.
      CloseableRef.closeSafely(bitmapRef);
      bitmapRef = null;

      CloseableRef.closeAllSafely(bitmapRefs);
      bitmapRefs = null;
    }
  }


  // ---- accessors

  @Nullable public FrameTransformation getResizeOptions()
  {
    return resizeOptions;
  }


  public List<CloseableRef<Bitmap>> getBitmapRefs()
  {
    // Each call gives the caller its own copy to close; the builder keeps its own until build.
    return CloseableRef.cloneListOrNull(bitmapRefs);
  }


  public int getFrameIndex()
  {
    return frameIndex;
  }


  public AnimatedImageData getConfig()
  {
    return config;
  }


  public CloseableRef<Bitmap> getBitmapRef()
  {
    return CloseableRef.cloneOrNull(bitmapRef);
  }


  // ---- mutators

  public ResultBuilder setResizeOptions(@Nullable FrameTransformation resizeOptions)
  {
    this.resizeOptions = resizeOptions;
    return this;
  }


  public ResultBuilder setBitmapRefs(List<CloseableRef<Bitmap>> bitmapRefs)
  {
    // The builder keeps its own copy, so the caller may close the list it passed in.
    this.bitmapRefs = CloseableRef.cloneListOrNull(bitmapRefs);
    return this;
  }


  public ResultBuilder setFrameIndex(int frameIndex)
  {
    this.frameIndex = frameIndex;
    return this;
  }


  public ResultBuilder setBitmapRef(CloseableRef<Bitmap> bitmapRef)
  {
    this.bitmapRef = CloseableRef.cloneOrNull(bitmapRef);
    return this;
  }
}
