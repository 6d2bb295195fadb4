// A row of the settings list: its label, a line below it, a value and the arrow that shows the row opens something.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.R;

public class SettingsListRowView extends LinearLayout {

    public View container;
    public TextView label;
    public TextView value;
    public TextView submessage;
    public View detailArrow;
    public boolean isAmount;
    /**
     * Defaults to middle until setRowType is called; this class only stores it.
     */
    public RowType rowType = RowType.middle;

    public SettingsListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Uses the same child ids as ListRowView's layout, plus a container id of its own.
        LayoutInflater.from(context).inflate(R.layout.ads_view_settings_list_row, this);
        container = findViewById(R.id.adsnac_view_settings_listrow_container);
        label = findViewById(R.id.adsnac_listrow_label);
        value = findViewById(R.id.adsnac_listrow_value);
        submessage = findViewById(R.id.adsnac_listrow_submessage);
        detailArrow = findViewById(R.id.adsnac_listrow_detailarrow);
    }

    /**
     * The row's content; its id names the setting the row shows.
     */
    public View getContainer() {
        return container;
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setSubmessageText(String text) {
        submessage.setText(text);
        // GONE for null or empty text, so a row without a submessage shows only its label line.
        submessage.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setValue(String text) {
        // Set as given; no formatting is applied, whether or not the row is marked as an amount.
        value.setText(text);
    }

    /**
     * The value is an amount (it keeps the label's size).
     */
    public void setIsAmount(boolean isAmount) {
        this.isAmount = isAmount;
    }

    /**
     * A disabled row shows its label greyed.
     */
    public void setDisabled(boolean disabled) {
        // Only the label and submessage change enabled state; the value, the arrow and the row's
        // own clickability are left as they are, and the grey look comes from the colours the
        // layout gives those views.
        label.setEnabled(!disabled);
        submessage.setEnabled(!disabled);
    }

    public void setDetailArrowVisibility(int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE; INVISIBLE keeps the arrow's space.
        detailArrow.setVisibility(visibility);
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }
}
