// The routing decisions of the mobile virtual card workflow (MVCWorkflow) and of its screen's done button.
package com.galdavan.accountcenter.ui.mvc;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.ui.RoutingCommand;
import com.galdavan.accountcenter.utility.NetworkUtility;

/**
 * Holds only static members; each nested command keeps its inputs in final fields and acts in
 * route().
 */
public class MVCRoutingCommands {

    /**
     * The card opened as the account centre's configured home (DIGITAL_CARD or MOBILE_VIRTUAL_CARD first).
     */
    public static boolean isConfiguredHome(ADSNACPlugin plugin) {
        // Decided by the configured initial route, not by the current request: with SECURE_HOME as
        // the initial route it is false.
        return plugin.getInitialRoute() == WorkflowRegistry.DIGITAL_CARD || plugin.getInitialRoute() == WorkflowRegistry.MOBILE_VIRTUAL_CARD;
    }

    /**
     * Shows the card screen (MVCFragment).
     */
    public static class DefaultMVCRoutingCommand implements RoutingCommand {

        /**
         * The plugin supplies the FragmentController and the configured initial route.
         */
        public final ADSNACPlugin plugin;
        public final Bus bus;
        public final RouteChangeRequest request;
        public final NetworkUtility networkUtility;
        public final ConfigMapper configMapper;

        public DefaultMVCRoutingCommand(ADSNACPlugin plugin, Bus bus, RouteChangeRequest request, NetworkUtility networkUtility, ConfigMapper configMapper) {
            this.plugin = plugin;
            this.bus = bus;
            this.request = request;
            this.networkUtility = networkUtility;
            this.configMapper = configMapper;
        }

        @Override
        public void route() {
            // The MVCFragment flag comes from the configured initial route; only the request's
            // transition is used.
            plugin.getFragmentController().changeFragments(MVCFragment.newInstance(isConfiguredHome(plugin)), request.getTransitionType());
        }
    }

    /**
     * After the enrolment in the card: the card screen.
     */
    public static class HandleMVCEnrollmentResponseCommand implements RoutingCommand {

        public final ADSNACPlugin plugin;
        public final Bus bus;
        public final RouteChangeRequest request;
        public final ConfigMapper configMapper;

        public HandleMVCEnrollmentResponseCommand(ADSNACPlugin plugin, Bus bus, RouteChangeRequest request, ConfigMapper configMapper) {
            this.plugin = plugin;
            this.bus = bus;
            this.request = request;
            this.configMapper = configMapper;
        }

        @Override
        public void route() {
            // The same screen and flag as DefaultMVCRoutingCommand, with the enrolment request's
            // transition.
            plugin.getFragmentController().changeFragments(MVCFragment.newInstance(isConfiguredHome(plugin)), request.getTransitionType());
        }
    }

    /**
     * Done on the card screen: opened as the configured home it goes on to the secure home, otherwise back
     * to the screen that opened it.
     */
    public static class DoneMVCRoutingCommand implements RoutingCommand {

        public final ADSNACPlugin plugin;
        public final Bus bus;
        public final boolean fromConfiguredHome;

        /**
         * fromConfiguredHome is fixed at construction, so the choice between the two paths is made
         * when the command is built.
         */
        public DoneMVCRoutingCommand(ADSNACPlugin plugin, Bus bus, boolean fromConfiguredHome) {
            this.plugin = plugin;
            this.bus = bus;
            this.fromConfiguredHome = fromConfiguredHome;
        }

        @Override
        public void route() {
            if (fromConfiguredHome) {
                // Posted on the bus rather than swapped here, so whichever subscriber handles
                // RouteChangeRequest shows SECURE_HOME with a vertical slide.
                bus.post(new RouteChangeRequest(WorkflowRegistry.SECURE_HOME, TransitionType.SLIDE_VERTICAL).withPreviousAsExitNAC());
            } else {
                // When the card is the only screen on the stack, back() does nothing and the card
                // stays shown.
                plugin.getFragmentController().back();
            }
        }
    }
}
