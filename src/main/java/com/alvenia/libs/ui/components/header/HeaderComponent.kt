/*
 * Builds a page header from an inflated layout that has a centered title, up to two icons and a
 * text call-to-action on each side, and a bottom divider. Construction inflates the layout first
 * and then applies XML attributes through the same public setters callers use later. Each setter
 * that shows or hides a child rebuilds the accessibility traversal order. Each measure pass queues
 * a one-shot layout listener. That listener sizes the title so it stays centered between the wider
 * of the two sides. Child lookups go through a lazily built id-to-view cache.
 */
package com.alvenia.libs.ui.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.alvenia.libs.ui.components.icon.IconComponent
import unnamed.BaseComponent
import unnamed.ColorResolver
import unnamed.DynamicStyleApplier
import unnamed.IconModel
import com.obnolix.vsaa.R
import unnamed.ResourceIds
import unnamed.TextStyler
import unnamed.ViewAccessibilityChain
import unnamed.ViewIds
import java.util.HashMap
import kotlin.math.max

class HeaderComponent(context: Context, attrs: AttributeSet?) : BaseComponent(context, attrs) {

  /**
   * Created on first use by getChildView and keyed by view id; it stays null until the first child
   * lookup.
   */
  private var viewCache: HashMap<Int, View>? = null

  init {
    // Inflation must come first, because every setter called from setAttributes finds its target
    // among the inflated children.
    inflateLayout()
    setAttributes(attrs)
  }

  fun inflateLayout() {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // With attachToRoot set to true, the layout's views become children of this component, so
    // findViewById on this view reaches them.
    inflater.inflate(R.layout.layout_component_header, this, true)
  }

  /**
   * Links the seven children into one accessibility traversal sequence: title first, then the left
   * icons and left text, then the right text and right icons from inner to outer.
   */
  fun refreshChildViews() {
    val views = arrayOf<View>(
        getChildView(ViewIds.component_header_title_text) as AppCompatTextView,
        getChildView(ViewIds.component_header_left_icon_1) as IconComponent,
        getChildView(ViewIds.component_header_left_icon_2) as IconComponent,
        getChildView(ViewIds.component_header_left_text_cta) as AppCompatTextView,
        getChildView(ViewIds.component_header_right_text_cta) as AppCompatTextView,
        getChildView(ViewIds.component_header_right_icon_2) as IconComponent,
        getChildView(ViewIds.component_header_right_icon_1) as IconComponent)
    ViewAccessibilityChain.linkAccessibilityTraversal(*views)
  }

  fun getElementView(element: Element): View? {
    // Returns null when the element's view is not found under this header.
    return element.mapToView(this)
  }

  fun sendTitleAccessibilityEvent() {
    val view = getChildView(ViewIds.component_header_title_text) as AppCompatTextView?
    view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
  }

  /**
   * When the element cannot be resolved to a view, the call does nothing and no error is raised.
   */
  fun setElementClickListener(element: Element, listener: View.OnClickListener?) {
    val view = element.mapToView(this)
    view?.setOnClickListener(listener)
  }

  fun setElementContentDescription(element: Element, contentDescription: CharSequence?) {
    val view = element.mapToView(this)
    view?.contentDescription = contentDescription
  }

  fun setElementTextStyle(element: Element, @StyleRes textStyle: Int) {
    val view = element.mapToView(this)
    // Only text elements take a text style; icon elements fall through and are left unchanged.
    if (view != null && view is TextView) {
      TextStyler.setTextStyle(view, textStyle)
    }
  }

  /**
   * An icon id of -1 means "no icon". For example, setAttributes passes -1 when leftIconImage is
   * absent, so that slot becomes GONE and no IconModel is built for it.
   */
  fun applyIcon(
    component: IconComponent,
    @DrawableRes icon: Int,
    iconHeight: Int,
    @ColorInt iconColor: Int
  ) {
    if (icon == -1) {
      component.visibility = View.GONE
    } else {
      component.visibility = View.VISIBLE
      component.setIcons(IconModel(icon, iconColor, iconHeight))
    }
    // Rebuilds the traversal after the visibility change so it matches the views now shown.
    refreshChildViews()
  }

