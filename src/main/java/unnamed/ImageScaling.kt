package unnamed

import com.facebook.drawee.drawable.ScalingUtils

/**
 * Scale types of ImageComponent (Fresco ScalingUtils.ScaleType).
 */
object ImageScaling {
    object Mode {
        /** Whole image inside the view, centred. */
        @JvmField
        val COMPONENT_DEFAULT: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER

        /** Fills the view, cropping what overflows. */
        @JvmField
        val BACKGROUND_IMAGE: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP
    }
}
