/*
 * A button view that inflates its own layout holding a text label, a loader image and a lock icon,
 * then styles them from XML attributes. The constructor calls initViews, which finds the three
 * child views before applyAttributes touches them. showLoading swaps the label for the loader and
 * starts an endless rotation. resetLoading, used by showIdle and showCompleted, clears that
 * rotation and shows the label again. The lock icon's image and visibility are set on their own.
 */
package com.alvenia.libs.formui.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.obnolix.vsaa.R;

public class LBAFormButton extends RelativeLayout
{
    public RelativeLayout layout;
    public TextView textView;
    /**
     * Holds the label read from android:text at inflation; setText changes only the TextView, not
     * this field.
     */
    public String text;
    public AppCompatImageView loadingImage;
    public AppCompatImageView lockedImage;

    public LBAFormButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate adds the layout's children to this view and returns this
        // view, so layout is the button itself.
        layout =
                (RelativeLayout)LayoutInflater
                        .from(context)
                        .inflate(R.layout.lba_form_button, this,true);

        // These lookups must finish before applyAttributes, which writes to textView, loadingImage
        // and lockedImage.
        loadingImage = layout.findViewById(R.id.imgLoading);
        textView = layout.findViewById(R.id.textButton);
        lockedImage = layout.findViewById(R.id.imgLocked);

        applyAttributes(context, attrs);
    }

    public final void startLoadingAnimation() {
        // Turns 0 to 360 degrees about the image's own centre. With a 1000 ms duration, linear
        // timing and infinite repeats, it spins at one steady turn per second until cleared.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingImage.startAnimation(rotateAnimation);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // With no attributes, gravity, text and the default pink background are all skipped,
        // leaving the plain inflated layout.
        if (attrs == null) return;

        setGravity(Gravity.CENTER);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LBAFormButton);

        // The text appearance goes on first so that an explicit android:textColor set below
        // overrides its colour.
        int textStyleResId = typedArray.getResourceId(R.styleable.LBAFormButton_lbaButtonTextStyle, -1);
        if (textStyleResId != -1) {
            TextViewCompat.setTextAppearance(textView, textStyleResId);
        }

        text = typedArray.getString(R.styleable.LBAFormButton_android_text);
        textView.setText(text);

        // Caps default to true when the attribute is absent.
        boolean textAllCaps = typedArray.getBoolean(R.styleable.LBAFormButton_android_textAllCaps, true);
        textView.setAllCaps(textAllCaps);

        ColorStateList textColor = typedArray.getColorStateList(R.styleable.LBAFormButton_android_textColor);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }

        Drawable backgroundDrawable = typedArray.getDrawable(R.styleable.LBAFormButton_android_background);
        // Without android:background, the brand pink colour is used instead.
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.vs_app_brand_pink));
        }

        int loaderImageResId = typedArray.getResourceId(R.styleable.LBAFormButton_loaderImage, -1);
        if (loaderImageResId != -1) {
            setLoaderImage(loaderImageResId);
        }

        int lockedImageResId = typedArray.getResourceId(R.styleable.LBAFormButton_lockedImage, -1);
        if (lockedImageResId != -1) {
            setLockedImage(lockedImageResId);
        }

        // getDimension already returns pixels. Only values above zero apply, and they become equal
        // top and bottom margins, for example 8 px above and 8 px below.
        float textMarginInPixels = typedArray.getDimension(R.styleable.LBAFormButton_textMargin, 0);
        if (textMarginInPixels > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, (int) textMarginInPixels, 0, (int) textMarginInPixels);
            textView.setLayoutParams(params);
        }

        // The TypedArray is recycled only after every attribute above has been read.
        typedArray.recycle();
    }

    public void showLoading() {
        // INVISIBLE rather than GONE keeps the label's space, so the button keeps its size while
        // the loader shows.
        textView.setVisibility(INVISIBLE);
        loadingImage.setVisibility(VISIBLE);
        this.announceForAccessibility("Loading");
        startLoadingAnimation();
    }

    public void hideLoading() {
        textView.setVisibility(VISIBLE);

        // This stops only a drawable that animates itself. The rotation from startLoadingAnimation
        // stays attached to the view until clearAnimation runs.
        Drawable drawable = loadingImage.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }

        loadingImage.setVisibility(GONE);
    }

    public void resetLoading() {
        // Clearing the view animation first ends the rotation started by showLoading before the
        // loader is hidden.
        loadingImage.clearAnimation();
        hideLoading();
    }

    /** Back to the plain button: the loader stops and the text shows. */
    public void showIdle() {
        resetLoading();
    }

    /** The work is done: the loader stops and the text shows. */
    public void showCompleted() {
        resetLoading();
    }

    public TextView getTextView() {
        return textView;
    }

    public void setButtonTextStyle(@StyleRes int textAppearance) {
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }

    public void setLoaderImage(@DrawableRes int resource) {
        loadingImage.setImageResource(resource);
    }

    /**
     * True shows the lock icon; false removes it from layout with GONE.
     */
    public void setLockedIcon(boolean isDisplayed) {
        if (isDisplayed) {
            lockedImage.setVisibility(VISIBLE);
        } else {
            lockedImage.setVisibility(GONE);
        }
    }

    public void setLockedImage(@DrawableRes int resource) {
        lockedImage.setImageResource(resource);
    }

    public void setText(String text) {
        textView.setText(text);
    }

}
