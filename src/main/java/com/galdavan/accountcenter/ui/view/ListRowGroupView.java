// A vertical group of selectable list rows.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ListRowGroupView extends LinearLayout {

    public ListRowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows placed inside it stack top to bottom; the group itself adds no selection logic.
        setOrientation(VERTICAL);
    }
}
