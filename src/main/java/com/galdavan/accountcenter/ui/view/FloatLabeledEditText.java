/*
 * Pairs a label TextView, inserted as the first child in the constructor, with an EditText child
 * supplied by the layout. setHint writes the same text to both, and the colour and listener
 * methods reach the EditText through getEditText's lazy lookup.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An edit text (its child) with its hint shown as a label above it.
 */
public class FloatLabeledEditText extends LinearLayout {

    public TextView hintTextView;
    public EditText editText;
    public boolean textAnimation = true;

    public FloatLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintTextView = new TextView(context);
        hintTextView.setTextSize(12);
        addView(hintTextView, 0);
    }

    public EditText getEditText() {
        // Looked up on first use rather than in the constructor, because children declared in the
        // layout are added after the constructor runs. The scan does not stop early, so with
        // several EditText children the last one wins; with none this returns null and the callers
        // that dereference it fail.
        if (editText == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof EditText) {
                    editText = (EditText) child;
                }
            }
        }
        return editText;
    }

    public TextView getHintTextView() {
        return hintTextView;
    }

    public void setHint(String hint) {
        hintTextView.setText(hint);
        getEditText().setHint(hint);
    }

    public CharSequence getHint() {
        return hintTextView.getText();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        if (getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    public void setColorFilter(int color, PorterDuff.Mode mode) {
        if (getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(color, mode);
        }
    }

    public void disableTextAnimation() {
        textAnimation = false;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        getEditText().setOnEditorActionListener(listener);
    }
}
