/*
 * Carries the data for one digital reward card: account and virtual account numbers, barcode type,
 * image and spinner addresses, message text, pin, amount, issue and expiry dates, and a flag. Each
 * value has a public field plus a getter and setter over that same field, so writes through either
 * route are seen by the other. Unlike the other reward models in this package, no field carries an
 * Expose annotation.
 */
package com.galdavan.accountcenter.network.model.response.rewards.common;

import java.io.Serializable;
import java.util.Date;

public class MVCItem implements Serializable
{
	public String accountNumber;
	public String barcodeType;
	public String cardImageUrl;
	public String digitalCardMessage;
	/**
	 * Primitive boolean, so it is false until set. Its accessors are isMVC() and setMVC, which
	 * bean-style introspection reads as a property named MVC rather than isMVC.
	 */
	public boolean isMVC;
    public String pinCode;
    /**
     * Boxed Integer, so it is null when absent and unboxing it then throws. It holds whole amounts
     * only, whereas RewardsCertificate stores a float and rounds it on read.
     */
    public Integer rewardAmount;
    public Date rewardExpireDate;
    public Date rewardIssueDate;
    public String spinnerUrl;
    public String userFullName;
    public String virtualAccountNumber;

	public String getAccountNumber()
	{
		return accountNumber;
	}

	public String getBarcodeType()
	{
		return barcodeType;
	}

	public String getCardImageUrl()
	{
		return cardImageUrl;
	}

	public String getDigitalCardMessage()
	{
		return digitalCardMessage;
	}

    public String getPinCode() {
        return pinCode;
    }

    public Integer getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Returns the stored mutable Date itself rather than a copy, so calling setTime on the result
     * changes this item's expiry too. The same holds for the issue date getter.
     */
    public Date getRewardExpireDate() {
        return rewardExpireDate;
    }

    public Date getRewardIssueDate() {
        return rewardIssueDate;
    }

    public String getSpinnerUrl() {
        return spinnerUrl;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getVirtualAccountNumber() {
        return virtualAccountNumber;
    }

	public boolean isMVC()
	{
		return isMVC;
	}

	public void setAccountNumber(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	public void setBarcodeType(String barcodeType)
	{
		this.barcodeType = barcodeType;
	}

	public void setCardImageUrl(String cardImageUrl)
	{
		this.cardImageUrl = cardImageUrl;
	}

	public void setDigitalCardMessage(String digitalCardMessage)
	{
		this.digitalCardMessage = digitalCardMessage;
	}

	public void setMVC(boolean MVC)
	{
		isMVC = MVC;
	}

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setRewardAmount(Integer rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardExpireDate(Date rewardExpireDate) {
        this.rewardExpireDate = rewardExpireDate;
    }

    public void setRewardIssueDate(Date rewardIssueDate) {
        this.rewardIssueDate = rewardIssueDate;
    }

    public void setSpinnerUrl(String spinnerUrl) {
        this.spinnerUrl = spinnerUrl;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setVirtualAccountNumber(String virtualAccountNumber) {
        this.virtualAccountNumber = virtualAccountNumber;
    }
}
