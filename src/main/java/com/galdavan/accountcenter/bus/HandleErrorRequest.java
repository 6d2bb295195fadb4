/*
 * Asks subscribers to handle a BaseServiceError, which it carries exactly as passed to the
 * constructor.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

public class HandleErrorRequest {
   public BaseServiceError serviceError;

   public HandleErrorRequest(BaseServiceError serviceError) {
      this.serviceError = serviceError;
   }

   public BaseServiceError getServiceError() {
      return serviceError;
   }
}
