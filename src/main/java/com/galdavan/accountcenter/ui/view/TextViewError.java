// A form field's error message.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewError extends AppCompatTextView {

    /**
     * Adds no behaviour; styling comes from the layout attributes passed to the AppCompat text
     * view.
     */
    public TextViewError(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
