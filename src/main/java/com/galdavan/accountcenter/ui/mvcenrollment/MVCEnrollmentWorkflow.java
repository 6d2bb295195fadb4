/*
 * After sign-in, picks the final destination and hands it to one of two
 * MVCEnrollmentRoutingCommands, which route at once. The registration flag chooses
 * RegistrationCommand; otherwise DefaultCommand also receives the previous workflow.
 */
package com.galdavan.accountcenter.ui.mvcenrollment;

import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.ui.SecureWorkflow;

/**
 * The enrolment in the mobile virtual card on the way to a destination (DESTINATION_KEY): after a
 * registration (MVC_REGISTRATION_FLAG) or from the workflow before it (PREVIOUS_WORKFLOW),
 * MVCEnrollmentRoutingCommands decide whether the enrolment screen shows or the destination
 * follows.
 */
public class MVCEnrollmentWorkflow extends SecureWorkflow {

    @Override
    public String getOmnitureKey() {
        return "MVCEnrollment";
    }

    @Override
    public void afterAuthentication(RouteChangeRequest request) {
        // Without DESTINATION_KEY, the destination is the secure home, slid in horizontally.
        RouteChangeRequest finalDestination = request.hasProperty("DESTINATION_KEY")
                ? request.<RouteChangeRequest>getProperty("DESTINATION_KEY")
                : new RouteChangeRequest(WorkflowRegistry.SECURE_HOME, TransitionType.SLIDE_HORIZONTAL);
        // An absent flag counts as false, so only an explicit true takes the registration path.
        if (request.getPropertyOrDefault("MVC_REGISTRATION_FLAG", Boolean.FALSE)) {
            new MVCEnrollmentRoutingCommands.RegistrationCommand(plugin, bus, finalDestination).route();
        } else {
            // PREVIOUS_WORKFLOW is read without a default and passed on as read.
            new MVCEnrollmentRoutingCommands.DefaultCommand(plugin, bus, finalDestination,
                    request.<WorkflowRegistry>getProperty("PREVIOUS_WORKFLOW")).route();
        }
    }
}
