/*
 * Displays images with Fresco's SimpleDraweeView and adds defaults and a few helpers. During init
 * the drawee hierarchy gets a default scale type, a color placeholder and a 200 ms fade, and then
 * the styleable attributes override the placeholder and the failure behavior. Every controller
 * built for a URI gets the same ImageControllerListener, which is created with this view. The
 * internal fields hideImageOnFailure, failureImageInfo and imageResultListeners are visible to it.
 * The setImageComponent overloads hide the view for null input before loading, and onMeasure trims
 * the measured size to the limits from setMaxSize.
 */
package com.alvenia.libs.ui.components.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.ColorResolver
import unnamed.ContextUtils
import unnamed.ImageControllerListener
import unnamed.ImageScaling
import unnamed.ImageSizeInfo
import unnamed.ResourceIds
import com.obnolix.vsaa.R

/**
 * Image display component with loading and failure behavior.
 *
 * Supports optional fallback image and [ImageResultListener] callbacks.
 *
 * Styleable attributes:
 * * `hideImageOnFailure` - whether to hide the image on failure.
 * * `onFailedImage` - fallback image on failed load.
 * * `onLoadingImage` - image shown while loading.
 */
public class ImageComponent(context: Context, attrs: AttributeSet?) :
    SimpleDraweeView(ContextUtils.ensureComponentTheme(context), attrs) {

    // ─────────────── Data classes ──────────────────────────────────────────────────────

    private class DrawableImageInfo(
        private val drawable: Drawable?,
    ) : ImageSizeInfo {
        /**
         * Reports 0x0 when there is no drawable, so no size is invented for a missing failure
         * image.
         */
        override fun getWidth(): Int = drawable?.intrinsicWidth ?: 0
        override fun getHeight(): Int = drawable?.intrinsicHeight ?: 0
        override fun getExtras(): Map<String, Any> = mutableMapOf()
    }

    // ─────────────── Fields ────────────────────────────────────────────────────────────

    internal var hideImageOnFailure: Boolean = false
    /**
     * Set by either setFailureImage overload from the fallback drawable's own size.
     */
    internal var failureImageInfo: ImageSizeInfo? = null
    /**
     * Listeners are only added here and never removed.
     */
    internal val imageResultListeners: MutableList<ImageResultListener> = mutableListOf()
    /**
     * One instance is created per view and attached again to each new controller in setImageURI.
     */
    private val controllerListener = ImageControllerListener(this)

    // ─────────────── Public API ────────────────────────────────────────────────────────

    init {
        initHierarchy()
        setAttributes(attrs)
    }

    /**
     * Fresco's single-argument Uri and String setImageURI overloads end up here, so URL and Uri
     * loads all get the shared controller listener.
     */
    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        val builder: AbstractDraweeControllerBuilder<*, *, *, *> = controllerBuilder
        builder.setControllerListener(controllerListener)
        (builder as SimpleDraweeControllerBuilder).setCallerContext(callerContext)
        val requestBuilder = builder.setUri(uri)
        // Passing the current controller lets the builder reuse it instead of making a new one for
        // each load.
        requestBuilder.setOldController(controller)
        controller = requestBuilder.build()
    }

    // ─────────────── Setters ───────────────────────────────────────────────────────────

    public fun addImageResultListener(imageResultListener: ImageResultListener) {
        imageResultListeners.add(imageResultListener)
    }

    /**
     * Any value of 0 or below counts as no limit, since onMeasure only checks values above 0.
     */
    private var maxWidth = -1
    private var maxHeight = -1

    /** Limits the view's measured size; -1 leaves a side unlimited. */
    public fun setMaxSize(maxWidth: Int = -1, maxHeight: Int = -1) {
        this.maxWidth = maxWidth
        this.maxHeight = maxHeight
        requestLayout()
    }

    public fun setHeight(height: Int) {
        // Keeps the current width, or WRAP_CONTENT when the view has no layout params yet.
        setSize(height = height, width = layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each side is trimmed on its own, e.g. a measured 300x200 view with maxWidth 250 and no
        // height limit becomes 250x200.
        if ((maxWidth > 0 && measuredWidth > maxWidth) || (maxHeight > 0 && measuredHeight > maxHeight)) {
            setMeasuredDimension(
                if (maxWidth > 0) minOf(measuredWidth, maxWidth) else measuredWidth,
                if (maxHeight > 0) minOf(measuredHeight, maxHeight) else measuredHeight,
            )
        }
    }
    // ─────────────── Helpers ───────────────────────────────────────────────────────────

    private fun Any?.updateVisibility() = run {
        // The receiver is the argument, not this view, so a null image hides the view; an Int
        // resource id can never be null and always leaves it visible.
        visibility = if (this == null) View.GONE else View.VISIBLE
    }

    /**
     * The params are only touched when a dimension actually changes.
     */
    public fun setSize(height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        // Creates params from the requested size when the view has none yet.
        if (layoutParams == null) layoutParams = ViewGroup.LayoutParams(width, height)
        if (layoutParams.height != height || layoutParams.width != width) {
            layoutParams.height = height
            layoutParams.width = width
            // Setting the params again makes the view request a new layout after the fields were
            // changed in place.
            layoutParams = layoutParams
        }
    }

    public fun setAttributes(attrs: AttributeSet?) {
        // Without attributes the defaults from initHierarchy stay in place.
        if (attrs == null) return

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ImageComponent, 0, 0,
        )
        try {
            hideImageOnFailure = typedArray.getBoolean(
                R.styleable.ImageComponent_hideImageOnFailure,
                false,
            )
            // A missing attribute gives -1, which is skipped. Because setFailureImage sets
            // hideImageOnFailure to false, a failure image in XML wins over hideImageOnFailure.
            typedArray.getResourceId(
                R.styleable.ImageComponent_onFailedImage,
                -1,
            ).takeIf { it != -1 }?.let(::setFailureImage)
            // A loading image from XML replaces the color placeholder set earlier in
            // initHierarchy.
            typedArray.getResourceId(
                R.styleable.ImageComponent_onLoadingImage,
                -1,
            ).takeIf { it != -1 }?.let { hierarchy?.setPlaceholderImage(it) }
        } finally {
            typedArray.recycle()
        }
    }


    public fun setFailureImage(@DrawableRes resId: Int) {
        hierarchy.setFailureImage(resId)
        failureImageInfo = DrawableImageInfo(ResourcesCompat.getDrawable(resources, resId, null))
        // A failure image means the fallback is shown, so hiding on failure is turned off.
        hideImageOnFailure = false
    }

    // ─────────────── Public set image functions ────────────────────────────────────────

    public fun setImageComponent(imageModel: Drawable?) {
        // The image is given even when it is null, after the view has been hidden.
        imageModel.updateVisibility()
        setImageDrawable(imageModel)
    }

    public fun setImageComponent(@DrawableRes resId: Int) {
        // The view is made visible for every resource id, 0 included.
        resId.updateVisibility()
        setImageResource(resId)
    }

    public fun setImageComponent(uri: Uri?) {
        uri.updateVisibility()
        setImageURI(uri)
    }

    public fun setImageComponent(url: String?) {
        url.updateVisibility()
        setImageURI(url)
    }

    public fun setImageComponent(imageModel: Bitmap?) {
        imageModel.updateVisibility()
        setImageBitmap(imageModel)
    }

    public fun setFailureImage(drawable: Drawable?) {
        hierarchy.setFailureImage(drawable)
        failureImageInfo = DrawableImageInfo(drawable)
        // Works like the resource overload, and a null drawable is recorded as a 0x0 size.
        hideImageOnFailure = false
    }

    /**
     * Runs before setAttributes so XML values can replace these defaults.
     */
    private fun initHierarchy() {
        hierarchy?.setActualImageScaleType(ImageScaling.Mode.COMPONENT_DEFAULT)
        hierarchy?.setPlaceholderImage(
            ColorDrawable(
                ColorResolver.resolveColor(
                    context,
                    ResourceIds.color_error,
                ),
            ),
        )
        hierarchy?.setFadeDuration(200)
    }

    public fun applyAspectRatio(imageInfo: ImageSizeInfo?) {
        // A null info leaves the ratio as it was; for example 1600x900 gives about 1.78.
        imageInfo?.let { aspectRatio = it.width.toFloat() / it.height }
    }

    public interface ImageResultListener {
        fun onImageLoaded()
        fun onImageFailed()
    }
}
