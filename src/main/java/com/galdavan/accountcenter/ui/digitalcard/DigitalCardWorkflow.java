/*
 * Secure workflow for the digital card, switched on by the "showMvcDigitalCard" config flag. After
 * authentication it hands the request to DigitalCardWorkflowPresenter. That presenter overrides
 * the present method it inherits and routes straight to the mobile virtual card through
 * HandleNewSecureHomeCommand.
 */
package com.galdavan.accountcenter.ui.digitalcard;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.ui.securehome.SecureHomeWorkflow;

public class DigitalCardWorkflow extends SecureWorkflow {

  public DigitalCardWorkflow() {
    Injector.inject(this);
  }

  @Override
  public void afterAuthentication(RouteChangeRequest request) {
    new DigitalCardWorkflowPresenter().present(request);
  }

  @Override
  public boolean isFeatureEnabled() {
    return configMapper.get("showMvcDigitalCard").toBoolean();
  }

  @Override
  public String getOmnitureKey() {
    return "DigitalCard";
  }

  public static class DigitalCardWorkflowPresenter extends
      SecureHomeWorkflow.SecureHomeWorkflowPresenter {

    @Override
    public boolean shouldShowDigitalCard() {
      return true;
    }

    private void startWorkflow(RouteChangeRequest request) {
      // plugin and bus come from the inherited presenter, and the request is passed on unchanged.
      new DigitalCardRoutingCommands.HandleNewSecureHomeCommand(plugin, bus, request).route();
    }

    @Override
    public void present(final RouteChangeRequest request) {
      startWorkflow(request);
    }
  }
}
