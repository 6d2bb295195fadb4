/*
 * Holds one payment entry from a JSON response: a nested BankAccount, an amount and type, several
 * reason and return code and description strings, and a sequence number. Gson sets the public
 * @Expose fields directly, and the getters and setters read and write those same fields.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AutoPay implements Serializable {

  /**
   * Nested BankAccount parsed from the same JSON object; null when the response omits it.
   */
  @Expose public BankAccount bankAccount;
  /**
   * Boxed Double, so a missing amount stays null rather than 0.0, and unboxing it without a null
   * check throws NullPointerException.
   */
  @Expose public Double paymentAmount;
  @Expose public String paymentType;
  @Expose public String reasonCd;
  @Expose public String rtnReasonCd;
  @Expose public String rtnReasonDesc;
  @Expose public String rtnResponseDesc;
  @Expose public Integer seqNo;

  public BankAccount getBankAccount() {
    return bankAccount;
  }

  public Double getPaymentAmount() {
    return paymentAmount;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public String getReasonCd() {
    return reasonCd;
  }

  public String getRtnReasonCd() {
    return rtnReasonCd;
  }

  public String getRtnReasonDesc() {
    return rtnReasonDesc;
  }

  public String getRtnResponseDesc() {
    return rtnResponseDesc;
  }

  public Integer getSeqNo() {
    return seqNo;
  }

  public void setBankAccount(BankAccount bankAccount) {
    this.bankAccount = bankAccount;
  }

  public void setPaymentAmount(Double paymentAmount) {
    this.paymentAmount = paymentAmount;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  public void setReasonCd(String reasonCd) {
    this.reasonCd = reasonCd;
  }

  public void setRtnReasonCd(String rtnReasonCd) {
    this.rtnReasonCd = rtnReasonCd;
  }

  public void setRtnReasonDesc(String rtnReasonDesc) {
    this.rtnReasonDesc = rtnReasonDesc;
  }

  public void setRtnResponseDesc(String rtnResponseDesc) {
    this.rtnResponseDesc = rtnResponseDesc;
  }

  public void setSeqNo(Integer seqNo) {
    this.seqNo = seqNo;
  }



}
