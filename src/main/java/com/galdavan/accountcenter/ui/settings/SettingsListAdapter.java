/*
 * Shows a list of SettingBaseModel rows in a RecyclerView, one SettingsListRowView per item, and
 * turns taps into events on the Otto bus. onCreateViewHolder inflates the row layout, and its
 * ViewHolder registers itself as the click listener. onBindViewHolder fills the row from the model
 * at that index: it tags the view with the model, picks its position style, and sets a container
 * id for three named settings. A click posts the row's tag, so subscribers receive the bound
 * SettingBaseModel itself.
 */
package com.galdavan.accountcenter.ui.settings;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.model.SettingBaseModel;
import com.galdavan.accountcenter.ui.view.RowType;
import com.galdavan.accountcenter.ui.view.SettingsListRowView;

import java.util.List;

public class SettingsListAdapter extends RecyclerView.Adapter<SettingsListAdapter.ViewHolder> {
    public static final String TAG = "SettingsListAdapter";
    /**
     * Typed as a list of anything, but setSettingRowData casts each element to SettingBaseModel,
     * so every element must be one.
     */
    public List<?> dataList;
    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public IAnalytics mAnalytics;
    @Inject
    public Bus bus;

    public Context context;

    public SettingsListAdapter(Context context, List<?> objData) {
        // Fills plugin, mAnalytics and bus; bus has to be set before any row is clicked.
        Injector.inject(this);
        this.context = context;
        // Goes through setDataList, which also calls notifyDataSetChanged; a null list makes
        // getItemCount throw once the RecyclerView asks for the count.
        this.setDataList(objData);
    }

    public List<?> getDataList() {
        return this.dataList;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0, so onCreateViewHolder ignores viewType and all holders are
        // interchangeable.
        return 0;
    }

    /**
     * The single-item check comes first, so with 1 item index 0 is one. Otherwise the last index
     * is last, index 0 is first and anything else is middle; with 3 items, index 0 is first, 1 is
     * middle and 2 is last.
     */
    public RowType getRowType(int position) {

        RowType rowType = RowType.middle;

        if (getItemCount() == 1) {
            rowType = RowType.one;
        } else if (position == getItemCount() - 1) {
            rowType = RowType.last;
        } else if (position == 0) {
            rowType = RowType.first;
        }

        return rowType;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tag is the SettingBaseModel set in setSettingRowData, so subscribers get the
            // model of the tapped row.
            bus.post(view.getTag());
        }
    }

    public void setSettingRowData(ViewHolder viewHolder, int index) {
        SettingsListRowView view = (SettingsListRowView) viewHolder.itemView;
        final SettingBaseModel model = (SettingBaseModel) dataList.get(index);
        view.setLabel(model.getLabel());
        view.setSubmessageText(model.getSubLabel());
        view.setIsAmount(false);
        view.setValue("");
        // Kept on the row so ViewHolder.onClick can post it on the bus.
        view.setTag(model);
        view.setDisabled(model.isDisabled());
        // Disabled rows keep the arrow's space but hide it.
        view.setDetailArrowVisibility(model.isDisabled() ? View.INVISIBLE : View.VISIBLE);
        view.setClickable(true);
        view.setRowType(getRowType(index));
        setUniqueId(view, model);
    }

    /**
     * Looks up an id resource by name from the trimmed model name, with separate ids for enabled
     * and disabled states. Names other than the three listed leave the id unchanged, and
     * getIdentifier returns 0 when no such resource exists in the package.
     */
    private void setUniqueId(SettingsListRowView view, SettingBaseModel model) {
        if (view != null && model != null & model.getName() != null) {
            switch (model.getName().trim()) {
                case "settingsPIN":
                    if (model.isDisabled()) {
                        view.getContainer().setId(context.getResources().getIdentifier("ads_nac_settings_row_settingsPIN_disabled", "id", context.getPackageName()));
                    } else {
                        view.getContainer().setId(context.getResources().getIdentifier("ads_nac_settings_row_settingsPIN_enabled", "id", context.getPackageName()));
                    }
                    break;
                case "settingsCreditLimitIncrease":
                    if (model.isDisabled()) {
                        view.getContainer().setId(context.getResources().getIdentifier("ads_nac_settings_row_settingsCreditLimitIncrease_disabled", "id", context.getPackageName()));
                    } else {
                        view.getContainer().setId(context.getResources().getIdentifier("ads_nac_settings_row_settingsCreditLimitIncrease_enabled", "id", context.getPackageName()));
                    }
                    break;
                case "settingsTermsAndHelp":
                    if (model.isDisabled()) {
                        view.getContainer().setId(context.getResources().getIdentifier("ads_nac_settings_row_settingsTermsAndHelp_disabled", "id", context.getPackageName()));
                    } else {
                        view.getContainer().setId(context.getResources().getIdentifier("ads_nac_settings_row_settingsTermsAndHelp_enabled", "id", context.getPackageName()));
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        setSettingRowData(viewHolder, index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.ads_setting_item, parent, false);
        return new ViewHolder(v);
    }
}
