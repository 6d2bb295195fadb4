// The account centre's text link: a text view drawn underlined that takes taps.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

public class ADSTextViewLink extends ADSTextView {

    public ADSTextViewLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setClickable(true);
    }
}
