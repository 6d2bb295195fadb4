/*
 * Holds credit figures from a JSON response: available credit, the cash limit and cash
 * open-to-buy, credit limits, and eligibility and credit-check indicators. Gson fills the @Expose
 * fields, but oldAvailableCredit is a plain field that is set only through its setter or directly.
 * The getters and setters read and write the same public fields, and each with method sets one
 * exposed field and returns this so calls can be chained.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CreditLimit implements Serializable {

  /**
   * With Gson's default field naming, each field name is the JSON key it is read from, so renaming
   * a field changes which key fills it.
   */
  @Expose public Double availableCredit;
  @Expose public Double cashLimit;
  @Expose public Double cashOpenToBuy;
  /**
   * Boxed Boolean with three states: true, false, or null when the response omits it.
   */
  @Expose public Boolean cliRequested;
  @Expose public String creditCheckIndicator;
  @Expose public Double creditLimit;
  @Expose public String eligibilityIndicator;
  @Expose public String ineligibiltyReason;
  @Expose public Double maxCreditLimit;
  @Expose public Double systemRecommendedCrdLmtIncr;

  public double oldAvailableCredit;

  public Double getAvailableCredit() {
    return availableCredit;
  }

  public Double getCashLimit() {
    return cashLimit;
  }

  public Double getCashOpenToBuy() {
    return cashOpenToBuy;
  }

  public Boolean getCliRequested() {
    return cliRequested;
  }

  public String getCreditCheckIndicator() {
    return creditCheckIndicator;
  }

  public Double getCreditLimit() {
    return creditLimit;
  }

  public String getEligibilityIndicator() {
    return eligibilityIndicator;
  }

  public String getIneligibiltyReason() {
    return ineligibiltyReason;
  }

  public Double getMaxCreditLimit() {
    return maxCreditLimit;
  }

  /**
   * Autoboxes the primitive, so this getter never returns null, unlike the other getters.
   */
  public Double getOldAvailableCredit() {
    return oldAvailableCredit;
  }

  public Double getSystemRecommendedCrdLmtIncr() {
    return systemRecommendedCrdLmtIncr;
  }

  public void setAvailableCredit(Double availableCredit) {
    this.availableCredit = availableCredit;
  }

  public void setCashLimit(Double cashLimit) {
    this.cashLimit = cashLimit;
  }

  public void setCashOpenToBuy(Double cashOpenToBuy) {
    this.cashOpenToBuy = cashOpenToBuy;
  }

  public void setCliRequested(Boolean cliRequested) {
    this.cliRequested = cliRequested;
  }

  public void setCreditCheckIndicator(String creditCheckIndicator) {
    this.creditCheckIndicator = creditCheckIndicator;
  }

  public void setCreditLimit(Double creditLimit) {
    this.creditLimit = creditLimit;
  }

  public void setEligibilityIndicator(String eligibilityIndicator) {
    this.eligibilityIndicator = eligibilityIndicator;
  }

  public void setIneligibiltyReason(String ineligibiltyReason) {
    this.ineligibiltyReason = ineligibiltyReason;
  }

  public void setMaxCreditLimit(Double maxCreditLimit) {
    this.maxCreditLimit = maxCreditLimit;
  }

  /**
   * Takes a Double but stores it into the primitive, so passing null throws NullPointerException
   * on unboxing.
   */
  public void setOldAvailableCredit(Double oldAvailableCredit) {
    this.oldAvailableCredit = oldAvailableCredit;
  }

  public void setSystemRecommendedCrdLmtIncr(Double systemRecommendedCrdLmtIncr) {
    this.systemRecommendedCrdLmtIncr = systemRecommendedCrdLmtIncr;
  }

  public CreditLimit withAvailableCredit(Double availableCredit) {
    this.availableCredit = availableCredit;
    return this;
  }

  public CreditLimit withCashLimit(Double cashLimit) {
    this.cashLimit = cashLimit;
    return this;
  }

  public CreditLimit withCashOpenToBuy(Double cashOpenToBuy) {
    this.cashOpenToBuy = cashOpenToBuy;
    return this;
  }

  public CreditLimit withCliRequested(Boolean cliRequested) {
    this.cliRequested = cliRequested;
    return this;
  }

  public CreditLimit withCreditCheckIndicator(String creditCheckIndicator) {
    this.creditCheckIndicator = creditCheckIndicator;
    return this;
  }

  /**
   * creditLimit is stored separately from availableCredit. Nothing here derives one from the other
   * or from maxCreditLimit.
   */
  public CreditLimit withCreditLimit(Double creditLimit) {
    this.creditLimit = creditLimit;
    return this;
  }

  public CreditLimit withEligibilityIndicator(String eligibilityIndicator) {
    this.eligibilityIndicator = eligibilityIndicator;
    return this;
  }

  public CreditLimit withIneligibiltyReason(String ineligibiltyReason) {
    this.ineligibiltyReason = ineligibiltyReason;
    return this;
  }

  public CreditLimit withMaxCreditLimit(Double maxCreditLimit) {
    this.maxCreditLimit = maxCreditLimit;
    return this;
  }

  public CreditLimit withSystemRecommendedCrdLmtIncr(Double systemRecommendedCrdLmtIncr) {
    this.systemRecommendedCrdLmtIncr = systemRecommendedCrdLmtIncr;
    return this;
  }



}
