// A screen's headline text.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewHeadline extends AppCompatTextView {

    /**
     * Only a constructor; its look comes from layout attributes and any styling applied to this
     * type.
     */
    public TextViewHeadline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
