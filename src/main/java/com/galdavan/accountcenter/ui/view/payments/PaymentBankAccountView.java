/*
 * Lists the account's bank accounts as selectable rows and offers an add-new-account row while
 * fewer than three are stored. initializeView inflates the layout and builds the rows through
 * setContent, which calls createListRowSelectableView per account; AccountChanged and
 * BankAccountAdded rebuild the list. A click on a usable row stores the account and posts
 * PaymentGoBackRequest, which this view also handles to keep that row checked. setRowSelected
 * checks the row whose account id matches selectedBankAccount, so it must run after the rows
 * exist.
 */
package com.galdavan.accountcenter.ui.view.payments;

import ads.com.squareup.otto.Subscribe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.AccountChanged;
import com.galdavan.accountcenter.bus.AddNewBankAccountRequest;
import com.galdavan.accountcenter.bus.BankAccountAdded;
import com.galdavan.accountcenter.bus.BankAccountChanged;
import com.galdavan.accountcenter.bus.PaymentGoBackRequest;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.common.BankAccount;
import com.galdavan.accountcenter.ui.view.ListRowGroupView;
import com.galdavan.accountcenter.ui.view.ListRowSelectableView;
import com.galdavan.accountcenter.ui.view.interfaces.ListRowSelectableOnClickListener;
import com.galdavan.accountcenter.utility.Utility;

public class PaymentBankAccountView extends PaymentBaseView {

    /**
     * Chosen account; read through getSelectedBankAccount and matched by id in setRowSelected.
     */
    public BankAccount selectedBankAccount;
    public ListRowSelectableView selectedListView;

    public ListRowSelectableView addBankAccountRow;
    public ListRowGroupView listRowGroupView;

