/*
 * Tile click command that always navigates to the workflow passed to its constructor. Each execute
 * posts a RouteChangeRequest with a horizontal slide transition and ignores the plugin and config
 * mapper arguments.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.TransitionType;

public class DefaultTileRouteCommand implements  TileClickCommand {

	public WorkflowRegistry destination;
	
	public DefaultTileRouteCommand(WorkflowRegistry destination){
		this.destination = destination;
	}
	
	@Override
	public void execute(ADSNACPlugin plugin, Bus bus, ConfigMapper uiConfigMapper) {
		// Navigation is handled by whichever bus subscriber receives this request.
		bus.post(new RouteChangeRequest(destination, TransitionType.SLIDE_HORIZONTAL));
	}

}
