package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

/**
 * Unlike the other models here, this does not implement Serializable, so Java serialization fails
 * on any Serializable object holding a non-null instance.
 */
public class Identification {

  /**
   * Gson maps each value by its exact field name, so renaming a field changes the JSON key.
   */
  @Expose public String ninValue;
  @Expose public String sinValue;
  @Expose public String ssnValue;
  @Expose public String type;

  /**
   *
   * @return
   * The ninValue
   */
  public String getNinValue() {
    return ninValue;
  }

  /**
   *
   * @return
   * The sinValue
   */
  public String getSinValue() {
    return sinValue;
  }

  /**
   *
   * @return
   * The ssnValue
   */
  public String getSsnValue() {
    return ssnValue;
  }

  /**
   *
   * @return
   * The type
   */
  public String getType() {
    return type;
  }

  /**
   *
   * @param ninValue
   * The ninValue
   */
  public void setNinValue(String ninValue) {
    this.ninValue = ninValue;
  }

  /**
   *
   * @param sinValue
   * The sinValue
   */
  public void setSinValue(String sinValue) {
    this.sinValue = sinValue;
  }

  /**
   *
   * @param ssnValue
   * The ssnValue
   */
  public void setSsnValue(String ssnValue) {
    this.ssnValue = ssnValue;
  }

  /**
   *
   * @param type
   * The type
   */
  public void setType(String type) {
    this.type = type;
  }

}
