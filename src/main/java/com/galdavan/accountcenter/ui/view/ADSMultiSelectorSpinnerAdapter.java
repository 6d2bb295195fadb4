/*
 * Shows a list of SpinnerListData rows, each with a name and a checkbox tinted with the "textLink"
 * config color. Clicking a row flips that item's selected flag and refreshes the list, so the data
 * list carries the selection state and the views only mirror it. Row views are recycled through a
 * ViewHolder stored in each view's tag.
 */
package com.galdavan.accountcenter.ui.view;

import ads.javax.inject.Inject;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import androidx.core.widget.CompoundButtonCompat;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.SpinnerListData;

import java.util.List;

public class ADSMultiSelectorSpinnerAdapter extends BaseAdapter {

    public static final String TAG = ADSMultiSelectorSpinnerAdapter.class.getSimpleName();
    public List<SpinnerListData> arrayList;
    public LayoutInflater inflater;
    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public ConfigMapper configMapper;


    public ADSMultiSelectorSpinnerAdapter(Context context, List<SpinnerListData> arrayList) {
        // Injection runs first so that configMapper is set before getView reads it.
        Injector.inject(this);
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the SpinnerListData at that position. Callers that want
        // the item must index arrayList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        ViewHolder holder;
        // A null view means a fresh row is inflated and its holder is cached in the tag. Otherwise
        // the recycled row's holder is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.ads_multi_selector_spinner_list_item, viewgroup, false);
            holder.textView = (ADSTextView) view.findViewById(R.id.ads_spinner_list_row_name);
            holder.checkBox = view.findViewById(R.id.ads_spinner_list_row_checkbox);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A single empty state set matches every state, so the one color below tints the checkbox
        // whether it is checked, unchecked or disabled.
        int[][] states = new int[][]{
                new int[]{}
        };

        int[] colors = new int[]{
                configMapper.get("textLink").toColor()
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(holder.checkBox, colorStateList);

        final SpinnerListData data = arrayList.get(i);
        holder.textView.setText(data.getName());
        holder.checkBox.setChecked(data.isSelected());
        // A new listener is bound on every call, so a recycled row always toggles the item it
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder viewHolder = (ViewHolder) v.getTag();
                viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
                // The data flag is flipped on its own rather than copied from the checkbox. The
                // refresh below then redraws each checkbox from isSelected, which keeps view and
                // data in step.
                data.setSelected(!data.isSelected());

                ADSMultiSelectorSpinnerAdapter.this.notifyDataSetChanged();
            }
        });
        holder.checkBox.setTag(holder);

        return view;
    }

    public class ViewHolder {
        public ADSTextView textView;
        public CheckBox checkBox;

        private ViewHolder() {}
    }

}
