// A list row the user picks (label, description, check mark) holding a value for its listener.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.view.interfaces.ListRowSelectableOnClickListener;
import com.galdavan.accountcenter.utility.Utility;

public class ListRowSelectableView extends LinearLayout {

    public TextView label;
    public TextView desc;
    public TextView check;
    public TextView error;
    public Object value;
    public boolean checked;
    public boolean lastRow;
    /**
     * While false, taps after the first are ignored (until set back to true).
     */
    public boolean allowMultipleClicks = true;
    /**
     * Set on the first handled tap; only read while allowMultipleClicks is false.
     */
    public boolean clicked;
    public ListRowSelectableOnClickListener listener;

    public ListRowSelectableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ads_view_list_row_selectable, this);
        label = findViewById(R.id.adsnac_listrowselectable_label);
        desc = findViewById(R.id.adsnac_listrowselectable_desc);
        check = findViewById(R.id.adsnac_listrowselectable_check);
        error = findViewById(R.id.adsnac_listrowselectable_error);
        setClickable(true);
        // The row's only click listener; a later setOnClickListener call would replace it and stop
        // taps from reaching the ListRowSelectableOnClickListener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                // With no listener a tap does nothing, not even checking the row. Example: with
                // allowMultipleClicks false, the first tap checks the row and calls the listener;
                // the second returns here.
                if (listener == null || (!allowMultipleClicks && clicked)) {
                    return;
                }
                clicked = true;
                // Checked before the listener runs, so the listener sees isChecked true. The row
                // never unchecks itself, so clearing other rows is left to the caller.
                setChecked(true);
                listener.onClick(ListRowSelectableView.this, value);
            }
        });
    }

    public void setListRowSelectableOnClickListener(ListRowSelectableOnClickListener listener) {
        this.listener = listener;
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public void setLabelVisibility(int visibility) {
        label.setVisibility(visibility);
    }

    public void setDesc(String text) {
        desc.setText(text);
    }

    public String getDesc() {
        return desc.getText().toString();
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // INVISIBLE rather than GONE keeps the check's space, so the label does not shift when
        // selection changes.
        check.setVisibility(checked ? VISIBLE : INVISIBLE);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAllowMultipleClicks(boolean allowMultipleClicks) {
        this.allowMultipleClicks = allowMultipleClicks;
        // Turning it back on resets clicked, so if it is then turned off again one more tap gets
        // through.
        if (allowMultipleClicks) {
            clicked = false;
        }
    }

    public void setLastRow(boolean lastRow) {
        this.lastRow = lastRow;
    }

    public void setTextViewErrorVisibility(boolean visible) {
        error.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The same colour string is applied to label and description; the check and error views keep
     * their colours.
     */
    public void setDisabledTextColor(String color) {
        label.setTextColor(Utility.parseColor(color));
        desc.setTextColor(Utility.parseColor(color));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Clickability follows the enabled state, so a disabled row does not take taps.
        setClickable(enabled);
    }
}
