/*
 * Decides where to send the user around mobile virtual card enrollment, either by swapping in
 * MvcEnrollmentFragment directly or by posting RouteChangeRequest or DismissalRequest events on
 * the Otto bus. RegistrationCommand and DefaultCommand check the plugin's enrollment settings and
 * fall back to FinalDestinationCommand, which tags virtual and digital card destinations with the
 * screen to return to. When enrollment is not possible, the user is sent to secure home with the
 * plugin flagged to show a derogatory alert, or the alert is shown directly.
 * DerogatoryOnClickListener then either reposts the stored destination or dismisses the activity.
 */
package com.galdavan.accountcenter.ui.mvcenrollment;

import ads.com.squareup.otto.Bus;

import android.content.DialogInterface;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.DismissalRequest;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.ui.RoutingCommand;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;

public class MVCEnrollmentRoutingCommands {

    public static void displayMvcEnrollment(ADSNACPlugin plugin, RouteChangeRequest finalDestination) {
        plugin.getFragmentController().changeFragments(MvcEnrollmentFragment.newInstance(finalDestination));
    }

    /**
     * Gives a listener only when secure home is not the current fragment; on secure home it
     * returns null, so no repost or dismissal is attached to the alert.
     */
    public static DialogInterface.OnClickListener getDerogatoryClickListener(ADSNACPlugin plugin, Bus bus, RouteChangeRequest destinationCommand) {
        if(!isCurrentFragmentSecureHome(plugin)) {
            return new DerogatoryOnClickListener(bus, plugin, destinationCommand);
        }else {
            return null;
        }
    }

    /**
     * Matches by simple class name only; with no current fragment it answers false.
     */
    public static boolean isCurrentFragmentSecureHome(ADSNACPlugin plugin) {
        if (plugin.getFragmentController().getCurrentFragment() != null) {
            String currentFragmentSimpleName = plugin.getFragmentController().getCurrentFragment().getClass().getSimpleName();
            return TiledSecureHomeFragment.class.getSimpleName().equals(currentFragmentSimpleName);
        } else {
            return false;
        }
    }

    /**
     * Shows the enrollment fragment only when card enrollment is enabled and the card is enabled
     * for this user; every other case goes through handleCardEnrollmentNotEnabled.
     */
    public static class RegistrationCommand implements RoutingCommand {

        public ADSNACPlugin plugin;
        public final Bus bus;
        public final RouteChangeRequest finalDestination;

        public RegistrationCommand(ADSNACPlugin plugin, Bus bus, RouteChangeRequest finalDestination) {
            this.plugin = plugin;
            this.bus = bus;
            this.finalDestination = finalDestination;
        }

        @Override
        public void route() {
            if(plugin.isCardEnrollmentEnabled()) {
                handleCardEnrollmentEnabled();
            } else {
                handleCardEnrollmentNotEnabled();
            }
        }

        private void handleCardEnrollmentNotEnabled() {
            // A virtual or digital card destination is replaced by SECURE_HOME, keeping the
            // original transition type and custom data, and the plugin is flagged so the
            // derogatory alert appears there. Any other destination is posted unchanged through
            // FinalDestinationCommand.
            if(isRoutingToMvc(finalDestination)) {
                RouteChangeRequest destinationCommand = new RouteChangeRequest(WorkflowRegistry.SECURE_HOME,
                                                                          finalDestination.getTransitionType(),
                                                                          finalDestination.getCustomData());
                plugin.setShowMVCDerogatoryAlert(true);
                bus.post(destinationCommand);
            } else {
                new FinalDestinationCommand(plugin, bus, finalDestination).route();
            }
        }

        private void handleCardEnrollmentEnabled() {
            if(plugin.isCardEnabledForUser()) {
                displayMvcEnrollment(plugin, finalDestination);
            } else {
                handleCardEnrollmentNotEnabled();
            }
        }
    }

    /**
     * Steps in only when the previous workflow was MOBILE_VIRTUAL_CARD; from anywhere else the
     * destination is passed to FinalDestinationCommand.
     */
    public static class DefaultCommand implements RoutingCommand {
        public final RouteChangeRequest finalDestination;
        public final Bus bus;
        public final ADSNACPlugin plugin;
        public final WorkflowRegistry previousWorkflow;

