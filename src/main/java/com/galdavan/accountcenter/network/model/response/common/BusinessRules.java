package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.login.login.Hardship;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills this from the response. Each Boolean is boxed and null when the payload omits it, so
 * unboxing one in a condition throws NullPointerException.
 */
public class BusinessRules implements Serializable {

  @Expose public Boolean accountAssureEligible;
  @Expose public Boolean adCard;
  @Expose public Boolean bpaTermsAgreed;
  @Expose public Boolean cnvCheck;
  @Expose public Boolean derogatoryStatus;
  @Expose public Boolean factAct;
  /**
   * Java serialization of this object needs Hardship and UserFlags to be Serializable whenever
   * these fields are set.
   */
  @Expose public Hardship hardship;
  @Expose public Boolean hasNSF;
  /**
   * historyCode is the only String here. It has no default and is null when absent.
   */
  @Expose public String historyCode;
  @Expose public Boolean mailReturnMessage;
  @Expose public UserFlags userFlags;
  /**
   * Starts as an empty list so a fresh instance can be iterated without a null check.
   * setStatusCodes and withStatusCodes can still store null.
   */
  @Expose public List<Integer> statusCodes = new ArrayList<>();


  /**
   * @return The accountAssureEligible
   */
  public Boolean getAccountAssureEligible() {
    // The getters hand back the boxed value unchanged, so a null reaches the caller as is.
    return accountAssureEligible;
  }

  /**
   * @return The adCard
   */
  public Boolean getAdCard() {
    return adCard;
  }

  /**
   * @return The bpaTermsAgreed
   */
  public Boolean getBpaTermsAgreed() {
    return bpaTermsAgreed;
  }

  /**
   * @return The cnvCheck
   */
  public Boolean getCnvCheck() {
    return cnvCheck;
  }

  /**
   * @return The derogatoryStatus
   */
  public Boolean getDerogatoryStatus() {
    return derogatoryStatus;
  }

  /**
   * @return The factAct
   */
  public Boolean getFactAct() {
    return factAct;
  }

  /**
   * @return The hardship
   */
  public Hardship getHardship() {
    return hardship;
  }

  /**
   * @return The hasNSF
   */
  public Boolean getHasNSF() {
    return hasNSF;
  }

  /**
   * @return The historyCode
   */
  public String getHistoryCode() {
    return historyCode;
  }

  /**
   * @return The mailReturnMessage
   */
  public Boolean getMailReturnMessage() {
    return mailReturnMessage;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller adding or removing codes changes this
   * object.
   */
  public List<Integer> getStatusCodes() {
    return statusCodes;
  }

  /**
   * @return The userFlags
   */
  public UserFlags getUserFlags() {
    return userFlags;
  }

  /**
   * @param accountAssureEligible
   *            The accountAssureEligible
   */
  public void setAccountAssureEligible(Boolean accountAssureEligible) {
    this.accountAssureEligible = accountAssureEligible;
  }

  /**
   * @param adCard
   *            The adCard
   */
  public void setAdCard(Boolean adCard) {
    this.adCard = adCard;
  }

  /**
   * @param bpaTermsAgreed
   *            The bpaTermsAgreed
   */
  public void setBpaTermsAgreed(Boolean bpaTermsAgreed) {
    this.bpaTermsAgreed = bpaTermsAgreed;
  }

  /**
   * @param cnvCheck
   *            The cnvCheck
   */
  public void setCnvCheck(Boolean cnvCheck) {
    this.cnvCheck = cnvCheck;
  }

  /**
   * @param derogatoryStatus
   *            The derogatoryStatus
   */
  public void setDerogatoryStatus(Boolean derogatoryStatus) {
    this.derogatoryStatus = derogatoryStatus;
  }

  /**
   * @param factAct
   *            The factAct
   */
  public void setFactAct(Boolean factAct) {
    this.factAct = factAct;
  }

  /**
   * @param hardship
   *            The hardship
   */
  public void setHardship(Hardship hardship) {
    this.hardship = hardship;
  }

  /**
   * @param hasNSF
   *            The hasNSF
   */
  public void setHasNSF(Boolean hasNSF) {
    this.hasNSF = hasNSF;
  }

  /**
   * @param historyCode
   *            The historyCode
   */
  public void setHistoryCode(String historyCode) {
    this.historyCode = historyCode;
  }

  /**
   * @param mailReturnMessage
   *            The mailReturnMessage
   */
  public void setMailReturnMessage(Boolean mailReturnMessage) {
    this.mailReturnMessage = mailReturnMessage;
  }

  public void setStatusCodes(List<Integer> statusCodes) {
    // Stores the given reference as is. Later changes to the caller's list show here, and null
    // replaces the empty default.
    this.statusCodes = statusCodes;
  }

  /**
   * @param userFlags
   *            The userFlags
   */
  public void setUserFlags(UserFlags userFlags) {
    this.userFlags = userFlags;
  }

  /**
   * @param accountAssureEligible
   *            The accountAssureEligible
   */
  public BusinessRules withAccountAssureEligible(Boolean accountAssureEligible) {
    // Mutates this instance and returns it, so calls chain on one object rather than producing
    // copies.
    this.accountAssureEligible = accountAssureEligible;
    return this;
  }

  /**
   * @param adCard
   *            The adCard
   */
  public BusinessRules withAdCard(Boolean adCard) {
    this.adCard = adCard;
    return this;
  }

  /**
   * @param bpaTermsAgreed
   *            The bpaTermsAgreed
   */
  public BusinessRules withBpaTermsAgreed(Boolean bpaTermsAgreed) {
    this.bpaTermsAgreed = bpaTermsAgreed;
    return this;
  }

  /**
   * @param cnvCheck
   *            The cnvCheck
   */
  public BusinessRules withCnvCheck(Boolean cnvCheck) {
    this.cnvCheck = cnvCheck;
    return this;
  }

  /**
   * @param derogatoryStatus
   *            The derogatoryStatus
   */
  public BusinessRules withDerogatoryStatus(Boolean derogatoryStatus) {
    this.derogatoryStatus = derogatoryStatus;
    return this;
  }

  /**
   * @param factAct
   *            The factAct
   */
  public BusinessRules withFactAct(Boolean factAct) {
    this.factAct = factAct;
    return this;
  }

  /**
   * @param hardship
   *            The hardship
   */
  public BusinessRules withHardship(Hardship hardship) {
    this.hardship = hardship;
    return this;
  }

  /**
   * @param hasNSF
   *            The hasNSF
   */
  public BusinessRules withHasNSF(Boolean hasNSF) {
    this.hasNSF = hasNSF;
    return this;
  }

  /**
   * @param historyCode
   *            The historyCode
   */
  public BusinessRules withHistoryCode(String historyCode) {
    this.historyCode = historyCode;
    return this;
  }

  /**
   * @param mailReturnMessage
   *            The mailReturnMessage
   */
  public BusinessRules withMailReturnMessage(Boolean mailReturnMessage) {
    this.mailReturnMessage = mailReturnMessage;
    return this;
  }

  public BusinessRules withStatusCodes(List<Integer> statusCodes) {
    // Same in-place replacement as setStatusCodes, returning this for chaining.
    this.statusCodes = statusCodes;
    return this;
  }

  /**
   * @param userFlags
   *            The userFlags
   */
  public BusinessRules withUserFlags(UserFlags userFlags) {
    this.userFlags = userFlags;
    return this;
  }

}
