/*
 * Holds one member's rewards summary as a flat set of boxed numbers and strings, plus three nested
 * lists of monthly, points and certificate records. Every value has a public field and a getter
 * and setter over that same field, so either route sees the other's changes. The one computed
 * accessor hands the certificate list to RewardsCertificateClassifier on each call and returns its
 * available subset. This class and the three element types it lists all implement Serializable, so
 * an instance can be passed or stored as a single object.
 */
package com.galdavan.accountcenter.network.model.response.rewards.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.ui.rewards.RewardsCertificateClassifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MosaicRewards implements Serializable
{
	/**
	 * Numeric fields are boxed Integer, so each stays null until set. Unboxing one into an int, as
	 * in getAmountEarned() + 1, then throws NullPointerException.
	 */
	@Expose
	public Integer amountEarned;
	@Expose
	public String currencyType;
	@Expose
	public Integer currentAdjustedPoints;
	@Expose
	public Integer currentBasePoints;
	@Expose
	public Integer currentBonusPoints;
	@Expose
	public Integer currentEarnTier;
	@Expose
	public Integer currentGiftCardValue;
	@Expose
	public Integer currentHeldReward;
	@Expose
	public String currentLevelDescription;
	@Expose
	public Integer currentLevelNo;
	@Expose
	public Integer currentMonthsEarnFactor;
	@Expose
	public Integer currentMonthsReward;
	@Expose
	public Integer currentNetClientSales;
	@Expose
	public Integer currentPercentRewards;
	@Expose
	public Integer currentTotalPointsAvailable;
	@Expose
	public String currentVipMsgDescription;
	/**
	 * Kept as raw text; no code in this class interprets its value.
	 */
	@Expose
	public String displayPointsInd;
	/**
	 * Boolean rather than boolean, so it has three states and is null when absent. A plain if
	 * (getDisplayRewardsError()) throws in that case, while
	 * Boolean.TRUE.equals(getDisplayRewardsError()) does not.
	 */
	@Expose
	public Boolean displayRewardsError;
	@Expose
	public Integer lfflEarnFactor;
	@Expose
	public Integer lfflNetSls1Amt;
	@Expose
	public Integer lfflNetSls2Amt;
	@Expose
	public Integer nextExpHeldReward;
	/**
	 * Stored as an unparsed String, unlike the Date fields on the nested record types, so any date
	 * arithmetic needs parsing by the caller first.
	 */
	@Expose
	public String nextExpHeldRewardDate;
	@Expose
	public String nextLevelDescription;
	@Expose
	public Integer nextLevelNo;
	@Expose
	public Integer nextRewardsAmount;
	@Expose
	public String nextVipMessageDescription;
	@Expose
	public Integer pointsRequiredNextLevel;
	@Expose
	public Integer pointsRequiredNextReward;
	@Expose
	public Integer pointsToMaintainLevel;
	/**
	 * Also raw text; sorting by it is lexical and matches date order only when the format happens
	 * to sort that way.
	 */
	@Expose
	public String postDate;
	@Expose
	public String rewardsName;
	/**
	 * Stored independently of the lists below. Nothing here derives it from their contents, so it
	 * can read true while a list is empty, or the reverse.
	 */
	@Expose
	public Boolean rewardsTransactionPopulated;
	@Expose
	public Integer spendRequiredNextLevel;
	@Expose
	public Integer totalPointsNextReward;
	@Expose
	public Integer totalPointsNextUpgrade;
	/**
	 * Each list starts as an empty ArrayList, so a newly constructed instance returns empty lists
	 * rather than null. That changes only if a setter or deserializer stores null.
	 */
	@Expose
	public List<MonthlyRewardsTransaction> monthlyRewardsTransactionList = new ArrayList<MonthlyRewardsTransaction>();
	@Expose
	public List<PointsRewardsTransaction> pointRewardsTransactionList = new ArrayList<PointsRewardsTransaction>();
	@Expose
	public List<RewardsCertificate> rewardsCertificateList = new ArrayList<RewardsCertificate>();

	public Integer getAmountEarned()
	{
		return amountEarned;
	}

	/**
	 * Builds a new classifier over the current rewardsCertificateList reference on every call and
	 * returns its getAvailable result. Nothing is cached, so the result follows any change to the
	 * list, and repeated calls repeat the classification work.
	 */
	public List<RewardsCertificate> getAvailableCertificateList()
	{
		return new RewardsCertificateClassifier(rewardsCertificateList).getAvailable();
	}

	public String getCurrencyType()
	{
		return currencyType;
	}

	public Integer getCurrentAdjustedPoints()
	{
		return currentAdjustedPoints;
	}

	public Integer getCurrentBasePoints()
	{
		return currentBasePoints;
	}

	public Integer getCurrentBonusPoints()
	{
		return currentBonusPoints;
	}

	public Integer getCurrentEarnTier()
	{
		return currentEarnTier;
	}

	public Integer getCurrentGiftCardValue()
	{
		return currentGiftCardValue;
	}

	public Integer getCurrentHeldReward()
	{
		return currentHeldReward;
	}

	public String getCurrentLevelDescription()
	{
		return currentLevelDescription;
	}

	public Integer getCurrentLevelNo()
	{
		return currentLevelNo;
	}

	public Integer getCurrentMonthsEarnFactor()
	{
		return currentMonthsEarnFactor;
	}

	public Integer getCurrentMonthsReward()
	{
		return currentMonthsReward;
	}

	public Integer getCurrentNetClientSales()
	{
		return currentNetClientSales;
	}

	public Integer getCurrentPercentRewards()
	{
		return currentPercentRewards;
	}

	public Integer getCurrentTotalPointsAvailable()
	{
		return currentTotalPointsAvailable;
	}

	public String getCurrentVipMsgDescription()
	{
		return currentVipMsgDescription;
	}

	public String getDisplayPointsInd()
	{
		return displayPointsInd;
	}

	public Boolean getDisplayRewardsError()
	{
		return displayRewardsError;
	}

	public Integer getLfflEarnFactor()
	{
		return lfflEarnFactor;
	}

	public Integer getLfflNetSls1Amt()
	{
		return lfflNetSls1Amt;
	}

	public Integer getLfflNetSls2Amt()
	{
		return lfflNetSls2Amt;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing items through it changes this
	 * object's state and what later serialization writes.
	 */
	public List<MonthlyRewardsTransaction> getMonthlyRewardsTransactionList()
	{
		return monthlyRewardsTransactionList;
	}

	public Integer getNextExpHeldReward()
	{
		return nextExpHeldReward;
	}

	public String getNextExpHeldRewardDate()
	{
		return nextExpHeldRewardDate;
	}

	public String getNextLevelDescription()
	{
		return nextLevelDescription;
	}

	public Integer getNextLevelNo()
	{
		return nextLevelNo;
	}

	public Integer getNextRewardsAmount()
	{
		return nextRewardsAmount;
	}

	public String getNextVipMessageDescription()
	{
		return nextVipMessageDescription;
	}

	public List<PointsRewardsTransaction> getPointRewardsTransactionList()
	{
		return pointRewardsTransactionList;
	}

	public Integer getPointsRequiredNextLevel()
	{
		return pointsRequiredNextLevel;
	}

	public Integer getPointsRequiredNextReward()
	{
		return pointsRequiredNextReward;
	}

	public Integer getPointsToMaintainLevel()
	{
		return pointsToMaintainLevel;
	}

	public String getPostDate()
	{
		return postDate;
	}

	/**
	 * Returns the live list; changes made through it also change what getAvailableCertificateList
	 * computes on its next call.
	 */
	public List<RewardsCertificate> getRewardsCertificateList()
	{
		return rewardsCertificateList;
	}

	public String getRewardsName()
	{
		return rewardsName;
	}

	public Boolean getRewardsTransactionPopulated()
	{
		return rewardsTransactionPopulated;
	}

	public Integer getSpendRequiredNextLevel()
	{
		return spendRequiredNextLevel;
	}

	public Integer getTotalPointsNextReward()
	{
		return totalPointsNextReward;
	}

	public Integer getTotalPointsNextUpgrade()
	{
		return totalPointsNextUpgrade;
	}

	public void setAmountEarned(Integer amountEarned)
	{
		this.amountEarned = amountEarned;
	}

	public void setCurrencyType(String currencyType)
	{
		this.currencyType = currencyType;
	}

	public void setCurrentAdjustedPoints(Integer currentAdjustedPoints)
	{
		this.currentAdjustedPoints = currentAdjustedPoints;
	}

	public void setCurrentBasePoints(Integer currentBasePoints)
	{
		this.currentBasePoints = currentBasePoints;
	}

	public void setCurrentBonusPoints(Integer currentBonusPoints)
	{
		this.currentBonusPoints = currentBonusPoints;
	}

	public void setCurrentEarnTier(Integer currentEarnTier)
	{
		this.currentEarnTier = currentEarnTier;
	}

	public void setCurrentGiftCardValue(Integer currentGiftCardValue)
	{
		this.currentGiftCardValue = currentGiftCardValue;
	}

	public void setCurrentHeldReward(Integer currentHeldReward)
	{
		this.currentHeldReward = currentHeldReward;
	}

	public void setCurrentLevelDescription(String currentLevelDescription)
	{
		this.currentLevelDescription = currentLevelDescription;
	}

	public void setCurrentLevelNo(Integer currentLevelNo)
	{
		this.currentLevelNo = currentLevelNo;
	}

	public void setCurrentMonthsEarnFactor(Integer currentMonthsEarnFactor)
	{
		this.currentMonthsEarnFactor = currentMonthsEarnFactor;
	}

	public void setCurrentMonthsReward(Integer currentMonthsReward)
	{
		this.currentMonthsReward = currentMonthsReward;
	}

	public void setCurrentNetClientSales(Integer currentNetClientSales)
	{
		this.currentNetClientSales = currentNetClientSales;
	}

	public void setCurrentPercentRewards(Integer currentPercentRewards)
	{
		this.currentPercentRewards = currentPercentRewards;
	}

	public void setCurrentTotalPointsAvailable(Integer currentTotalPointsAvailable)
	{
		this.currentTotalPointsAvailable = currentTotalPointsAvailable;
	}

	public void setCurrentVipMsgDescription(String currentVipMsgDescription)
	{
		this.currentVipMsgDescription = currentVipMsgDescription;
	}

	public void setDisplayPointsInd(String displayPointsInd)
	{
		this.displayPointsInd = displayPointsInd;
	}

	public void setDisplayRewardsError(Boolean displayRewardsError)
	{
		this.displayRewardsError = displayRewardsError;
	}

	public void setLfflEarnFactor(Integer lfflEarnFactor)
	{
		this.lfflEarnFactor = lfflEarnFactor;
	}

	public void setLfflNetSls1Amt(Integer lfflNetSls1Amt)
	{
		this.lfflNetSls1Amt = lfflNetSls1Amt;
	}

	public void setLfflNetSls2Amt(Integer lfflNetSls2Amt)
	{
		this.lfflNetSls2Amt = lfflNetSls2Amt;
	}

	/**
	 * Replaces the list reference outright. Passing null makes the getter return null, and a list
	 * implementation that is not Serializable makes Java serialization of this object throw
	 * NotSerializableException.
	 */
	public void setMonthlyRewardsTransactionList(List<MonthlyRewardsTransaction> monthlyRewardsTransactionList)
	{
		this.monthlyRewardsTransactionList = monthlyRewardsTransactionList;
	}

	public void setNextExpHeldReward(Integer nextExpHeldReward)
	{
		this.nextExpHeldReward = nextExpHeldReward;
	}

	public void setNextExpHeldRewardDate(String nextExpHeldRewardDate)
	{
		this.nextExpHeldRewardDate = nextExpHeldRewardDate;
	}

	public void setNextLevelDescription(String nextLevelDescription)
	{
		this.nextLevelDescription = nextLevelDescription;
	}

	public void setNextLevelNo(Integer nextLevelNo)
	{
		this.nextLevelNo = nextLevelNo;
	}

	public void setNextRewardsAmount(Integer nextRewardsAmount)
	{
		this.nextRewardsAmount = nextRewardsAmount;
	}

	public void setNextVipMessageDescription(String nextVipMessageDescription)
	{
		this.nextVipMessageDescription = nextVipMessageDescription;
	}

	public void setPointRewardsTransactionList(List<PointsRewardsTransaction> pointRewardsTransactionList)
	{
		this.pointRewardsTransactionList = pointRewardsTransactionList;
	}

	public void setPointsRequiredNextLevel(Integer pointsRequiredNextLevel)
	{
		this.pointsRequiredNextLevel = pointsRequiredNextLevel;
	}

	public void setPointsRequiredNextReward(Integer pointsRequiredNextReward)
	{
		this.pointsRequiredNextReward = pointsRequiredNextReward;
	}

	public void setPointsToMaintainLevel(Integer pointsToMaintainLevel)
	{
		this.pointsToMaintainLevel = pointsToMaintainLevel;
	}

	public void setPostDate(String postDate)
	{
		this.postDate = postDate;
	}

	/**
	 * Swapping this list changes the input to the classifier on the next
	 * getAvailableCertificateList call.
	 */
	public void setRewardsCertificateList(List<RewardsCertificate> rewardsCertificateList)
	{
		this.rewardsCertificateList = rewardsCertificateList;
	}

	public void setRewardsName(String rewardsName)
	{
		this.rewardsName = rewardsName;
	}

	public void setRewardsTransactionPopulated(Boolean rewardsTransactionPopulated)
	{
		this.rewardsTransactionPopulated = rewardsTransactionPopulated;
	}

	public void setSpendRequiredNextLevel(Integer spendRequiredNextLevel)
	{
		this.spendRequiredNextLevel = spendRequiredNextLevel;
	}

	public void setTotalPointsNextReward(Integer totalPointsNextReward)
	{
		this.totalPointsNextReward = totalPointsNextReward;
	}

	public void setTotalPointsNextUpgrade(Integer totalPointsNextUpgrade)
	{
		this.totalPointsNextUpgrade = totalPointsNextUpgrade;
	}
}
