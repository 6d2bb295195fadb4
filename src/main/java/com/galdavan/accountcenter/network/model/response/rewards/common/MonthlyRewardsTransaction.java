/*
 * Records one month's reward figures as seven boxed Integer values, each with a getter and setter
 * over its public field. Nothing here relates the values to one another, so a figure such as
 * earned minus expired must be computed by the caller.
 */
package com.galdavan.accountcenter.network.model.response.rewards.common;

import ads.com.google.gson.annotations.Expose;

public class MonthlyRewardsTransaction implements java.io.Serializable
{
	/**
	 * Every field here is an Integer that stays null when absent, so a line like int e =
	 * getEarnedRewards() throws NullPointerException in that case. The fields hold whole numbers
	 * only.
	 */
	@Expose
	public Integer earnedRewards;
	@Expose
	public Integer earningFactor;
	@Expose
	public Integer earningTier;
	@Expose
	public Integer expiredRewards;
	@Expose
	public Integer mailedRewards;
	@Expose
	public Integer netClientSales;
	@Expose
	public Integer pendingRewards;

	public Integer getEarnedRewards()
	{
		return earnedRewards;
	}

	public Integer getEarningFactor()
	{
		return earningFactor;
	}

	public Integer getEarningTier()
	{
		return earningTier;
	}

	public Integer getExpiredRewards()
	{
		return expiredRewards;
	}

	public Integer getMailedRewards()
	{
		return mailedRewards;
	}

	public Integer getNetClientSales()
	{
		return netClientSales;
	}

	public Integer getPendingRewards()
	{
		return pendingRewards;
	}

	public void setEarnedRewards(Integer earnedRewards)
	{
		this.earnedRewards = earnedRewards;
	}

	public void setEarningFactor(Integer earningFactor)
	{
		this.earningFactor = earningFactor;
	}

	public void setEarningTier(Integer earningTier)
	{
		this.earningTier = earningTier;
	}

	public void setExpiredRewards(Integer expiredRewards)
	{
		this.expiredRewards = expiredRewards;
	}

	public void setMailedRewards(Integer mailedRewards)
	{
		this.mailedRewards = mailedRewards;
	}

	public void setNetClientSales(Integer netClientSales)
	{
		this.netClientSales = netClientSales;
	}

	public void setPendingRewards(Integer pendingRewards)
	{
		this.pendingRewards = pendingRewards;
	}
}
