package unnamed

import android.graphics.drawable.Animatable
import android.view.View
import com.alvenia.libs.ui.components.image.ImageComponent
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

/**
 * Fresco load results of an [ImageComponent]: a loaded image sets the view's aspect ratio; a failed
 * one hides the view (hideImageOnFailure) or takes the failure image's ratio. Both reach the
 * component's ImageResultListeners.
 */
class ImageControllerListener(private val component: ImageComponent) : BaseControllerListener<Any>() {

    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
        component.visibility = View.VISIBLE
        component.applyAspectRatio((imageInfo as? ImageInfo)?.let { ImageSizeInfo.of(it) })
        component.imageResultListeners.toList().forEach { it.onImageLoaded() }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        if (component.hideImageOnFailure) {
            component.visibility = View.GONE
        } else {
            component.applyAspectRatio(component.failureImageInfo)
        }
        component.imageResultListeners.toList().forEach { it.onImageFailed() }
    }
}
