/*
 * Model of one scheduled payment with amount, status, masked account details, identifiers and
 * entry and transaction dates, all marked for Gson mapping. It is Serializable, and every field
 * type (String, Double, Integer, Date) is serializable too. Its natural order sorts payments by
 * transaction date.
 */
package com.galdavan.accountcenter.network.model.response.payment.scheduledpayments;

import ads.com.google.gson.annotations.Expose;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Date;

/**
 * Comparable is defined only on tranDate, and equals is not overridden, so two payments on the
 * same instant compare as 0 without being equal.
 */
public class ScheduledPayment implements Serializable, Comparable<ScheduledPayment> {

	@Expose public String achStatus;
	@Expose public Double amount;
	@Expose public String checkingEndingIn;
	@Expose public String description;
	@Expose public Date entryDate;
	@Expose public String nickname;
	/**
	 * The routing ending is an Integer, while checkingEndingIn is a String.
	 */
	@Expose public Integer routingEndingIn;
	@Expose public String sourceId;
	@Expose public Date tranDate;
	@Expose public String status;
	@Expose public String scheduledPaymentId;
    @Expose public String bankAccountId;
	@Expose public Integer glOriginCd;
	@Expose public Integer checkingAccNo;
    @Expose public String routingNo;

    /**
     * The no-argument constructor leaves every field null; Gson uses such a constructor when it
     * creates instances.
     */
    public ScheduledPayment() {
    }

	public String getAchStatus() {
		return achStatus;
	}

	public Double getAmount() {
		return amount;
	}

	public String getBankAccountId() {
		return bankAccountId;
	}

	public Integer getCheckingAccNo() {
		return checkingAccNo;
	}

	public String getCheckingEndingIn() {
		return checkingEndingIn;
	}

	public String getDescription() {
		return description;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public Integer getGlOriginCd() {
		return glOriginCd;
	}

	public String getNickname() {
		return nickname;
	}

	public Integer getRoutingEndingIn() {
		return routingEndingIn;
	}

    public String getRoutingNo() {
        return routingNo;
    }

	public String getScheduledPaymentId() {
		return scheduledPaymentId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getStatus() {
		return status;
	}

	public Date getTranDate() {
		return tranDate;
	}

	public void setAchStatus(String achStatus) {
		this.achStatus = achStatus;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setBankAccountId(String bankAccountId) {
		this.bankAccountId = bankAccountId;
	}

	public void setCheckingAccNo(Integer checkingAccNo) {
		this.checkingAccNo = checkingAccNo;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public void setGlOriginCd(Integer glOriginCd) {
		this.glOriginCd = glOriginCd;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

    public void setRoutingNo(String routingNo) {
        this.routingNo = routingNo;
    }

    public void setScheduledPaymentId(String scheduledPaymentId) {
		this.scheduledPaymentId = scheduledPaymentId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTranDate(Date tranDate) {
		this.tranDate = tranDate;
	}

	/**
	 * Passes "" as scheduledPaymentId to the full constructor, so the id is an empty string rather
	 * than null, and bankAccountId, glOriginCd, checkingAccNo and routingNo stay null.
	 */
	public ScheduledPayment(String achStatus, Double amount, String checkingEndingIn, String description, Date entryDate,
							String nickname, Integer routingEndingIn, String sourceId, Date tranDate, String status) {
		this("", achStatus, amount, checkingEndingIn, description, entryDate, nickname, routingEndingIn, sourceId,
				tranDate, status);
	}

    /**
     * Sorting with this order puts the earliest tranDate first. It throws NullPointerException if
     * either payment has a null tranDate, because the call goes through this object's date and
     * Date.compareTo does not accept null.
     */
    @Override
    public int compareTo(@NonNull ScheduledPayment o) {
        return getTranDate().compareTo(o.getTranDate());
    }

	/**
	 * Sets eleven fields from its arguments; bankAccountId, glOriginCd, checkingAccNo and
	 * routingNo are not parameters and remain null until their setters or Gson fill them.
	 */
	public ScheduledPayment(String scheduledPaymentId, String achStatus, Double amount, String checkingEndingIn, String description,
							Date entryDate, String nickname, Integer routingEndingIn, String sourceId, Date tranDate,
							String status) {
		this.achStatus = achStatus;
		this.amount = amount;
		this.checkingEndingIn = checkingEndingIn;
		this.description = description;
		this.entryDate = entryDate;
		this.nickname = nickname;
		this.routingEndingIn = routingEndingIn;
		this.sourceId = sourceId;
		this.tranDate = tranDate;
		this.status = status;
		this.scheduledPaymentId = scheduledPaymentId;
	}
}
