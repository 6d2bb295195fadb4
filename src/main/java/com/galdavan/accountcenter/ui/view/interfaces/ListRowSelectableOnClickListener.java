// Hears a tap on a selectable list row, with the row's value.
package com.galdavan.accountcenter.ui.view.interfaces;

import android.view.View;

public interface ListRowSelectableOnClickListener<T> {
    /**
     * data is the row's setValue object, or null if none was set.
     */
    void onClick(View view, T data);
}
