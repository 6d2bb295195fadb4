/*
 * Holds a payee account number and name with three Double amounts, filled by Gson from a JSON
 * response through the @Expose fields.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BalanceTransferPayee implements Serializable {

  @Expose public String accountNo;
  @Expose public String payeeName;
  /**
   * The three amounts are stored exactly as received. totalAmount is not computed from
   * transferAmount and transferFee, and each of the three may be null when absent.
   */
  @Expose public Double totalAmount;
  @Expose public Double transferAmount;
  @Expose public Double transferFee;

  public String getAccountNo() {
    return accountNo;
  }

  public String getPayeeName() {
    return payeeName;
  }

  public Double getTotalAmount() {
    return totalAmount;
  }

  public Double getTransferAmount() {
    return transferAmount;
  }

  public Double getTransferFee() {
    return transferFee;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setPayeeName(String payeeName) {
    this.payeeName = payeeName;
  }

  public void setTotalAmount(Double totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTransferAmount(Double transferAmount) {
    this.transferAmount = transferAmount;
  }

  public void setTransferFee(Double transferFee) {
    this.transferFee = transferFee;
  }


}
