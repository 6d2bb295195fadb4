// The rows of a payments overview list (ADSPaymentsOverviewScheduledList): one per scheduled payment, in the list's row
// layout, with its amount, date and bank account and the buttons that change or cancel it.
package com.galdavan.accountcenter.ui.payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.response.account.ScheduledPaymentsList;
import com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPayment;
import com.galdavan.accountcenter.utility.DateUtility;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.util.List;

/**
 * Binds one row per entry in the server's scheduled payments list. Each row uses the layout that
 * the list object names, and its buttons are forwarded to the ScheduledPaymentActions given at
 * construction.
 */
public class PaymentsOverviewListsAdapter extends RecyclerView.Adapter<PaymentsOverviewListsAdapter.ViewHolder> {

    /**
     * What a row's buttons ask for.
     */
    public interface ScheduledPaymentActions {
        void edit(ScheduledPayment payment);

        void delete(ScheduledPayment payment);
    }

    public final ScheduledPaymentsList list;
    public final ScheduledPaymentActions actions;

    public PaymentsOverviewListsAdapter(ScheduledPaymentsList list, ScheduledPaymentActions actions) {
        this.list = list;
        this.actions = actions;
    }

    /**
     * Read from the list object on every call rather than copied, so the count and the binding
     * always see the same entries.
     */
    public List<ScheduledPayment> getDataList() {
        return list.getScheduledPayments();
    }

    /**
     * The adapter lists every scheduled payment, whatever the list's show-more setting.
     */
    public void setShowMore(boolean showMore) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout comes from the list object, so one adapter serves whatever layout that
        // list names; viewType is not used.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(list.getRowLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The payment is captured at each bind, so a recycled row's buttons always act on the
        // payment most recently bound to it.
        final ScheduledPayment payment = getDataList().get(position);
        holder.amount.setText(Utility.formatAmount(payment.getAmount()));
        holder.date.setText(DateUtility.formatDate(payment.getTranDate(), StringUtility.SHORT_DATE_FORMAT));
        // A missing nickname leaves the text starting with " ..." followed by the formatted
        // checking account ending.
        holder.account.setText((payment.getNickname() != null ? payment.getNickname() : "") + " ..."
                + Utility.formatAccountEnding(payment.getCheckingEndingIn()));
        holder.edit.setOnClickListener(v -> actions.edit(payment));
        holder.delete.setOnClickListener(v -> actions.delete(payment));
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    /**
     * Looks up the five row views once per inflated row, so binding does not search the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView amount;
        public final TextView date;
        public final TextView account;
        public final View edit;
        public final View delete;

        public ViewHolder(View row) {
            super(row);
            amount = row.findViewById(R.id.ads_enac_payment_amount);
            date = row.findViewById(R.id.ads_enac_payment_date);
            account = row.findViewById(R.id.ads_enac_payment_account);
            edit = row.findViewById(R.id.ads_enac_button_edit);
            delete = row.findViewById(R.id.ads_enac_button_delete);
        }
    }
}