    public PaymentBankAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentBankAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        if (registeredOnBus)
            bus.unregister(this);
    }

    @Subscribe
    public void accountUpdateSuccess(
            final AccountChanged event) {

        // Re-injects and rebuilds every row from the current account; check marks are not
        // re-applied here, unlike in onBankAccountAdded.
        Injector.inject(this);
        setContent();
    }

    private void setContent() {

        // Clearing first keeps rebuilt rows from piling up on the previous ones.
        listRowGroupView.removeAllViews();

        Account account = plugin.getAccount();

        if(account == null){

            account = null;
        }

        if(account != null) {

            // 1-based position, used in the content description (adsnac_bank_account_1, _2, ...)
            // and to mark the third row as last.
            int counter = 0;

            for(BankAccount bankAccount : account.getBankAccounts()) {
                counter++;
                ListRowSelectableView listRowSelectableView = createListRowSelectableView(bankAccount);
                listRowSelectableView.setContentDescription("adsnac_bank_account_"+String.valueOf(counter));

                // Rows for accounts with a bad status stay in the list but are disabled.
                if (bankAccount != null && bankAccount.getStatus()!= null && Utility.isItABadBankAccount(bankAccount.getStatus())) {
                    listRowSelectableView.setEnabled(false);
                }

                // With three accounts no add row follows, so the third row closes the list.
                if (counter == 3)
                    listRowSelectableView.setLastRow(true);

                listRowGroupView.addView(listRowSelectableView);

            }
        }

        // The add row is created even when it is not added, so onBackPressed can always uncheck
        // it.
        addBankAccountRow = new ListRowSelectableView(context, null);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addBankAccountRow.setLayoutParams(params);
        addBankAccountRow.setLabelVisibility(View.GONE);
        addBankAccountRow.setDesc("Add New Bank Account");
        addBankAccountRow.setContentDescription("add_new_bank_account");
        addBankAccountRow.setLastRow(true);

        addBankAccountRow.setListRowSelectableOnClickListener(new ListRowSelectableOnClickListener<BankAccount>() {

            @Override
            public void onClick(View v, BankAccount data) {
                bus.post(new AddNewBankAccountRequest());
            }
        });

        // With two stored accounts the add row follows them; with three it is left out.
        if ((account != null ) && (account.getBankAccounts().size()<3)) {

            listRowGroupView.addView(addBankAccountRow);
        }

    }

    private ListRowSelectableView createListRowSelectableView(BankAccount bankAccount) {

        ListRowSelectableView listRowSelectableView = new ListRowSelectableView(context, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        listRowSelectableView.setLayoutParams(params);

        // The label is the configured filler text followed by "..." and the formatted account
        // ending.
        String accoutEnding = String.valueOf(Utility.formatAccountEnding(bankAccount.getAccountEndingIn()));

        String label = String.format(configMapper.get("enterAccountDetailsKnowAccountAccountFieldFillerText") + "...%s", accoutEnding);

        // The tag carries the account so setRowSelected can find the row by account id.
        listRowSelectableView.setTag(bankAccount);
        listRowSelectableView.setLabel(label);

        String nickname = Utility.formatEmptyNickname(plugin.getContentConfigurationMap(), bankAccount.getNickname());

        listRowSelectableView.setDesc(nickname);
        listRowSelectableView.setValue(bankAccount);

        // Bad accounts get no click handling and show the error text in the configured disabled
        // color.
        if (Utility.isItABadBankAccount(bankAccount.getStatus()))
        {
            listRowSelectableView.setListRowSelectableOnClickListener(null);
            listRowSelectableView.setOnClickListener(null);
            listRowSelectableView.setTextViewErrorVisibility(true);
            listRowSelectableView.setDisabledTextColor(configMapper.get("primaryActionDisabledBackground").toString());
        }
        else
        {
            listRowSelectableView.setListRowSelectableOnClickListener(new ListRowSelectableOnClickListener<BankAccount>() {

                @Override
                public void onClick(View v, BankAccount data) {

                    selectedBankAccount = data;
                    // Posting the request also reaches this view's onBackPressed, which checks
                    // this row and unchecks the add row.
                    selectedListView = (ListRowSelectableView) v;
                    bus.post(new PaymentGoBackRequest());
                }
            });

        }

        return listRowSelectableView;
    }

    public BankAccount getSelectedBankAccount() {
        return selectedBankAccount;
    }

    @Override
    public void initializeView() {

        Injector.inject(this);
        bus.register(this);
        registeredOnBus = true;

        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ads_view_payment_bankaccounts, this);

        // row selection (all row)
        listRowGroupView = (ListRowGroupView) findViewById(R.id.adsnac_payment_bankaccounts_rg_bankaccounts);
        scrollView = (NestedScrollView) findViewById(R.id.adsnac_payment_bankaccounts_scrollview);
        setContent();
    }

    @Subscribe
    public void onBackPressed(PaymentGoBackRequest event) {

        // Whichever view posted the request, the chosen row stays checked and the add row
        // unchecked.
        if(selectedListView != null)
            selectedListView.setChecked(true);
        addBankAccountRow.setChecked(false);
    }

    @Subscribe
    public void onBankAccountAdded(BankAccountAdded event)
    {
        // The new account becomes the choice before the list is rebuilt, so setRowSelected below
        // checks its row.
        selectedBankAccount = event.getRecentBankAccount();

        // Tells other subscribers which account is now chosen.
        bus.post(new BankAccountChanged(event.getRecentBankAccount()));

        listRowGroupView.removeAllViews();
        setContent();
        setRowSelected();

    }

    public void setSelectedBankAccount(BankAccount bankAccount) {
        this.selectedBankAccount = bankAccount;
        // Needs the rows built by setContent, which initializeView already ran during
        // construction.
        setRowSelected();
    }

    private void setRowSelected(){

        // Every child is cast to ListRowSelectableView; the add row has no tag and is skipped by
        // the null check. Rows that do not match are left as they are, not unchecked.
        for (int count = 0; count < listRowGroupView.getChildCount(); count++) {

            ListRowSelectableView listView = (ListRowSelectableView) listRowGroupView.getChildAt(count);
            BankAccount bankAccount  = (BankAccount) listView.getTag();

            if(bankAccount != null && bankAccount.getBankAccountId() != null) {
                if(selectedBankAccount != null)
                    if( bankAccount.getBankAccountId().equals(selectedBankAccount.getBankAccountId())) {
                        listView.setChecked(true);
                    }
            }

        }

    }
}
