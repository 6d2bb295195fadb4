/*
 * Represents one rewards certificate with its number, pin, indicator strings, and fulfil, expiry
 * and redemption dates. Fields are public with getter and setter pairs, except that the amount is
 * stored as a float and read back rounded to a whole Integer.
 */
package com.galdavan.accountcenter.network.model.response.rewards.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class RewardsCertificate implements Serializable
{
    @Expose
	public String barCodeInd;
    @Expose
	public String certificateNo;
    @Expose
	public Date expireDate;
    @Expose
	public Date fulfillDate;
    @Expose
	public String pinCode;
    @Expose
	public Date redeemDate;
    @Expose
	public String redeemInd;
    /**
     * Primitive float, so an absent amount reads as 0 rather than null, and getRewardAmt never
     * returns null.
     */
    @Expose
	public float rewardAmt;

	public String getBarCodeInd()
	{
		return barCodeInd;
	}

	public String getCertificateNo()
	{
		return certificateNo;
	}

	public Date getExpireDate()
	{
		return expireDate;
	}

	public Date getFulfillDate()
	{
		return fulfillDate;
	}

	public String getPinCode()
	{
		return pinCode;
	}

	public Date getRedeemDate()
	{
		return redeemDate;
	}

	public String getRedeemInd()
	{
		return redeemInd;
	}

	/**
	 * Math.round(float) adds 0.5 and floors the result: 12.4f gives 12, 12.5f gives 13, -2.5f
	 * gives -2, and NaN gives 0. Reading through this getter and writing back through the setter
	 * therefore drops the fraction.
	 */
	public Integer getRewardAmt()
	{
        return Math.round(rewardAmt);
	}

	public void setBarCodeInd(String barCodeInd)
	{
		this.barCodeInd = barCodeInd;
	}

	public void setCertificateNo(String certificateNo)
	{
		this.certificateNo = certificateNo;
	}

	public void setExpireDate(Date expireDate)
	{
		this.expireDate = expireDate;
	}

	public void setFulfillDate(Date fulfillDate)
	{
		this.fulfillDate = fulfillDate;
	}

	public void setPinCode(String pinCode)
	{
		this.pinCode = pinCode;
	}

	public void setRedeemDate(Date redeemDate)
	{
		this.redeemDate = redeemDate;
	}

	public void setRedeemInd(String redeemInd)
	{
		this.redeemInd = redeemInd;
	}

	public void setRewardAmt(float rewardAmt)
	{
		this.rewardAmt = rewardAmt;
	}
}
