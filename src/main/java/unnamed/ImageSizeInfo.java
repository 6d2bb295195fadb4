package unnamed;

import com.facebook.imagepipeline.image.HasImageMetadata;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.Map;

/**
 * Size of an image shown by ImageComponent: Fresco's ImageInfo without its quality info, so a
 * plain drawable can report its size too.
 */
public interface ImageSizeInfo extends HasImageMetadata {

    int getWidth();

    int getHeight();

    /** The size of an image Fresco has loaded. */
    static ImageSizeInfo of(final ImageInfo imageInfo) {
        return new ImageSizeInfo() {
            @Override
            public int getWidth() {
                return imageInfo.getWidth();
            }

            @Override
            public int getHeight() {
                return imageInfo.getHeight();
            }

            @Override
            public Map<String, Object> getExtras() {
                return imageInfo.getExtras();
            }
        };
    }
}
