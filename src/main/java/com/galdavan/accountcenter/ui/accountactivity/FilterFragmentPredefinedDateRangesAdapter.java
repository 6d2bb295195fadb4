/*
 * Lists predefined date ranges in a single-choice dropdown, each row showing a label and a check
 * icon when its entry is checked. The constructor parses a comma-separated configuration string
 * into DateRanges entries and tints one shared check drawable with the configured link colour, and
 * getView styles every row from configMapper. Selection lives in each entry's checked flag, which
 * unCheckAllElements clears for every entry.
 */
package com.galdavan.accountcenter.ui.accountactivity;

import ads.javax.inject.Inject;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class FilterFragmentPredefinedDateRangesAdapter extends BaseAdapter {

    public Context context;
    public List<DateRanges> dateRanges;
    public Drawable checkDrawable;
    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public ConfigMapper configMapper;

    public FilterFragmentPredefinedDateRangesAdapter(Context context, String ranges) {
        // Injection must come before configureIcon, which reads configMapper.
        Injector.inject(this);
        this.context = context;
        dateRanges = new ArrayList<>();
        // Expects "label;type" pairs separated by commas; for example "Today;today,Past
        // week;Last7Days" yields two entries, the second typed LAST_7_DAYS.
        String[] dateRangesList = ranges.split(",");
        configureIcon();

        for(String dateRange : dateRangesList){
            dateRanges.add(new DateRanges(dateRange));
        }
    }

    private void configureIcon(){
        checkDrawable = context.getResources().getDrawable(R.drawable.ads_ic_dropdown_check);
        // The drawable is tinted with the textLink colour and given that colour's alpha, so the
        // icon's transparency follows the configured colour; this one Drawable instance is shared
        // by every row.
        checkDrawable.setColorFilter(configMapper.get("textLink").toColor(), PorterDuff.Mode.SRC_ATOP);
        checkDrawable.setAlpha(Color.alpha(configMapper.get("textLink").toColor()));
    }

    @Override
    public int getCount() {
        return this.dateRanges.size();
    }

    @Override
    public Object getItem(int i) {
        if(i<=dateRanges.size()-1) return dateRanges.get(i);
        else return dateRanges.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        DateRanges element = (DateRanges) getItem(position);
        // A new row is inflated on every call and the recycled view argument is not used, so each
        // row is styled from scratch.
        View row = LayoutInflater.from(context).inflate(R.layout.ads_singlechoice_dropdown, null);
        TextView text = row.findViewById(R.id.ads_single_choice_dropdown_text_view);
        ImageView singleChoiceDropdown = row.findViewById(R.id.ads_single_choice_dropdown);
        RelativeLayout layout = row.findViewById(R.id.ads_single_choice_container);
        text.setText(element.getLabel());
        text.setTextColor(configMapper.get("standardTextColor").toColor());
        layout.setBackgroundColor(configMapper.get("bodyBackground").toColor());
        singleChoiceDropdown.setImageDrawable(checkDrawable);

        if(element.checked){
            singleChoiceDropdown.setVisibility(View.VISIBLE);
        }

        // Applies 16dp horizontal and 14dp vertical padding, converted to pixels for the current
        // screen density.
        row.setPadding(Utility.dpToPx(16),Utility.dpToPx(14),Utility.dpToPx(16),Utility.dpToPx(14));
        return row;
    }

    public void unCheckAllElements(){
        for(DateRanges dates : dateRanges){
            dates.checked = false;
        }
    }

    public static class DateRanges{
        public boolean checked = false;
        public String label;
        public DateRangeType dateRangeType;
        public View view;

        /**
         * Each element must contain a ';', otherwise data[1] throws
         * ArrayIndexOutOfBoundsException; the label is trimmed, and the second ';'-separated part
         * is matched by findDateRangeType, with unknown text giving NOT_AVAILABLE.
         */
        public DateRanges(String element){
            String[] data = element.split(";");
            this.label = data[0].trim();
            this.dateRangeType = DateRangeType.findDateRangeType(data[1].trim());
        }

        public String getLabel(){
            return this.label;
        }

    }

}
