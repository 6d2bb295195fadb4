/*
 * Describes one points-earning transaction: amounts, identifiers, location and type text, and a
 * nested list of per-item point entries. Each value sits in a public field with a getter and
 * setter over that same field. Amounts are boxed Float and counts and ids are boxed Integer, so
 * any of them is null when absent.
 */
package com.galdavan.accountcenter.network.model.response.rewards.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PointsRewardsTransaction implements Serializable
{
	/**
	 * A mutable java.util.Date returned by reference, while transactionDate below stays a raw
	 * String. This class does not keep the two in step.
	 */
	@Expose
	public Date effectivePostDate;
	/**
	 * Float keeps about seven significant digits, so 123456.78 is stored as the nearest float,
	 * 123456.78125, and summing many such amounts compounds the error.
	 */
	@Expose
	public Float eligibleAmount;
	@Expose
	public Integer epsilonTransactionId;
	@Expose
	public Float grossAmount;
	@Expose
	public String location;
	@Expose
	public Integer planOption;
	@Expose
	public Integer postSeqNo;
	@Expose
	public Integer totalPoints;
	@Expose
	public Integer tranId;
	/**
	 * Unparsed text, so comparisons on it are lexical unless the caller parses it first.
	 */
	@Expose
	public String transactionDate;
	@Expose
	public String transactionType;

	/**
	 * Starts empty, so a new transaction has no point entries rather than null. The getter returns
	 * this live list, and the setter replaces the reference, null included.
	 */
	@Expose
	public List<RewardsPointItem> rewardsPointList = new ArrayList<RewardsPointItem>();

	public Date getEffectivePostDate()
	{
		return effectivePostDate;
	}

	public Float getEligibleAmount()
	{
		return eligibleAmount;
	}

	public Integer getEpsilonTransactionId()
	{
		return epsilonTransactionId;
	}

	public Float getGrossAmount()
	{
		return grossAmount;
	}

	public String getLocation()
	{
		return location;
	}

	public Integer getPlanOption()
	{
		return planOption;
	}

	public Integer getPostSeqNo()
	{
		return postSeqNo;
	}

	public List<RewardsPointItem> getRewardsPointList()
	{
		return rewardsPointList;
	}

	public Integer getTotalPoints()
	{
		return totalPoints;
	}

	public Integer getTranId()
	{
		return tranId;
	}

	public String getTransactionDate()
	{
		return transactionDate;
	}

	public String getTransactionType()
	{
		return transactionType;
	}

	public void setEffectivePostDate(Date effectivePostDate)
	{
		this.effectivePostDate = effectivePostDate;
	}

	public void setEligibleAmount(Float eligibleAmount)
	{
		this.eligibleAmount = eligibleAmount;
	}

	public void setEpsilonTransactionId(Integer epsilonTransactionId)
	{
		this.epsilonTransactionId = epsilonTransactionId;
	}

	public void setGrossAmount(Float grossAmount)
	{
		this.grossAmount = grossAmount;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setPlanOption(Integer planOption)
	{
		this.planOption = planOption;
	}

	public void setPostSeqNo(Integer postSeqNo)
	{
		this.postSeqNo = postSeqNo;
	}

	public void setRewardsPointList(List<RewardsPointItem> rewardsPointList)
	{
		this.rewardsPointList = rewardsPointList;
	}

	public void setTotalPoints(Integer totalPoints)
	{
		this.totalPoints = totalPoints;
	}

	public void setTranId(Integer tranId)
	{
		this.tranId = tranId;
	}

	public void setTransactionDate(String transactionDate)
	{
		this.transactionDate = transactionDate;
	}

	public void setTransactionType(String transactionType)
	{
		this.transactionType = transactionType;
	}
}
