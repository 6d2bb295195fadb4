/*
 * Renders each SimpleRow as a list item with a title line and a value line, reusing a recycled row
 * view when the list offers one and hiding the value line when the row has no value.
 */
package com.galdavan.accountcenter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.utility.StringUtility;

import java.util.List;

public class SimpleVerticalRowArrayAdapter extends ArrayAdapter<SimpleRow> {

    public SimpleVerticalRowArrayAdapter(Context context, List<SimpleRow> simpleRows) {
        // Resource id 0 is passed because getView inflates its own layout and never relies on
        // ArrayAdapter's default row inflation.
        super(context, 0, simpleRows);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SimpleRow simpleRow = getItem(position);
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ads_simple_vertical_list_item, parent, false);
        }

        TextView title = convertView.findViewById(R.id.ads_simple_vertical_list_view_item_title);
        TextView value = convertView.findViewById(R.id.ads_simple_vertical_list_view_item_value);
        title.setText(simpleRow.getRowTitle());
        value.setText(simpleRow.getRowValue());
        // Visibility is set in both branches because a recycled view may still be GONE from an
        // earlier row whose value was empty.
        if(StringUtility.isNullOrEmpty(simpleRow.getRowValue())){
            value.setVisibility(View.GONE);
        } else {
            value.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
