// A row's place in its list (SettingsListAdapter.getRowType): the first, one in the middle, the last, or the only one.
package com.galdavan.accountcenter.ui.view;

public enum RowType {
    /**
     * one: a single-row list, both first and last at once.
     */
    first, middle, last, one
}
