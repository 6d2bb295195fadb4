/*
 * Routes a tile click to the payment workflow only when there is something to pay. If the
 * account's unbilled balance across all plans is zero or below, for example 0 or -5, it shows a
 * one-button alert whose title, message and button text come from the config mapper. In any other
 * case, including a balance of 25 or a null account, it hands off to DefaultTileRouteCommand.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;

public class MakeAPaymentTileRouteCommand implements TileClickCommand {
	public WorkflowRegistry destination;
	
	public MakeAPaymentTileRouteCommand(WorkflowRegistry destination){
		this.destination = destination;
	}
	
	@Override
	public void execute(ADSNACPlugin plugin, Bus bus, ConfigMapper uiConfigMapper) {
		
		if(plugin.getAccount() != null && plugin.getAccount().getAccountHistoryData().getUnbilledData().getBalanceAllPlans() <= 0
				){
			
			// Name of the top back stack entry, or empty when any step of the lookup is null; it
			// is passed to the alert.
			String topBackStackEntryString = "";
			if(plugin != null && plugin.getFragmentController() != null && plugin.getFragmentController().getTopBackStackEntry() != null && plugin.getFragmentController().getTopBackStackEntry().getName() != null){
				topBackStackEntryString = plugin.getFragmentController().getTopBackStackEntry().getName();
			}
			
			String buttonText = uiConfigMapper.get("makeAPaymentZeroBalanceErrorButtonText").toString();
			// The new dialog is stored in the static AlertDialogDisplayer.lastAlertDialog,
			// replacing any earlier one.
			AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(plugin.getFragmentController().getActivity(), uiConfigMapper.get("makeAPaymentZeroBalanceErrorTitle").toString(), 
					uiConfigMapper.get("makeAPaymentZeroBalanceErrorMsg").toString(), buttonText, null,
					topBackStackEntryString);
			
		} else {
			// Builds a new default command with the same destination on each call.
			DefaultTileRouteCommand cmd = new DefaultTileRouteCommand(destination);
			cmd.execute(plugin, bus, uiConfigMapper);
		}
	}
}
