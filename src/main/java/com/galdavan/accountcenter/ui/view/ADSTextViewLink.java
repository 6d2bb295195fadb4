/*
 * Adds nothing to ADSTextView; like it, it offers only the (Context, AttributeSet) constructor
 * used for layout inflation.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text link of the account centre's screens (a tappable ADSTextView).
 */
public class ADSTextViewLink extends ADSTextView {

    public ADSTextViewLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
