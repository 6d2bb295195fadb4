/*
 * Carries one set of transfer fields from a JSON response: a nested BalanceTransferPayee, an
 * eligibility indicator with an id and a reason, a maximum amount, and a start and end date. Gson
 * fills the @Expose fields, and the accessors only read and write them.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class BalanceTransfer implements Serializable {

  @Expose public BalanceTransferPayee balanceTransferPayee;
  /**
   * Kept as the raw indicator string. Nothing here turns it into a boolean or checks it against
   * inEligibleID or inEligibleReason.
   */
  @Expose public String eligibleInd;
  @Expose public Date endDate;
  @Expose public Integer inEligibleID;
  @Expose public String inEligibleReason;
  /**
   * Boxed Double that is null when absent. Nothing here keeps it nonnegative or relates it to the
   * payee amounts.
   */
  @Expose public Double maxTransferAmount;
  @Expose public Date startDate;

  public BalanceTransferPayee getBalanceTransferPayee() {
    return balanceTransferPayee;
  }

  public String getEligibleInd() {
    return eligibleInd;
  }

  public Date getEndDate() {
    return endDate;
  }

  public Integer getInEligibleID() {
    return inEligibleID;
  }

  public String getInEligibleReason() {
    return inEligibleReason;
  }

  public Double getMaxTransferAmount() {
    return maxTransferAmount;
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setBalanceTransferPayee(BalanceTransferPayee balanceTransferPayee) {
    this.balanceTransferPayee = balanceTransferPayee;
  }

  public void setEligibleInd(String eligibleInd) {
    this.eligibleInd = eligibleInd;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public void setInEligibleID(Integer inEligibleID) {
    this.inEligibleID = inEligibleID;
  }

  public void setInEligibleReason(String inEligibleReason) {
    this.inEligibleReason = inEligibleReason;
  }

  public void setMaxTransferAmount(Double maxTransferAmount) {
    this.maxTransferAmount = maxTransferAmount;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }



}
