/*
 * Pairs a RegisterRequest with a session id string so that subscribers receive both together. Both
 * are set once in the constructor and exposed through getters.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.network.model.request.registration.register.RegisterRequest;

public class RegistrationBusWrapper {
   public RegisterRequest registerRequest;
   public String sessionId;

   public RegistrationBusWrapper(RegisterRequest registerRequest, String sessionId) {
      this.registerRequest = registerRequest;
      this.sessionId = sessionId;
   }

   public RegisterRequest getRegisterRequest() {
      return registerRequest;
   }

   public String getSessionId() {
      return sessionId;
   }
}
