/*
 * Groups a list of AutoPay entries with enrollment, source and due-date fields from a JSON
 * response, all set by Gson through the @Expose fields.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AutoPayData implements Serializable {

  /**
   * Has no default value, so the list is null, not empty, when the response has no such array.
   * getAutoPayList returns this same list, so changes made through it show up here.
   */
  @Expose public List<AutoPay> autoPayList;
  @Expose public String changeSource;
  /**
   * Boxed Integer that is null when absent, so callers must check it before unboxing.
   */
  @Expose public Integer dueDay;
  @Expose public String enrollStatus;
  /**
   * Gson builds these Date fields from the JSON text using the date format or adapter of the Gson
   * instance that parses the response.
   */
  @Expose public Date enrollTimeStamp;
  @Expose public String filler;
  @Expose public Date firstAvailableTimeStamp;
  @Expose public Date nextDueDate;

  public List<AutoPay> getAutoPayList() {
    return autoPayList;
  }

  public String getChangeSource() {
    return changeSource;
  }

  public Integer getDueDay() {
    return dueDay;
  }

  public String getEnrollStatus() {
    return enrollStatus;
  }

  public Date getEnrollTimeStamp() {
    return enrollTimeStamp;
  }

  public String getFiller() {
    return filler;
  }

  public Date getFirstAvailableTimeStamp() {
    return firstAvailableTimeStamp;
  }

  public Date getNextDueDate() {
    return nextDueDate;
  }

  public void setAutoPayList(List<AutoPay> autoPayList) {
    this.autoPayList = autoPayList;
  }

  public void setChangeSource(String changeSource) {
    this.changeSource = changeSource;
  }

  public void setDueDay(Integer dueDay) {
    this.dueDay = dueDay;
  }

  public void setEnrollStatus(String enrollStatus) {
    this.enrollStatus = enrollStatus;
  }

  public void setEnrollTimeStamp(Date enrollTimeStamp) {
    this.enrollTimeStamp = enrollTimeStamp;
  }

  public void setFiller(String filler) {
    this.filler = filler;
  }

  public void setFirstAvailableTimeStamp(Date firstAvailableTimeStamp) {
    this.firstAvailableTimeStamp = firstAvailableTimeStamp;
  }

  public void setNextDueDate(Date nextDueDate) {
    this.nextDueDate = nextDueDate;
  }


}
