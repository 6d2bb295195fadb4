// The account centre's text view.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ADSTextView extends AppCompatTextView {

    /**
     * Adds nothing to AppCompatTextView; only the constructor used when inflating from a layout is
     * provided.
     */
    public ADSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
