package com.galdavan.accountcenter.utility;

import ads.com.squareup.otto.Bus;

import androidx.fragment.app.FragmentActivity;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;

/**
 * The "make a payment" action of the screens that offer it.
 */
public class ActionsPaymentsUtility {

    public final ADSNACPlugin plugin;
    public final Bus bus;
    public final ConfigMapper configMapper;

    public ActionsPaymentsUtility(ADSNACPlugin plugin, Bus bus, ConfigMapper configMapper) {
        this.plugin = plugin;
        this.bus = bus;
        this.configMapper = configMapper;
    }

    /**
     * Opens the payments (PAYMENTS route); with nothing owed (unbilled balance zero or below) the
     * zero-balance alert is shown instead. From the secure home, going back returns to it.
     */
    public void makeAPaymentAction(FragmentActivity activity, boolean fromSecureHome) {
        if (hasNothingToPay()) {
            String pageId = (plugin.getFragmentController() != null && plugin.getFragmentController().getTopBackStackEntry() != null
                    && plugin.getFragmentController().getTopBackStackEntry().getName() != null)
                    ? plugin.getFragmentController().getTopBackStackEntry().getName() : "";
            AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(activity,
                    configMapper.get("makeAPaymentZeroBalanceErrorTitle").toString(),
                    configMapper.get("makeAPaymentZeroBalanceErrorMsg").toString(),
                    configMapper.get("makeAPaymentZeroBalanceErrorButtonText").toString(), null, pageId);
            return;
        }
        RouteChangeRequest request = new RouteChangeRequest(WorkflowRegistry.PAYMENTS, TransitionType.SLIDE_HORIZONTAL);
        if (fromSecureHome) {
            request.withProperty("PREVIOUS", TiledSecureHomeFragment.class.getSimpleName());
        }
        bus.post(request);
    }

    private boolean hasNothingToPay() {
        Account account = plugin.getAccount();
        return account != null && account.getAccountHistoryData() != null && account.getAccountHistoryData().getUnbilledData() != null
                && account.getAccountHistoryData().getUnbilledData().getBalanceAllPlans() != null
                && account.getAccountHistoryData().getUnbilledData().getBalanceAllPlans() <= 0;
    }
}
