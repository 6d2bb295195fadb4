/*
 * Reads attributes from a style resource at runtime and applies each one the style actually
 * defines to an existing view, leaving every other property as it was. Each pass obtains a
 * TypedArray for one styleable set and checks hasValue before reading each attribute, so the -1 or
 * false defaults passed to the getters are normally never returned. Each pass recycles the array
 * at its end. applyTextViewStyle runs applyViewAttributes before applyTextAppearance, so
 * text-specific steps such as the baseline heights can override padding written by the view pass.
 * The static entry points delegate to the shared INSTANCE.
 */
package unnamed;

import android.content.Context;
import com.obnolix.vsaa.R;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DynamicStyleApplier {
  /**
   * Shared instance through which the static entry points reach the instance methods; the class
   * declares no other fields, so sharing it carries no state between calls.
   */
  public static final DynamicStyleApplier INSTANCE = new DynamicStyleApplier();

  /**
   * Applies only the DynamicViewStyle attributes; text attributes in the same style are ignored
   * here, so use applyTextViewStyle for a TextView.
   */
  public static final void applyViewStyle(View view, @StyleRes int styleId) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    INSTANCE.applyViewAttributes(view, styleId);
  }

  /**
   * Order matters: view attributes first, then text attributes. For example, a paddingTop from the
   * view pass is reset to 0 when the same style also defines firstBaselineToTopHeight.
   */
  public static final void applyTextViewStyle(TextView textView, @StyleRes int styleId) {
    Intrinsics.checkParameterIsNotNull(textView, "view");
    INSTANCE.applyViewAttributes(textView, styleId);
    INSTANCE.applyTextAppearance(textView, styleId);
  }

  /**
   * Returns the style's android:textSize in whole pixels, or 0 when the style does not define it.
   * getDimensionPixelSize converts units with the context's display metrics, so 14sp at a scaled
   * density of 2.0 gives 28.
   */
  public static final int getTextSizeFromStyle(Context context, @StyleRes int styleId) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    // A missing attribute yields 0, not the -1 default passed below.
    int textSize = 0;
    final TypedArray attrs = context.obtainStyledAttributes(
      styleId,
      R.styleable.DynamicTextViewStyle
    );
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_textSize)) {
      textSize = attrs.getDimensionPixelSize(
        R.styleable.DynamicTextViewStyle_android_textSize,
        -1
      );
    }
    attrs.recycle();
    return textSize;
  }

  /**
   * Applies every text-related attribute the style defines, in a fixed order that later steps
   * depend on. fontFamily is set before textStyle, so the style is derived from the new font.
   * lineSpacingExtra is applied before lineSpacingMultiplier, so the second call keeps the first
   * one's value.
   */
  public final void applyTextAppearance(TextView view, @StyleRes int styleId) {
    final TypedArray attrs = view.getContext().obtainStyledAttributes(
      styleId,
      R.styleable.DynamicTextViewStyle
    );
    // Compound drawable positions: 0 left, 1 top, 2 right, 3 bottom
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_drawableLeft)) {
      // Each side is replaced on its own through setCompoundDrawable, which keeps the three
      // drawables already on the view at the other positions.
      setCompoundDrawable(
        view,
        0,
        attrs.getDrawable(R.styleable.DynamicTextViewStyle_android_drawableLeft)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_drawableTop)) {
      setCompoundDrawable(
        view,
        1,
        attrs.getDrawable(R.styleable.DynamicTextViewStyle_android_drawableTop)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_drawableRight)) {
      setCompoundDrawable(
        view,
        2,
        attrs.getDrawable(R.styleable.DynamicTextViewStyle_android_drawableRight)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_drawableBottom)) {
      setCompoundDrawable(
        view,
        3,
        attrs.getDrawable(R.styleable.DynamicTextViewStyle_android_drawableBottom)
      );
    }
    // Padding between the text and its compound drawables, read in whole pixels.
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_drawablePadding)) {
      view.setCompoundDrawablePadding(attrs.getDimensionPixelSize(
        R.styleable.DynamicTextViewStyle_android_drawablePadding,
        -1
      ));
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_ellipsize)) {
      final int ellipsize = attrs.getInt(
        R.styleable.DynamicTextViewStyle_android_ellipsize,
        -1
      );
      // Maps the attribute's enum value: 1 is start, 2 middle, 3 end and 4 marquee. 0 or any other
      // value keeps the view's current ellipsize, so a style cannot clear ellipsizing through this
      // path.
      view.setEllipsize(
        ellipsize != 1 ? (ellipsize != 2 ? (ellipsize != 3 ? (ellipsize != 4 ? view.getEllipsize() : TextUtils
          .TruncateAt.MARQUEE) : TextUtils.TruncateAt.END) : TextUtils.TruncateAt.MIDDLE)
          : TextUtils.TruncateAt.START
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_fontFamily)) {
      // getResourceId gives -1 when fontFamily is not a resource reference, for example a plain
      // family name string; that case is skipped and the current typeface stays.
      final int fontId = attrs.getResourceId(
        R.styleable.DynamicTextViewStyle_android_fontFamily,
        -1
      );
      if (fontId != -1) {
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontId));
      }
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_hint)) {
      // Read with getText, so styled spans in the string resource are kept.
      view.setHint(attrs.getText(R.styleable.DynamicTextViewStyle_android_hint));
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_inputType)) {
      // inputType and gravity are flag values that the platform setters take unchanged, so no
      // mapping is needed, unlike ellipsize.
      view.setInputType(
        attrs.getInt(R.styleable.DynamicTextViewStyle_android_inputType, -1)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_gravity)) {
      view.setGravity(
        attrs.getInt(R.styleable.DynamicTextViewStyle_android_gravity, -1)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_letterSpacing)) {
      // Letter spacing is a unitless float in ems, so it is read with getFloat and not as a
      // dimension.
      view.setLetterSpacing(
        attrs.getFloat(R.styleable.DynamicTextViewStyle_android_letterSpacing, -1f)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_lines)) {
      // setLines fixes both the minimum and the maximum line count, so maxLines and minLines
      // further down override those bounds when the style defines them too.
      view.setLines(attrs.getInt(R.styleable.DynamicTextViewStyle_android_lines, -1));
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_lineSpacingExtra)) {
      // Only the extra spacing comes from the style; the multiplier currently on the view is
      // passed back unchanged. The extra is read in whole pixels, so 2.5dp at density 2 gives 5.
      view.setLineSpacing(
        attrs.getDimensionPixelSize(
          R.styleable.DynamicTextViewStyle_android_lineSpacingExtra,
          -1
        ),
        view.getLineSpacingMultiplier()
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_lineSpacingMultiplier)) {
      final float lineSpacingMultiplier = attrs.getFloat(
        R.styleable.DynamicTextViewStyle_android_lineSpacingMultiplier,
        -1f
      );
      // Reads the extra spacing back from the view, which already holds any lineSpacingExtra set
      // above; extra 4px followed by multiplier 1.2 ends as setLineSpacing(4, 1.2).
      view.setLineSpacing(view.getLineSpacingExtra(), lineSpacingMultiplier);
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_maxLines)) {
      view.setMaxLines(attrs.getInt(R.styleable.DynamicTextViewStyle_android_maxLines, -1));
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_minLines)) {
      view.setMinLines(attrs.getInt(R.styleable.DynamicTextViewStyle_android_minLines, -1));
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_maxWidth)) {
      // These are the TextView's own pixel width bounds, separate from the layout width and the
      // View minimum set in applyViewAttributes.
      view.setMaxWidth(
        attrs.getDimensionPixelSize(
          R.styleable.DynamicTextViewStyle_android_maxWidth,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_minWidth)) {
      view.setMinWidth(
        attrs.getDimensionPixelSize(
          R.styleable.DynamicTextViewStyle_android_minWidth,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_singleLine)) {
      // setSingleLine itself adjusts the line limits, so applying it after lines, maxLines and
      // minLines lets it override them.
      view.setSingleLine(
        attrs.getBoolean(R.styleable.DynamicTextViewStyle_android_singleLine, false)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_text)) {
      // Text from the style replaces whatever the view currently shows.
      view.setText(attrs.getText(R.styleable.DynamicTextViewStyle_android_text));
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_textAllCaps)) {
      view.setAllCaps(
        attrs.getBoolean(R.styleable.DynamicTextViewStyle_android_textAllCaps, false)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_textColor)) {
      // Read as a color state list rather than a single color, so per-state colors in the resource
      // are kept.
      view.setTextColor(attrs.getColorStateList(R.styleable.DynamicTextViewStyle_android_textColor));
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_textColorHint)) {
      view.setHintTextColor(
        attrs.getColorStateList(
          R.styleable.DynamicTextViewStyle_android_textColorHint
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_textSize)) {
      // getDimensionPixelSize has already converted sp or dp to pixels, so the size must be passed
      // with COMPLEX_UNIT_PX; passing it as sp would scale it a second time.
      view.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicTextViewStyle_android_textSize,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_textStyle)) {
      final Typeface typeface = view.getTypeface();
      final int textStyle = attrs.getInt(
        R.styleable.DynamicTextViewStyle_android_textStyle,
        -1
      );
      // Typeface.create keeps the current family and asks for the style (normal, bold, italic or
      // both). Passing textStyle again to setTypeface lets the view synthesize bold or italic when
      // the family has no such face.
      view.setTypeface(Typeface.create(typeface, textStyle), textStyle);
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_firstBaselineToTopHeight)) {
      // Top padding is reset to 0 before the baseline height is applied, so a paddingTop from the
      // view pass does not survive alongside it.
      TextStyler.setPaddingTop(view, 0);
      // AppCompatTextView provides this setter on every API level. A plain TextView has it only
      // from Android P; below that the attribute is ignored, but the padding reset above still
      // happens.
      if (view instanceof AppCompatTextView) {
        ((AppCompatTextView) view).setFirstBaselineToTopHeight(
          attrs.getDimensionPixelSize(
            R.styleable.DynamicTextViewStyle_firstBaselineToTopHeight,
            -1
          )
        );
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        view.setFirstBaselineToTopHeight(
          attrs.getDimensionPixelSize(
            R.styleable.DynamicTextViewStyle_firstBaselineToTopHeight,
            -1
          )
        );
      }
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_lastBaselineToBottomHeight)) {
      // Same reset and version rule as the top baseline, applied to the bottom padding.
      TextStyler.setPaddingBottom(view, 0);
      if (view instanceof AppCompatTextView) {
        ((AppCompatTextView) view).setLastBaselineToBottomHeight(
          attrs.getDimensionPixelSize(
            R.styleable.DynamicTextViewStyle_lastBaselineToBottomHeight,
            -1
          )
        );
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        view.setLastBaselineToBottomHeight(
          attrs.getDimensionPixelSize(
            R.styleable.DynamicTextViewStyle_lastBaselineToBottomHeight,
            -1
          )
        );
      }
    }
    if (attrs.hasValue(R.styleable.DynamicTextViewStyle_android_includeFontPadding)) {
      view.setIncludeFontPadding(
        attrs.getBoolean(
          R.styleable.DynamicTextViewStyle_android_includeFontPadding,
          true
        )
      );
    }
    // Recycling returns the TypedArray to the shared pool, so it must not be read after this.
    attrs.recycle();
  }

  /**
   * Applies layout, background, margin, padding, tint and visibility attributes from the style.
   * Margins run horizontal and vertical (Android O and later only), then each side, then
   * layout_margin last. Paddings run each absolute side, then horizontal, vertical and all sides,
   * then end and start last. When a style sets several forms, the TextStyler call that comes later
   * in this order is the one applied last.
   */
  public final void applyViewAttributes(View view, @StyleRes int styleId) {
    final TypedArray attrs = view.getContext().obtainStyledAttributes(
      styleId,
      R.styleable.DynamicViewStyle
    );
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_width)) {
      // Writes straight into the view's existing layout params, so the view must already have
      // them. getLayoutDimension returns -1 for match_parent, -2 for wrap_content, and otherwise
      // pixels.
      view.getLayoutParams().width = attrs.getLayoutDimension(
        R.styleable.DynamicViewStyle_android_layout_width,
        -1
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_height)) {
      view.getLayoutParams().height = attrs.getLayoutDimension(
        R.styleable.DynamicViewStyle_android_layout_height,
        -1
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_background)) {
      view.setBackground(attrs.getDrawable(R.styleable.DynamicViewStyle_android_background));
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_gravity)) {
      // The raw gravity flags are passed to TextStyler unchanged.
      TextStyler.setLayoutGravity(
        view,
        attrs.getInt(R.styleable.DynamicViewStyle_android_layout_gravity, -1)
      );
    }
    // marginHorizontal and marginVertical are read only on Android O and later; on older versions
    // these attributes are skipped even when present.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginHorizontal)) {
        TextStyler.setMarginHorizontal(
          view,
          attrs.getDimensionPixelSize(
            R.styleable.DynamicViewStyle_android_layout_marginHorizontal,
            -1
          )
        );
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginVertical)) {
        TextStyler.setMarginVertical(
          view,
          attrs.getDimensionPixelSize(
            R.styleable.DynamicViewStyle_android_layout_marginVertical,
            -1
          )
        );
      }
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginBottom)) {
      TextStyler.setMarginBottom(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_layout_marginBottom,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginLeft)) {
      TextStyler.setMarginLeft(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_layout_marginLeft,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginRight)) {
      TextStyler.setMarginRight(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_layout_marginRight,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginTop)) {
      TextStyler.setMarginTop(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_layout_marginTop,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginEnd)) {
      TextStyler.setMarginEnd(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_layout_marginEnd,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_marginStart)) {
      TextStyler.setMarginStart(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_layout_marginStart,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_layout_margin)) {
      TextStyler.setMargin(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_layout_margin,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_alpha)) {
      // Alpha is a plain float, read without unit conversion.
      view.setAlpha(attrs.getFloat(R.styleable.DynamicViewStyle_android_alpha, -1f));
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_backgroundTint)) {
      // Applied after the background above, so the tint acts on the drawable this style may have
      // just set.
      ViewCompat.setBackgroundTintList(
        view,
        attrs.getColorStateList(R.styleable.DynamicViewStyle_android_backgroundTint)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_backgroundTintMode)) {
      // toPorterDuffMode returns null for an unrecognised value, and then the view's current tint
      // mode is kept.
      final PorterDuff.Mode backgroundTintMode = toPorterDuffMode(
        attrs.getInt(R.styleable.DynamicViewStyle_android_backgroundTintMode, -1)
      );
      if (backgroundTintMode != null) {
        ViewCompat.setBackgroundTintMode(view, backgroundTintMode);
      }
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_contentDescription)) {
      view.setContentDescription(
        attrs.getText(R.styleable.DynamicViewStyle_android_contentDescription)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_elevation)) {
      // Elevation is read in whole pixels and widened to the float the setter takes.
      view.setElevation(
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_elevation,
          -1
        )
      );
    }
    // The foreground is applied only on Android M and later; on older versions the attribute is
    // skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (attrs.hasValue(R.styleable.DynamicViewStyle_android_foreground)) {
        view.setForeground(attrs.getDrawable(R.styleable.DynamicViewStyle_android_foreground));
      }
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_minHeight)) {
      // These are the View minimums used during measure, separate from the TextView minWidth
      // handled in applyTextAppearance, although both styles have a minWidth attribute.
      view.setMinimumHeight(
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_minHeight,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_minWidth)) {
      view.setMinimumWidth(
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_minWidth,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingBottom)) {
      TextStyler.setPaddingBottom(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingBottom,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingLeft)) {
      TextStyler.setPaddingLeft(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingLeft,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingRight)) {
      TextStyler.setPaddingRight(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingRight,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingTop)) {
      TextStyler.setPaddingTop(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingTop,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingHorizontal)) {
      TextStyler.setPaddingHorizontal(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingHorizontal,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingVertical)) {
      TextStyler.setPaddingVertical(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingVertical,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_padding)) {
      TextStyler.setPadding(
        view,
        attrs.getDimensionPixelSize(R.styleable.DynamicViewStyle_android_padding, -1)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingEnd)) {
      // paddingEnd and paddingStart run after the absolute, axis and all-side paddings above.
      TextStyler.setPaddingEnd(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingEnd,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_paddingStart)) {
      TextStyler.setPaddingStart(
        view,
        attrs.getDimensionPixelSize(
          R.styleable.DynamicViewStyle_android_paddingStart,
          -1
        )
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_stateListAnimator)) {
      // Passes the animator's resource id to TextStyler rather than a loaded animator.
      TextStyler.setStateListAnimator(
        view,
        attrs.getResourceId(R.styleable.DynamicViewStyle_android_stateListAnimator, -1)
      );
    }
    if (attrs.hasValue(R.styleable.DynamicViewStyle_android_visibility)) {
      final int visibility = attrs.getInt(R.styleable.DynamicViewStyle_android_visibility, -1);
      // 1 maps to INVISIBLE and 2 to GONE; 0 and any other value make the view VISIBLE, so a style
      // can also show a view that is hidden.
      view.setVisibility(
        visibility == 1 ? View.INVISIBLE : (visibility == 2 ? View.GONE : View.VISIBLE)
      );
    }
    attrs.recycle();
  }

  /**
   * Translates the integer stored for backgroundTintMode into a PorterDuff mode. Only the six
   * values below are recognised; any other value, including -1, yields null, and the caller then
   * skips setting the mode.
   */
  public final PorterDuff.Mode toPorterDuffMode(int value) {
    PorterDuff.Mode mode = null;
    switch (value) {
      case 3:
        mode = PorterDuff.Mode.SRC_OVER;
        break;
      case 5:
        mode = PorterDuff.Mode.SRC_IN;
        break;
      case 9:
        mode = PorterDuff.Mode.SRC_ATOP;
        break;
      case 14:
        mode = PorterDuff.Mode.MULTIPLY;
        break;
      case 15:
        mode = PorterDuff.Mode.SCREEN;
        break;
      case 16:
        mode = PorterDuff.Mode.ADD;
        break;
    }
    return mode;
  }

  /**
   * Replaces the drawable at one position (0 to 3 as above) while keeping the other three.
   * getCompoundDrawables gives left, top, right and bottom, the same order setCompoundDrawables
   * takes. A null drawable clears that side. A position outside 0 to 3 throws from the list's set.
   */
  public final void setCompoundDrawable(
    TextView view,
    int compoundDrawablePosition,
    Drawable drawable
  ) {
    final Drawable[] compoundDrawables = view.getCompoundDrawables();
    final List newDrawables = CollectionsKt.mutableListOf(new Drawable[]{
      compoundDrawables[0],
      compoundDrawables[1],
      compoundDrawables[2],
      compoundDrawables[3]
    });
    // setCompoundDrawables draws each drawable within its own bounds, so empty bounds are first
    // filled with the intrinsic size. A 24 by 24 drawable with empty bounds gets 0, 0, 24, 24;
    // bounds that are already set are left alone.
    if (drawable != null && drawable.getBounds().isEmpty()) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    newDrawables.set(compoundDrawablePosition, drawable);
    view.setCompoundDrawables(
      (Drawable) newDrawables.get(0),
      (Drawable) newDrawables.get(1),
      (Drawable) newDrawables.get(2),
      (Drawable) newDrawables.get(3)
    );
  }
}
