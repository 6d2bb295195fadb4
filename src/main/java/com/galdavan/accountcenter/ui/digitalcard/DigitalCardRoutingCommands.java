/*
 * Routing commands that send the app to the mobile virtual card workflow.
 * HandleNewSecureHomeCommand runs a RouteToMVCCommand with the same plugin, bus and request. That
 * command posts a new RouteChangeRequest for MOBILE_VIRTUAL_CARD on the bus, keeping the incoming
 * transition type and custom data.
 */
package com.galdavan.accountcenter.ui.digitalcard;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.ui.RoutingCommand;

public class DigitalCardRoutingCommands {

  public static class RouteToMVCCommand implements RoutingCommand {

    public ADSNACPlugin plugin;
    public Bus bus;
    public RouteChangeRequest request;

    public RouteToMVCCommand(ADSNACPlugin plugin, Bus bus, RouteChangeRequest request) {
      this.plugin = plugin;
      this.bus = bus;
      this.request = request;
    }

    @Override
    public void route() {
      routeToMVC(bus, request);
    }

    /**
     * Takes the bus and request as parameters rather than reading the fields; route passes the
     * fields in. The plugin always comes from the field.
     */
    public void routeToMVC(Bus bus, RouteChangeRequest request) {
      RouteChangeRequest mvcRouteRequest = new RouteChangeRequest(
          WorkflowRegistry.MOBILE_VIRTUAL_CARD, request.getTransitionType(),
          request.getCustomData());
      // When the plugin's initial route is the digital card route, the new request is marked with
      // withPreviousAsExitNAC before it is posted.
      if (plugin.getInitialRoute() == WorkflowRegistry.DIGITAL_CARD) {
        mvcRouteRequest.withPreviousAsExitNAC();
      }
      bus.post(mvcRouteRequest);
    }
  }

  public static class HandleNewSecureHomeCommand implements RoutingCommand {

    public final ADSNACPlugin plugin;
    public final Bus bus;
    public final RouteChangeRequest request;

    public HandleNewSecureHomeCommand(ADSNACPlugin plugin, Bus bus,
                                      RouteChangeRequest request) {
      this.plugin = plugin;
      this.bus = bus;
      this.request = request;
    }

    @Override
    public void route() {
      new RouteToMVCCommand(plugin, bus, request).route();
    }
  }
}
