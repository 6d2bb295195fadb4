/*
 * Plain data holder for one record of a JSON response: a sequence number, a card image id, a
 * nested Customer, a relationship and a status. Every field is @Expose, so Gson reads and writes
 * them even when it is set to skip unmarked fields. Absent values stay null.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AuthBuyer implements Serializable {

  @Expose public Integer authSeqNo;
  @Expose public String cardImageId;
  /**
   * A nested Customer object rather than a String, parsed from the same JSON object as the other
   * fields.
   */
  @Expose public Customer name;
  @Expose public String relationship;
  @Expose public String status;



  public Integer getAuthSeqNo() {
    return authSeqNo;
  }

  public String getCardImageId() {
    return cardImageId;
  }

  public Customer getName() {
    return name;
  }

  public String getRelationship() {
    return relationship;
  }

  public String getStatus() {
    return status;
  }

  public void setAuthSeqNo(Integer authSeqNo) {
    this.authSeqNo = authSeqNo;
  }

  public void setCardImageId(String cardImageId) {
    this.cardImageId = cardImageId;
  }

  public void setName(Customer name) {
    this.name = name;
  }

  public void setRelationship(String relationship) {
    this.relationship = relationship;
  }

  public void setStatus(String status) {
    this.status = status;
  }



}
