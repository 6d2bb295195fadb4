package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Gson fills this from the response. Every field is a String, including changeDate, so no date
 * parsing happens here.
 */
public class Email implements Serializable {

  /**
   * Held as a plain String rather than the BounceCode enum, so comparing it against BounceCode
   * needs the enum's text or toString.
   */
  @Expose public String bounceCode;
  @Expose public String bounceType;
  @Expose public String changeDate;
  @Expose public String email;

  /**
   * @return The bounceCode
   */
  public String getBounceCode() {
    return bounceCode;
  }

  /**
   * @return The bounceType
   */
  public String getBounceType() {
    return bounceType;
  }

  /**
   * @return The changeDate
   */
  public String getChangeDate() {
    return changeDate;
  }

  /**
   * @return The email
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param bounceCode
   *            The bounceCode
   */
  public void setBounceCode(String bounceCode) {
    this.bounceCode = bounceCode;
  }

  /**
   * @param bounceType
   *            The bounceType
   */
  public void setBounceType(String bounceType) {
    this.bounceType = bounceType;
  }

  /**
   * @param changeDate
   *            The changeDate
   */
  public void setChangeDate(String changeDate) {
    this.changeDate = changeDate;
  }

  /**
   * @param email
   *            The email
   */
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * @param bounceCode
   *            The bounceCode
   */
  public Email withBounceCode(String bounceCode) {
    // Mutates this instance and returns it, so chained calls build one object.
    this.bounceCode = bounceCode;
    return this;
  }

  /**
   * @param bounceType
   *            The bounceType
   */
  public Email withBounceType(String bounceType) {
    this.bounceType = bounceType;
    return this;
  }

  /**
   * @param changeDate
   *            The changeDate
   */
  public Email withChangeDate(String changeDate) {
    this.changeDate = changeDate;
    return this;
  }

  /**
   * @param email
   *            The email
   */
  public Email withEmail(String email) {
    this.email = email;
    return this;
  }

}
