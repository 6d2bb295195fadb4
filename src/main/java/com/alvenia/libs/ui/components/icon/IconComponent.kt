/*
 * Shows a clickable icon that switches between an unchecked and a checked IconModel each time it
 * is clicked. A click goes through the wrapped click listener into toggle(), which flips the
 * checked flag, calls updateState() to set the selected state and pick an icon, and then tells the
 * OnCheckChangedListener. applyIcon() loads the drawable, applies or clears the tint, and sizes
 * the ImageView from the drawable's aspect ratio. setIcons() and setIconPair() only redraw the
 * current state and never notify the listener. getCachedView() keeps the found child views in a
 * map that is built on first use.
 */
package com.alvenia.libs.ui.components.icon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import unnamed.BaseComponent
import unnamed.IconModel
import com.obnolix.vsaa.R
import unnamed.ViewIds

/**
 * Checkable icon component with a checked / unchecked icon pair.
 *
 * You can switch state programmatically or add [OnCheckChangedListener].
 * Supports setting a single icon, which is then used for both states.
 */
public class IconComponent(
    context: Context, attrs: AttributeSet?,
) : BaseComponent(context, attrs), Checkable {

    /**
     * Both stay null until setIcons or setIconPair runs, so until then updateState changes only
     * the selected state and shows no icon.
     */
    private var checkedIcon: IconModel? = null
    private var uncheckedIcon: IconModel? = null

    /**
     * Holds the state reported by isChecked; updateState only reads a copy of it.
     */
    private var checked: Boolean = false
    private var listener: OnCheckChangedListener? = null

    /**
     * Built lazily by getCachedView; it maps a view id to the child found under this component.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * initView must run first so the inflated ImageView exists and the toggle click handler is
     * installed.
     */
    init {
        initView()
        setAttributes(attrs)
    }

    override fun setAttributes(attrs: AttributeSet?) {

    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_component_icon, this, true)

        // Passing null still installs the toggling wrapper from setOnClickListener, so a click
        // toggles even if the caller never sets a listener.
        setOnClickListener(null)
    }

    private fun applyIcon(icon: IconModel) {

        val drawable = ContextCompat.getDrawable(context, icon.drawableRes)
        // The fallback of 1 keeps the ratio division below from dividing by zero when no drawable
        // is found; the width then equals icon.size.
        val drawableWidth: Int = drawable?.intrinsicWidth ?: 1
        val drawableHeight: Int = drawable?.intrinsicHeight ?: 1

        (getCachedView(ViewIds.component_icon_image_view) as ImageView).setImageDrawable(drawable)

        // Int.MIN_VALUE marks an icon without a tint; clearing the filter stops a tint from an
        // earlier icon carrying over.
        if (icon.tintColor != Int.MIN_VALUE) {
            (getCachedView(ViewIds.component_icon_image_view) as ImageView).setColorFilter(icon.tintColor)
        } else {
            (getCachedView(ViewIds.component_icon_image_view) as ImageView).clearColorFilter()
        }

        // Width follows the drawable's aspect ratio at the icon's height.
        (getCachedView(ViewIds.component_icon_image_view) as  ImageView).layoutParams.also {
            // The ratio is computed as a float so it is not cut off, e.g. a 48x24 drawable with
            // size 32 gives width 32 * 2.0 = 64.
            it.width = ((icon.size * (drawableWidth  / drawableHeight.toFloat())).toInt())
            it.height = icon.size
            (getCachedView(ViewIds.component_icon_image_view) as  ImageView).layoutParams = it
        }
    }

    /**
     * setSelected runs first so that selector drawables follow the state even when no icon is
     * applied.
     */
    private fun updateState(selected: Boolean) {
        setSelected(selected)

        // Picks the unchecked icon when there is no checked icon, or when unselected and an
        // unchecked icon exists; otherwise a selected state uses the checked icon.
        if (checkedIcon == null || (!selected && uncheckedIcon != null)) {

            uncheckedIcon?.let {
                applyIcon(it)
            }
        } else if (selected) {
            checkedIcon?.let {
                applyIcon(it)
            }
        }
    }

    public fun setIcons(singleIcon: IconModel) {
        uncheckedIcon = singleIcon
        checkedIcon = singleIcon
        // This shows the look for the current checked state, and leaves the checked flag and the
        // listener untouched.
        updateState(checked)
    }


    public fun setIconPair(uncheckedIcon: IconModel, checkedIcon: IconModel) {
        this.uncheckedIcon = uncheckedIcon
        this.checkedIcon = checkedIcon
        updateState(checked)
    }


     fun getCheckedIcon(): IconModel? {
        return checkedIcon
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * The listener is told on every call, also when the value stays the same.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        updateState(checked)
        listener?.onCheckChanged(this, checked)
    }

    /**
     * The given listener is wrapped so that toggle() runs first and the caller's listener sees the
     * new checked state.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(object: OnClickListener {
            override fun onClick(v: View) {
                this@IconComponent.toggle()
                onClickListener?.onClick(v)
            }
        })
    }

    override fun toggle() {
        checked = !checked
        updateState(checked)
        listener?.onCheckChanged(this, checked)
    }

    fun setOnCheckChangedListener(listener: OnCheckChangedListener?) {
        this.listener = listener
    }

    /**
     * getOrPut treats a stored null as missing, so an id that is not found is searched again on
     * each call.
     */
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        return viewCache!!.getOrPut(
            viewId,
        ) { findViewById(viewId) }
    }

    /**
     * As a fun interface it can be passed as a Kotlin lambda.
     */
    fun interface OnCheckChangedListener {
        fun onCheckChanged(buttonView: IconComponent, isChecked: Boolean)
    }
}