  fun setLeftOuterIcon(
    @DrawableRes icon: Int, iconHeight: Int, @ColorInt iconColor: Int
  ) {
    applyIcon(
        getChildView(ViewIds.component_header_left_icon_1) as IconComponent, icon, iconHeight, iconColor
    )
  }

  fun setLeftInnerIcon(
    @DrawableRes icon: Int, iconHeight: Int, @ColorInt iconColor: Int
  ) {
    applyIcon(
        getChildView(ViewIds.component_header_left_icon_2) as IconComponent, icon, iconHeight, iconColor
    )
  }

  fun setRightOuterIcon(
    @DrawableRes icon: Int, iconHeight: Int, @ColorInt iconColor: Int
  ) {
    applyIcon(
        getChildView(ViewIds.component_header_right_icon_1) as IconComponent, icon, iconHeight, iconColor
    )
  }

  fun setRightInnerIcon(
    @DrawableRes icon: Int, iconHeight: Int, @ColorInt iconColor: Int
  ) {
    applyIcon(
        getChildView(ViewIds.component_header_right_icon_2) as IconComponent, icon, iconHeight, iconColor
    )
  }

  /**
   * A null text hides the view. Any non-null text, whatever its length, makes the view visible.
   */
  fun setLabelOrHide(view: TextView, text: CharSequence?) {
    view.visibility = if (text == null) View.GONE else View.VISIBLE
    // Text is assigned even when it is null, so a hidden label does not keep its old content.
    view.text = text
    refreshChildViews()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // A new listener is added on every measure. Each listener removes itself on the first global
    // layout that follows, so it runs once.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The left side is measured as its whole options container. The right side is the sum of
        // its three children, because the layout offers no single container for them.
        val leftWidth =
          (getChildView(ViewIds.component_header_left_options_menu) as LinearLayout).measuredWidth
        val rightWidth = (getChildView(ViewIds.component_header_right_icon_1) as IconComponent).measuredWidth +
          (getChildView(ViewIds.component_header_right_icon_2) as IconComponent).measuredWidth +
          (getChildView(ViewIds.component_header_right_text_cta) as AppCompatTextView).measuredWidth
        // The wider side is reserved on both edges so the title stays centered. Example: header
        // 1080 px, left 200, right 100+100+60=260, so side is 260 and the title gets 1080−520=560
        // px.
        val sideWidth = max(leftWidth, rightWidth)
        val titleWidth = measuredWidth - (sideWidth * 2)
        val titleParams = (getChildView(ViewIds.component_header_title_text) as AppCompatTextView).layoutParams
        // Layout params are reassigned only when the width changes. Reassigning them requests a
        // new layout, and doing that every time would keep the layout pass going.
        if (titleParams.width != titleWidth) {
          titleParams.width = titleWidth
          (getChildView(ViewIds.component_header_title_text) as AppCompatTextView).layoutParams =
            titleParams
        }
      }
    })
  }

  override fun setAttributes(attrs: AttributeSet?) {
    // With no attributes, construction leaves the header exactly as inflated.
    val attr = attrs ?: return
    // Default style attribute and default style resource are both 0, so only the XML attributes
    // and the theme supply values.
    val typedArray = context.theme.obtainStyledAttributes(attr, R.styleable.HeaderComponent, 0, 0)
    try {
      // Setup Text attributes
      val leftLabel = typedArray.getString(R.styleable.HeaderComponent_leftCtaLabel)
      val rightLabel = typedArray.getString(R.styleable.HeaderComponent_rightCtaLabel)
      val pageHeaderLabel = typedArray.getString(R.styleable.HeaderComponent_pageHeaderLabel)
      // Each label goes through setLabelOrHide, so a label missing from XML hides its view.
      setLeftCtaLabel(leftLabel)
      setRightCtaLabel(rightLabel)
      setPageHeaderLabel(pageHeaderLabel)

      // Setup Icons attributes(Left/Right Images with custom colors)
      val leftIcon = typedArray.getResourceId(R.styleable.HeaderComponent_leftIconImage, -1)
      val leftInnerIcon = typedArray.getResourceId(R.styleable.HeaderComponent_leftInnerIconImage, -1)
      val rightIcon = typedArray.getResourceId(R.styleable.HeaderComponent_rightIconImage, -1)
      val rightInnerIcon = typedArray.getResourceId(R.styleable.HeaderComponent_rightInnerIconImage, -1)
      // Heights default to -1 when absent and are passed to IconModel unchanged.
      val leftIconHeight = typedArray.getDimensionPixelSize(R.styleable.HeaderComponent_leftIconHeight, -1)
      val leftInnerIconHeight = typedArray.getDimensionPixelSize(
          R.styleable.HeaderComponent_leftInnerIconHeight, -1)
      val rightIconHeight = typedArray.getDimensionPixelSize(R.styleable.HeaderComponent_rightIconHeight, -1)
      val rightInnerIconHeight = typedArray.getDimensionPixelSize(
          R.styleable.HeaderComponent_rightInnerIconHeight, -1)
      // Setup Colors attributes
      val leftLabelColor = typedArray.getColor(R.styleable.HeaderComponent_leftCtaColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_left_text_color))
      val rightLabelColor = typedArray.getColor(R.styleable.HeaderComponent_rightCtaColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_right_text_color))
      val textColor = typedArray.getColor(R.styleable.HeaderComponent_pageHeaderColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_center_text_color))
      setLeftCtaColor(leftLabelColor)
      setRightCtaColor(rightLabelColor)
      setPageHeaderColor(textColor)

      // Setup Icons attributes(Left/Right Images with custom colors)
      val leftIconColor = typedArray.getColor(R.styleable.HeaderComponent_leftIconColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_icon_default_color))
      val leftInnerIconColor = typedArray.getColor(R.styleable.HeaderComponent_leftInnerIconColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_icon_default_color))
      val rightIconColor = typedArray.getColor(R.styleable.HeaderComponent_rightIconColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_icon_default_color))
      val rightInnerIconColor = typedArray.getColor(R.styleable.HeaderComponent_rightInnerIconColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_icon_default_color))
      setLeftOuterIcon(leftIcon, leftIconHeight, leftIconColor)
      setLeftInnerIcon(leftInnerIcon, leftInnerIconHeight, leftInnerIconColor)
      setRightOuterIcon(rightIcon, rightIconHeight, rightIconColor)
      setRightInnerIcon(rightInnerIcon, rightInnerIconHeight, rightInnerIconColor)

      val headerBgColor = typedArray.getColor(R.styleable.HeaderComponent_backgroundColor,
          ColorResolver.resolveColor(context, ResourceIds.HeaderComponent_background_color))
      setHeaderBgColor(headerBgColor)

      // Setup Divider attributes
      val dividerStyle = typedArray.getResourceId(R.styleable.HeaderComponent_dividerStyle, -1)
      // The divider keeps its inflated style unless a style resource is given.
      if (dividerStyle != -1) setDividerComponent(dividerStyle)
      // The divider is shown unless dividerVisible is explicitly false.
      val isVisible = typedArray.getBoolean(R.styleable.HeaderComponent_dividerVisible, true)
      setDividerVisible(isVisible)

    } finally {
      // Recycling in finally releases the typed array even when a setter throws partway through.
      typedArray.recycle()
    }
  }

  /**
   * Sets a divider component with a custom style resource.
   * @param style The style resource ID.
   */
  fun setDividerComponent(@StyleRes style: Int) {
    // The non-null assertion throws if the inflated layout has no bottom divider.
    val targetView = getChildView(ViewIds.component_header_bottom_divider)!!
    DynamicStyleApplier.applyViewStyle(targetView, style)
  }

  /**
   * Shows or hides the divider component.
   * @param isVisible `true` to show the divider, `false` to hide it.
   */
  fun setDividerVisible(isVisible: Boolean) {
    val targetView = getChildView(ViewIds.component_header_bottom_divider)!!
    targetView.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * The color is applied to the inner container, not to this component's own background.
   */
  fun setHeaderBgColor(@ColorInt headerBgColor: Int) {
    (getChildView(ViewIds.component_header_layout_container) as RelativeLayout).setBackgroundColor(headerBgColor)
  }

  fun setLeftCtaColor(@ColorInt color: Int) {
    (getChildView(ViewIds.component_header_left_text_cta) as AppCompatTextView).setTextColor(color)
  }

  fun setLeftCtaLabel(text: CharSequence?) {
    setLabelOrHide(getChildView(ViewIds.component_header_left_text_cta) as AppCompatTextView, text)
  }

  fun setPageHeaderColor(@ColorInt color: Int) {
    (getChildView(ViewIds.component_header_title_text) as AppCompatTextView).setTextColor(color)
  }

  fun setPageHeaderLabel(text: CharSequence?) {
    setLabelOrHide(getChildView(ViewIds.component_header_title_text) as AppCompatTextView, text)
  }

  /**
   * JvmName renames the JVM accessors. Without it, the generated setter would have the same
   * signature as the explicit setPageHeaderLabel function.
   */
  var pageHeaderLabel: CharSequence?
    @JvmName("pageHeaderLabelProperty") get() =
      (getChildView(ViewIds.component_header_title_text) as AppCompatTextView).text
    @JvmName("pageHeaderLabelProperty") set(value) = setPageHeaderLabel(value)

  fun setRightCtaColor(@ColorInt color: Int) {
    (getChildView(ViewIds.component_header_right_text_cta) as AppCompatTextView).setTextColor(color)
  }

  fun setRightCtaLabel(text: CharSequence?) {
    setLabelOrHide(getChildView(ViewIds.component_header_right_text_cta) as AppCompatTextView, text)
  }

  /**
   * Renamed for the same reason as pageHeaderLabel, to avoid a clash with setRightCtaLabel.
   */
  var rightCtaLabel: CharSequence?
    @JvmName("rightCtaLabelProperty") get() =
      (getChildView(ViewIds.component_header_right_text_cta) as AppCompatTextView).text
    @JvmName("rightCtaLabelProperty") set(value) = setRightCtaLabel(value)

  private fun getChildView(viewId: Int): View? {
    // The cache is created on first lookup instead of at declaration. Lookups can start from the
    // superclass constructor, before this class's field initializers would run.
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var view = viewCache!![viewId]
    // A cached null counts as a miss, so an id that is not found is searched for again on every
    // call.
    if (view == null) {
      view = findViewById<View>(viewId)
      viewCache!![viewId] = view
    }
    return view
  }

  /**
   * Gives callers a stable name for each header slot without exposing the layout's view ids.
   */
  enum class Element {
    RIGHT_OUTER_ICON,
    RIGHT_INNER_ICON,
    RIGHT_TEXT_CTA,
    HEADER_LABEL,
    LEFT_TEXT_CTA,
    LEFT_INNER_ICON,
    LEFT_OUTER_ICON;

    /**
     * Searches the given view's hierarchy by id each time, without using the component's cache. A
     * null view gives null.
     */
    internal fun mapToView(view: View?): View? {
      return when (this) {
        LEFT_OUTER_ICON ->
          view?.findViewById<IconComponent>(ViewIds.component_header_left_icon_1)
        LEFT_INNER_ICON ->
          view?.findViewById<IconComponent>(ViewIds.component_header_left_icon_2)
        LEFT_TEXT_CTA ->
          view?.findViewById<AppCompatTextView>(ViewIds.component_header_left_text_cta)
        HEADER_LABEL ->
          view?.findViewById<AppCompatTextView>(ViewIds.component_header_title_text)
        RIGHT_TEXT_CTA ->
          view?.findViewById<AppCompatTextView>(ViewIds.component_header_right_text_cta)
        RIGHT_INNER_ICON ->
          view?.findViewById<IconComponent>(ViewIds.component_header_right_icon_2)
        RIGHT_OUTER_ICON ->
          view?.findViewById<IconComponent>(ViewIds.component_header_right_icon_1)
      }
    }
  }
}
