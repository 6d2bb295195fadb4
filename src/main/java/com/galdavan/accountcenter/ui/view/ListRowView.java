/*
 * Inflates a row layout into itself and keeps references to its label, value, submessage, detail
 * arrow and top bar, which the setters then change directly; the row has no click or selection
 * logic of its own.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.utility.Utility;

/**
 * A row of a summary list: a label and its value on one line, an optional line of text below.
 */
public class ListRowView extends LinearLayout {

    public TextView label;
    public TextView value;
    public TextView submessage;
    public View detailArrow;
    public View topBar;
    public boolean lastRow;

    public ListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ads_view_list_row, this);
        label = findViewById(R.id.adsnac_listrow_label);
        value = findViewById(R.id.adsnac_listrow_value);
        submessage = findViewById(R.id.adsnac_listrow_submessage);
        detailArrow = findViewById(R.id.adsnac_listrow_detailarrow);
        topBar = findViewById(R.id.adsnac_listrow_topbar);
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
        // Passes the name to setValue unchanged; no masking or formatting is applied here.
        setValue(username);
    }

    public void setSubmessageText(String text) {
        submessage.setText(text);
        // GONE for null or empty text, so an absent submessage takes no space and the row stays
        // one line high.
        submessage.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Exposes the label view itself so callers can style it beyond these setters.
     */
    public TextView getLabel() {
        return label;
    }

    /**
     * The label in the given size (sp) and colour ("#RRGGBB").
     */
    public void setLabel(String text, float textSize, String color) {
        label.setText(text);
        label.setTextSize(textSize);
        // The colour string is parsed by Utility.parseColor; the size is in the TextView default
        // unit, scaled pixels.
        label.setTextColor(Utility.parseColor(color));
    }

    public void setLabelTextColor(int color) {
        // Takes a resolved colour int, unlike the three-argument setLabel, which parses a string.
        label.setTextColor(color);
    }

    public TextView getSubmessageTextView() {
        return submessage;
    }

    public void setSubmessageColor(int color) {
        submessage.setTextColor(color);
    }

    /**
     * The arrow that shows the row opens something.
     */
    public void setDetailArrowVisibility(int visibility) {
        detailArrow.setVisibility(visibility);
    }

    /**
     * The first row of a list has no line above it.
     */
    public void disableTopBar() {
        // GONE, not INVISIBLE, so the row also loses the bar's height.
        topBar.setVisibility(View.GONE);
    }

    public void setLastRow(boolean lastRow) {
        this.lastRow = lastRow;
    }
}
