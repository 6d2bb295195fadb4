package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.ui.payments.PaymentsOverviewListsAdapter;

import java.util.Map;

/**
 * The view shows a header title plus either a RecyclerView of payments or a warning text, never
 * both at once.
 */
public class ADSPaymentsOverviewScheduledList extends ADSRelativeLayoutBase {
    public static final String TAG = ADSPaymentsOverviewScheduledList.class.getSimpleName();

    public PaymentsOverviewListsAdapter adapter;
    public boolean attrShowMore;
    public LinearLayoutManager linearLayoutManager;
    public RecyclerView recyclerView;
    public TextView title;
    public TextView warningText;

    /**
     * The super constructor has already injected configMapper and built viewConfiguration. That is
     * why setConfiguration(Context) can read configMapper right after initializeView has found the
     * views.
     */
    public ADSPaymentsOverviewScheduledList(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources.Theme theme = context.getTheme();
        initializeView(context, theme.obtainStyledAttributes(attrs, R.styleable.ADSPaymentsOverviewScheduledList, 0, 0));
        setConfiguration(context);
    }

    private void setConfiguration(Context context) {
        // The warning text color is changed only when the config defines the key. Otherwise the
        // layout's own color stays.
        if (configMapper.has("formLabelFieldTextColor")) {
            warningText.setTextColor(configMapper.get("formLabelFieldTextColor").toColor());
        }
    }

    public PaymentsOverviewListsAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    @Override
    public ViewConfiguration getViewConfiguration(AttributeSet attrs) {
        // These two keys have no defaults. The title and warning strings come from the layout
        // attributes resolved by the view configurator.
        return ViewConfiguration.Builder.createViewConfiguration(attrs, R.styleable.ADSPaymentsOverviewScheduledList)
                .withAttributeKey(R.styleable.ADSPaymentsOverviewScheduledList_titleTextKey)
                .withAttributeKey(R.styleable.ADSPaymentsOverviewScheduledList_warningMessageTextKey)
                .build();
    }

    public void initializeView(Context context, TypedArray typedArray) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ads_view_payments_overview_list, this);

        // Default to false if the attributes do not exist in the layout.
        this.attrShowMore = typedArray.getBoolean(R.styleable.ADSPaymentsOverviewScheduledList_showLoadMore, false);
        recyclerView = (RecyclerView) findViewById(R.id.adsnac_payments_overview_recyclerview);

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        title = (TextView) findViewById(R.id.adsnac_view_header_text);
        warningText = (TextView) findViewById(R.id.adsnac_view_payment_overtview_warning_text);
        warningText.setBackgroundResource(R.drawable.ads_cell_bordertopbottom);
        // getDimension returns pixels as a float, and the cast truncates them. For example, 15.75
        // becomes 15.
        int paddingHorizontal = (int) getResources().getDimension(R.dimen.adsnac_padding);
        int paddingVertical = (int) getResources().getDimension(R.dimen.adsnac_horizontal_margin_half);
        warningText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    public boolean isShowMore() {
        return attrShowMore;
    }

    /**
     * With an empty data list, the warning is shown and the adapter is stored but not attached, so
     * the RecyclerView keeps whatever adapter it had before. With one or more items, the
     * showLoadMore flag is passed to the adapter before it is attached.
     */
    public void setAdapterToRecycler(PaymentsOverviewListsAdapter adapter) {
        boolean showRecyclerView = adapter.getDataList().size() > 0;
        showRecyclerView(showRecyclerView);
        this.adapter = adapter;
        if (showRecyclerView) {
            this.adapter.setShowMore(isShowMore());
            recyclerView.setAdapter(this.adapter);
        }
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    public void setWarningText(String warningText) {
        this.warningText.setText(warningText);
    }

    /**
     * Switches which of the two views is visible. GONE on the hidden one removes it from layout
     * instead of leaving an empty gap.
     */
    public void showRecyclerView(boolean showRecyclerView) {
        if (!showRecyclerView) {
            warningText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the base class's updateView with values keyed by styleable index. It overloads the
     * private setConfiguration(Context), which only sets the color.
     */
    @Override
    public void setConfiguration(Map<Integer, String> configurationMap) {
        setTitle(configurationMap.get(R.styleable.ADSPaymentsOverviewScheduledList_titleTextKey));
        setWarningText(configurationMap.get(R.styleable.ADSPaymentsOverviewScheduledList_warningMessageTextKey));
    }
}
