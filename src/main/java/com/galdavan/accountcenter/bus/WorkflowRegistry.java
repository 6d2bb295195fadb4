/*
 * Maps each route constant to a constructor reference. WorkflowRouter calls createWorkflow on the
 * destination of every RouteChangeRequest. Each call therefore builds a fresh Workflow, so state
 * held by a workflow never carries over between two requests for the same route. SECURE_HOME and
 * LINK_SUCCESS build the same workflow type. A new route needs only a new constant with its
 * supplier.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.ui.Workflow;
import com.galdavan.accountcenter.ui.accountactivity.CreditSummaryWorkflow;
import com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseWorkflow;
import com.galdavan.accountcenter.ui.digitalcard.DigitalCardWorkflow;
import com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow;
import com.galdavan.accountcenter.ui.mvc.MVCWorkflow;
import com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentWorkflow;
import com.galdavan.accountcenter.ui.payments.PaymentsWorkflow;
import com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationWorkflow;
import com.galdavan.accountcenter.ui.securehome.SecureHomeWorkflow;
import com.galdavan.accountcenter.ui.settings.SettingsWorkFlow;
import com.galdavan.accountcenter.ui.unlink.UnlinkAccountsWorkflow;

import java.util.function.Supplier;

/**
 * The account centre's routes and the workflow that presents each.
 */
public enum WorkflowRegistry {
    SECURE_HOME(SecureHomeWorkflow::new),
    DIGITAL_CARD(DigitalCardWorkflow::new),
    MOBILE_VIRTUAL_CARD(MVCWorkflow::new),
    MVC_ENROLLMENT(MVCEnrollmentWorkflow::new),
    PIN_AUTHENTICATION(PinAuthenticationWorkflow::new),
    LINK_ACCOUNTS(CompleteLinkAccountsWorkflow::new),
    LINK_SUCCESS(SecureHomeWorkflow::new),
    UNLINK_ACCOUNTS(UnlinkAccountsWorkflow::new),
    SETTINGS(SettingsWorkFlow::new),
    CREDIT_SUMMARY(CreditSummaryWorkflow::new),
    CREDIT_LIMIT_INCREASE(CreditLimitIncreaseWorkflow::new),
    PAYMENTS(PaymentsWorkflow::new);

    /**
     * Held for the enum's lifetime and called only from createWorkflow.
     */
    private final Supplier<? extends Workflow> workflow;

    WorkflowRegistry(Supplier<? extends Workflow> workflow) {
        this.workflow = workflow;
    }

    /**
     * A new instance of this route's workflow.
     */
    public Workflow createWorkflow() {
        // Each call runs the constructor again, so two calls never return the same instance.
        return workflow.get();
    }
}
