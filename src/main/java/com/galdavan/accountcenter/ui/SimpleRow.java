// One row of SimpleVerticalRowArrayAdapter: a title, and a value under it (none when empty).
package com.galdavan.accountcenter.ui;

public class SimpleRow {

    public final String rowTitle;
    public final String rowValue;

    /**
     * Both values are fixed here and never change; nothing is checked, so either may be null.
     */
    public SimpleRow(String rowTitle, String rowValue) {
        this.rowTitle = rowTitle;
        this.rowValue = rowValue;
    }

    public String getRowTitle() {
        return rowTitle;
    }

    public String getRowValue() {
        return rowValue;
    }
}
