package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ClientReturnHeader implements Serializable {

  /**
   * Defaults to an empty string, so on an instance built with new, getReturnCode is non-null while
   * returnMessage and returnStatus start null.
   */
  @Expose public String returnCode = "";
  @Expose public String returnMessage;
  @Expose public String returnStatus;

  /**
   * @return The returnCode
   */
  public String getReturnCode() {
    return returnCode;
  }

  /**
   * @return The returnMessage
   */
  public String getReturnMessage() {
    return returnMessage;
  }

  /**
   * @return The returnStatus
   */
  public String getReturnStatus() {
    return returnStatus;
  }

  /**
   * @param returnCode
   *            The returnCode
   */
  public void setReturnCode(String returnCode) {
    // Accepts null, which drops the non-null default.
    this.returnCode = returnCode;
  }

  /**
   * @param returnMessage
   *            The returnMessage
   */
  public void setReturnMessage(String returnMessage) {
    this.returnMessage = returnMessage;
  }

  /**
   * @param returnStatus
   *            The returnStatus
   */
  public void setReturnStatus(String returnStatus) {
    this.returnStatus = returnStatus;
  }

  /**
   * @param returnCode
   *            The returnCode
   */
  public ClientReturnHeader withReturnCode(String returnCode) {
    // Mutates and returns this same header, so chained calls build one object.
    this.returnCode = returnCode;
    return this;
  }

  /**
   * @param returnMessage
   *            The returnMessage
   */
  public ClientReturnHeader withReturnMessage(String returnMessage) {
    this.returnMessage = returnMessage;
    return this;
  }

  /**
   * @param returnStatus
   *            The returnStatus
   */
  public ClientReturnHeader withReturnStatus(String returnStatus) {
    this.returnStatus = returnStatus;
    return this;
  }

}
