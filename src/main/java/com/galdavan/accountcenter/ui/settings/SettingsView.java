/*
 * Hosts the settings list. The constructor inflates the settings layout into this RelativeLayout
 * and gives its RecyclerView a vertical LinearLayoutManager, and setData then builds a new
 * SettingsListAdapter for each list passed in. The title is only held here for callers to read
 * back; this code never displays it.
 */
package com.galdavan.accountcenter.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.model.SettingBaseModel;

import java.util.ArrayList;

public class SettingsView extends RelativeLayout {

    public RecyclerView              rvSettings;
    public LinearLayoutManager       linearLayoutManager;
    public String title = "";
    public Context context;
    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initializeView();
    }

    public String getTitle() {
        return title;
    }

    public void initializeView() {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's views directly, so findViewById on the
        // next line can find the list.
        layoutInflater.inflate(R.layout.ads_settings_view,  this);
        rvSettings = (RecyclerView) findViewById(R.id.ads_settings_list);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvSettings.setLayoutManager(linearLayoutManager);
    }

    public void setData(ArrayList<SettingBaseModel> settingsItems) {
        // Each call replaces the previous adapter rather than updating its list.
        SettingsListAdapter adapter = new SettingsListAdapter(context,settingsItems);
        rvSettings.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
