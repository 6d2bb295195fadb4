/*
 * Base response type holding one ClientReturnHeader, with a setter and a chaining with method that
 * returns this.
 */
package com.galdavan.accountcenter.network.model.response.common;

import java.io.Serializable;

public class BaseResponse implements Serializable {
  public ClientReturnHeader clientReturnHeader;

  public ClientReturnHeader getClientReturnHeader() {
    return clientReturnHeader;
  }

  public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
    this.clientReturnHeader = clientReturnHeader;
  }

  public BaseResponse withClientReturnHeader(ClientReturnHeader clientReturnHeader) {
    this.clientReturnHeader = clientReturnHeader;
    return this;
  }
}