        public DefaultCommand(ADSNACPlugin plugin, Bus bus, RouteChangeRequest finalDestination, WorkflowRegistry previousWorkflow) {
            this.plugin = plugin;
            this.bus = bus;
            this.finalDestination = finalDestination;
            this.previousWorkflow = previousWorkflow;
        }

        @Override
        public void route() {
            if(WorkflowRegistry.MOBILE_VIRTUAL_CARD == previousWorkflow) {
                if (plugin.isCardEnrollmentEnabled()) {
                    displayMvcEnrollment(plugin, finalDestination);
                } else {
                    // Already on secure home, the alert is shown in place. Elsewhere the user is
                    // routed to secure home with withPreviousAsExitNAC applied, and the alert flag
                    // is set before posting.
                    if (isCurrentFragmentSecureHome(plugin)) {
                        plugin.displayDerogatoryAlert(getDerogatoryClickListener(plugin, bus, finalDestination));
                    } else {
                        RouteChangeRequest securehomeRoute = new RouteChangeRequest(WorkflowRegistry.SECURE_HOME, finalDestination.getTransitionType(),
                                                                                finalDestination.getCustomData()).withPreviousAsExitNAC();
                        plugin.setShowMVCDerogatoryAlert(true);
                        bus.post(securehomeRoute);
                        plugin.setAuthenticatedThroughSignIn(false);
                    }
                }
            } else {
                new FinalDestinationCommand(plugin, bus, finalDestination).route();
            }

        }
    }

    /**
     * Posts the destination as given, adding a PREVIOUS property only for virtual or digital card
     * destinations.
     */
    public static class FinalDestinationCommand implements RoutingCommand {
        public final RouteChangeRequest finalDestination;
        public final Bus bus;
        public final ADSNACPlugin plugin;

        public FinalDestinationCommand(ADSNACPlugin plugin, Bus bus, RouteChangeRequest finalDestination) {
            this.plugin = plugin;
            this.bus = bus;
            this.finalDestination = finalDestination;
        }

        @Override
        public void route() {
            if (isRoutingToMvc(finalDestination)) {
                // PREVIOUS is TiledSecureHomeFragment's simple name when the fragment controller
                // holds that fragment, otherwise EXIT_NAC.
                finalDestination.withProperty("PREVIOUS", getSecureHomeFragmentName());
            }
            bus.post(finalDestination);
        }

        private String getSecureHomeFragmentName() {
            return plugin.getFragmentController().containsFragment(TiledSecureHomeFragment.class.getSimpleName()) ? TiledSecureHomeFragment.class.getSimpleName() : "EXIT_NAC";
        }
    }

    public static boolean isRoutingToMvc(RouteChangeRequest finalDestination) {
        return (WorkflowRegistry.MOBILE_VIRTUAL_CARD == finalDestination.getDestination()) || (WorkflowRegistry.DIGITAL_CARD == finalDestination.getDestination());
    }

    /**
     * Built with a destination, a click reposts it marked SHOULD_EXIT_NAC; built without one, a
     * click posts a DismissalRequest for the fragment controller's activity.
     */
    public static class DerogatoryOnClickListener implements DialogInterface.OnClickListener {
        public Bus bus;
        public ADSNACPlugin plugin;
        public RouteChangeRequest finalDestination;
        public DerogatoryOnClickListener(Bus bus, ADSNACPlugin plugin) {
            this.bus = bus;
            this.plugin = plugin;
        }

        public DerogatoryOnClickListener(Bus bus, ADSNACPlugin plugin, RouteChangeRequest finalDestination) {
            this(bus, plugin);
            this.finalDestination = finalDestination;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if(finalDestination != null) {
                // The flag is written into the request's own custom data before posting, so
                // subscribers receive it with the request.
                finalDestination.getCustomData().put("SHOULD_EXIT_NAC", true);
                bus.post(finalDestination);
            } else {
                bus.post(new DismissalRequest(plugin.getFragmentController().getActivity()));
            }
        }
    }
}
