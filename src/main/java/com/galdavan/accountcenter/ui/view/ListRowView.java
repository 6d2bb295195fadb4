package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.R;

/**
 * A row of a summary list: a label and its value on one line, an optional line of text below.
 */
public class ListRowView extends LinearLayout {

    public TextView label;
    public TextView value;
    public TextView submessage;

    public ListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ads_view_list_row, this);
        label = findViewById(R.id.adsnac_listrow_label);
        value = findViewById(R.id.adsnac_listrow_value);
        submessage = findViewById(R.id.adsnac_listrow_submessage);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setValue(String text) {
        value.setText(text);
    }

    /**
     * The row's value is a user name (shown as it is stored).
     */
    public void setValueForUsername(String username) {
        setValue(username);
    }

    public void setSubmessageText(String text) {
        submessage.setText(text);
        submessage.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
