package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.ui.Workflow;

/**
 * The account centre's routes and the workflow class that presents each. The classes are named,
 * not referenced, so a route whose workflow is not in this build fails only when taken.
 */
public enum WorkflowRegistry {
    SECURE_HOME("com.galdavan.accountcenter.ui.securehome.SecureHomeWorkflow"),
    DIGITAL_CARD("com.galdavan.accountcenter.ui.digitalcard.DigitalCardWorkflow"),
    MOBILE_VIRTUAL_CARD("com.galdavan.accountcenter.ui.mvc.MVCWorkflow"),
    MVC_ENROLLMENT("com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentWorkflow"),
    PIN_AUTHENTICATION("com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationWorkflow"),
    LINK_ACCOUNTS("com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow"),
    LINK_SUCCESS("com.galdavan.accountcenter.ui.securehome.SecureHomeWorkflow"),
    UNLINK_ACCOUNTS("com.galdavan.accountcenter.ui.unlink.UnlinkAccountsWorkflow"),
    SETTINGS("com.galdavan.accountcenter.ui.settings.SettingsWorkFlow"),
    CREDIT_SUMMARY("com.galdavan.accountcenter.ui.accountactivity.CreditSummaryWorkflow"),
    CREDIT_LIMIT_INCREASE("com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseWorkflow"),
    PAYMENTS("com.galdavan.accountcenter.ui.payments.PaymentsWorkflow");

    public final String workflowClassName;

    WorkflowRegistry(String workflowClassName) {
        this.workflowClassName = workflowClassName;
    }

    /**
     * A new instance of this route's workflow.
     */
    public Workflow createWorkflow() throws ReflectiveOperationException {
        return (Workflow) Class.forName(workflowClassName).getDeclaredConstructor().newInstance();
    }
}
