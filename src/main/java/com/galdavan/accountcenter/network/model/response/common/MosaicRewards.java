/*
 * Holds one rewards record for reading from or writing to JSON. Each field has a getter, a setter
 * and, for most fields, a chained with-method that returns this instance. Most values are plain
 * boxed fields, so a missing value stays null. Three point counts instead live in NullableInteger
 * holders created with the object, and their accessors read and write through getInteger and
 * setInteger rather than replacing the holder. Because the class implements Serializable, Java
 * serialization also needs every non-null field type, NullableInteger included, to be
 * serializable.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.utility.NullableInteger;

import java.io.Serializable;

/**
 * Represents the details for a single mosaic rewards type
 */
public class MosaicRewards implements Serializable {

	/**
	 * Each field is public and marked with Gson's Expose annotation, so a Gson instance set to
	 * include only exposed fields still reads and writes it. Callers can also touch the fields
	 * directly and skip the accessors.
	 */
	@Expose
	public Double amountEarned; 
	/**
	 * Numbers are boxed Integer or Double, so null stands for a missing value. Unboxing one into
	 * an int or double without a null check throws NullPointerException.
	 */
	@Expose
	public Integer basePoints;
	@Expose
	public String currencyType;
	@Expose
	public Integer currentAdjustedPoints;
	@Expose
	public Integer currentBasePoints;
	@Expose
	public Integer currentBonusPoints;
	/**
	 * Stored as a Double while the level numbers are Integer, so code comparing tiers with levels
	 * has to convert between the two types.
	 */
	@Expose
	public Double currentEarnTier;
	@Expose
	public Double currentHeldReward;
	@Expose
	public String currentLevelDescription;
	@Expose
	public Integer currentLevelNo;
	@Expose
	public Integer currentMonthsEarnFactor;
	@Expose
	public Double currentMonthsReward;
    @Expose
    public Double currentNetClientSales;
	/**
	 * Created when the object is built so the accessors can call into it without a null check. If
	 * this reference is replaced with null, getCurrentTotalPointsAvailable and both setters for
	 * this field throw NullPointerException.
	 */
	@Expose
	public NullableInteger currentTotalPointsAvailable = new NullableInteger();
	@Expose
	public String currentVipMsgDescription;
	/**
	 * Kept as a String, not a Boolean, so any test on it is a string comparison against whatever
	 * value the JSON carried.
	 */
	@Expose
	public String displayPointsInd;
	@Expose
	public Integer lfflEarnFactor;
	@Expose
	public Double lfflNetSls1Amt;
	@Expose
	public Double lfflNetSls2Amt;
	@Expose
	public Integer nextExpHeldReward;
	/**
	 * The date stays an unparsed String here. Parsing or formatting it is left to the code that
	 * reads it.
	 */
	@Expose
	public String nextExpHeldRewardDate;
	@Expose
	public String nextLevelDescription;
	@Expose
	public Integer nextLevelNo;
	@Expose
	public Double nextRewardsAmount;
	@Expose
	public String nextVipMessageDescription;
	/**
	 * Same holder pattern as currentTotalPointsAvailable: the object is created with the instance,
	 * and its accessors go through it.
	 */
	@Expose
	public NullableInteger pointsRequiredNextLevel = new NullableInteger();
	@Expose
	public Integer pointsRequiredNextReward;
	/**
	 * Also a NullableInteger holder created with the instance. Its value is read and written only
	 * through getInteger and setInteger.
	 */
	@Expose
	public NullableInteger pointsToMaintainLevel = new NullableInteger();
	@Expose
	public String rewardsName;
	/**
	 * A boxed Boolean has three states: true, false and null. Testing it directly in an if
	 * statement throws NullPointerException when it is null.
	 */
	@Expose
	public Boolean rewardsTransactionPopulated;
	@Expose
	public Integer spendRequiredNextLevel;
	@Expose
	public Integer totalPoints;
	@Expose
	public Integer totalPointsNextReward;
	@Expose
	public Integer totalPointsNextUpgrade;

	/**
	 * No with-method exists for this field, for basePoints or for totalPoints. Those three are set
	 * only through their plain setters or by direct field access.
	 */
	public Double getAmountEarned() {
		return amountEarned;
	}

	public Integer getBasePoints() {
		return basePoints;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public Integer getCurrentAdjustedPoints() {
		return currentAdjustedPoints;
	}

	public Integer getCurrentBasePoints() {
		return currentBasePoints;
	}

	public Integer getCurrentBonusPoints() {
		return currentBonusPoints;
	}

	public Double getCurrentEarnTier() {
		return currentEarnTier;
	}

	public Double getCurrentHeldReward() {
		return currentHeldReward;
	}

	public String getCurrentLevelDescription() {
		return currentLevelDescription;
	}

	public Integer getCurrentLevelNo() {
		return currentLevelNo;
	}

	public Integer getCurrentMonthsEarnFactor() {
		return currentMonthsEarnFactor;
	}

	public Double getCurrentMonthsReward() {
		return currentMonthsReward;
	}

    public Double getCurrentNetClientSales() {
        return currentNetClientSales;
    }

	/**
	 * Returns the value inside the holder, not the holder itself, so callers get a plain Integer.
	 * Changing that Integer never writes back into the holder.
	 */
	public Integer getCurrentTotalPointsAvailable() {
		return currentTotalPointsAvailable.getInteger();
	}

	public String getCurrentVipMsgDescription() {
		return currentVipMsgDescription;
	}

	public String getDisplayPointsInd() {
		return displayPointsInd;
	}

	public Integer getLfflEarnFactor() {
		return lfflEarnFactor;
	}

	public Double getLfflNetSls1Amt() {
		return lfflNetSls1Amt;
	}

	public Double getLfflNetSls2Amt() {
		return lfflNetSls2Amt;
	}

	public Integer getNextExpHeldReward() {
		return nextExpHeldReward;
	}

	public String getNextExpHeldRewardDate() {
		return nextExpHeldRewardDate;
	}

	public String getNextLevelDescription() {
		return nextLevelDescription;
	}

	public Integer getNextLevelNo() {
		return nextLevelNo;
	}

	public Double getNextRewardsAmount() {
		return nextRewardsAmount;
	}

	public String getNextVipMessageDescription() {
		return nextVipMessageDescription;
	}

	/**
	 * Unwraps the holder the same way as getCurrentTotalPointsAvailable. The result is whatever
	 * Integer was last stored through setInteger.
	 */
	public Integer getPointsRequiredNextLevel() {
		return pointsRequiredNextLevel.getInteger();
	}

	public Integer getPointsRequiredNextReward() {
		return pointsRequiredNextReward;
	}

	/**
	 * Reads through the holder. The field has to still reference a holder for this call to
	 * succeed.
	 */
	public Integer getPointsToMaintainLevel() {
		return pointsToMaintainLevel.getInteger();
	}

	public String getRewardsName() {
		return rewardsName;
	}

	/**
	 * May return null. Compare it with Boolean.TRUE.equals rather than unboxing it.
	 */
	public Boolean getRewardsTransactionPopulated() {
		return rewardsTransactionPopulated;
	}

	public Integer getSpendRequiredNextLevel() {
		return spendRequiredNextLevel;
	}

	public Integer getTotalPoints() {
		return totalPoints;
	}

	public Integer getTotalPointsNextReward() {
		return totalPointsNextReward;
	}

	public Integer getTotalPointsNextUpgrade() {
		return totalPointsNextUpgrade;
	}

	public void setAmountEarned(Double amountEarned) {
		this.amountEarned = amountEarned;
	}

	public void setBasePoints(Integer basePoints) {
		this.basePoints = basePoints;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public void setCurrentAdjustedPoints(Integer currentAdjustedPoints) {
		this.currentAdjustedPoints = currentAdjustedPoints;
	}

	public void setCurrentBasePoints(Integer currentBasePoints) {
		this.currentBasePoints = currentBasePoints;
	}

	public void setCurrentBonusPoints(Integer currentBonusPoints) {
		this.currentBonusPoints = currentBonusPoints;
	}

	public void setCurrentEarnTier(Double currentEarnTier) {
		this.currentEarnTier = currentEarnTier;
	}

	public void setCurrentHeldReward(Double currentHeldReward) {
		this.currentHeldReward = currentHeldReward;
	}

	public void setCurrentLevelDescription(String currentLevelDescription) {
		this.currentLevelDescription = currentLevelDescription;
	}

	public void setCurrentLevelNo(Integer currentLevelNo) {
		this.currentLevelNo = currentLevelNo;
	}

	public void setCurrentMonthsEarnFactor(Integer currentMonthsEarnFactor) {
		this.currentMonthsEarnFactor = currentMonthsEarnFactor;
	}

	public void setCurrentMonthsReward(Double currentMonthsReward) {
		this.currentMonthsReward = currentMonthsReward;
	}

    public void setCurrentNetClientSales(Double currentNetClientSales) {
        this.currentNetClientSales = currentNetClientSales;
    }

	/**
	 * Writes into the existing holder instead of assigning a new one. Any other code holding the
	 * same NullableInteger reference sees the new value.
	 */
	public void setCurrentTotalPointsAvailable(Integer integer) {
		currentTotalPointsAvailable.setInteger(integer);
	}

	public void setCurrentVipMsgDescription(String currentVipMsgDescription) {
		this.currentVipMsgDescription = currentVipMsgDescription;
	}

	public void setDisplayPointsInd(String displayPointsInd) {
		this.displayPointsInd = displayPointsInd;
	}

	public void setLfflEarnFactor(Integer lfflEarnFactor) {
		this.lfflEarnFactor = lfflEarnFactor;
	}

	public void setLfflNetSls1Amt(Double lfflNetSls1Amt) {
		this.lfflNetSls1Amt = lfflNetSls1Amt;
	}

	public void setLfflNetSls2Amt(Double lfflNetSls2Amt) {
		this.lfflNetSls2Amt = lfflNetSls2Amt;
	}

	public void setNextExpHeldReward(Integer nextExpHeldReward) {
		this.nextExpHeldReward = nextExpHeldReward;
	}

	public void setNextExpHeldRewardDate(String nextExpHeldRewardDate) {
		this.nextExpHeldRewardDate = nextExpHeldRewardDate;
	}

	public void setNextLevelDescription(String nextLevelDescription) {
		this.nextLevelDescription = nextLevelDescription;
	}

	public void setNextLevelNo(Integer nextLevelNo) {
		this.nextLevelNo = nextLevelNo;
	}

	public void setNextRewardsAmount(Double nextRewardsAmount) {
		this.nextRewardsAmount = nextRewardsAmount;
	}

	public void setNextVipMessageDescription(String nextVipMessageDescription) {
		this.nextVipMessageDescription = nextVipMessageDescription;
	}

	/**
	 * Like setCurrentTotalPointsAvailable, this stores the Integer inside the existing holder.
	 * Passing null stores null there and does not clear the holder reference.
	 */
	public void setPointsRequiredNextLevel(Integer integer) {
		pointsRequiredNextLevel.setInteger(integer);
	}

	public void setPointsRequiredNextReward(Integer pointsRequiredNextReward) {
		this.pointsRequiredNextReward = pointsRequiredNextReward;
	}

	public void setPointsToMaintainLevel(Integer integer) {
		pointsToMaintainLevel.setInteger(integer);
	}

	public void setRewardsName(String rewardsName) {
		this.rewardsName = rewardsName;
	}

	public void setRewardsTransactionPopulated(Boolean rewardsTransactionPopulated) {
		this.rewardsTransactionPopulated = rewardsTransactionPopulated;
	}

	public void setSpendRequiredNextLevel(Integer spendRequiredNextLevel) {
		this.spendRequiredNextLevel = spendRequiredNextLevel;
	}

	public void setTotalPoints(Integer totalPoints) {
		this.totalPoints = totalPoints;
	}

	public void setTotalPointsNextReward(Integer totalPointsNextReward) {
		this.totalPointsNextReward = totalPointsNextReward;
	}

	public void setTotalPointsNextUpgrade(Integer totalPointsNextUpgrade) {
		this.totalPointsNextUpgrade = totalPointsNextUpgrade;
	}

	/**
	 * Each with-method changes this object and returns the same instance, not a copy. Chaining
	 * therefore changes the original, which other holders of the reference will see.
	 */
	public MosaicRewards withCurrencyType(String currencyType) {
		this.currencyType = currencyType;
		return this;
	}

	public MosaicRewards withCurrentAdjustedPoints(Integer currentAdjustedPoints) {
		this.currentAdjustedPoints = currentAdjustedPoints;
		return this;
	}

	public MosaicRewards withCurrentBasePoints(Integer currentBasePoints) {
		this.currentBasePoints = currentBasePoints;
		return this;
	}

	public MosaicRewards withCurrentBonusPoints(Integer currentBonusPoints) {
		this.currentBonusPoints = currentBonusPoints;
		return this;
	}

	public MosaicRewards withCurrentEarnTier(Double currentEarnTier) {
		this.currentEarnTier = currentEarnTier;
		return this;
	}

	public MosaicRewards withCurrentHeldReward(Double currentHeldReward) {
		this.currentHeldReward = currentHeldReward;
		return this;
	}

	public MosaicRewards withCurrentLevelDescription(String currentLevelDescription) {
		this.currentLevelDescription = currentLevelDescription;
		return this;
	}

	public MosaicRewards withCurrentLevelNo(Integer currentLevelNo) {
		this.currentLevelNo = currentLevelNo;
		return this;
	}

	public MosaicRewards withCurrentMonthsEarnFactor(Integer currentMonthsEarnFactor) {
		this.currentMonthsEarnFactor = currentMonthsEarnFactor;
		return this;
	}

	public MosaicRewards withCurrentMonthsReward(Double currentMonthsReward) {
		this.currentMonthsReward = currentMonthsReward;
		return this;
	}

    public MosaicRewards withCurrentNetClientSales(Double currentNetClientSales) {
        this.currentNetClientSales = currentNetClientSales;
        return this;
    }

    /**
     * Stores into the holder and then returns this, so chained calls share one holder. Calling it
     * twice keeps only the second value.
     */
    public MosaicRewards withCurrentTotalPointsAvailable(Integer integer) {
		currentTotalPointsAvailable.setInteger(integer);
		return this;
	}

	public MosaicRewards withCurrentVipMsgDescription(String currentVipMsgDescription) {
		this.currentVipMsgDescription = currentVipMsgDescription;
		return this;
	}

	public MosaicRewards withDisplayPointsInd(String displayPointsInd) {
		this.displayPointsInd = displayPointsInd;
		return this;
	}

	public MosaicRewards withLfflEarnFactor(Integer lfflEarnFactor) {
		this.lfflEarnFactor = lfflEarnFactor;
		return this;
	}

	public MosaicRewards withLfflNetSls1Amt(Double lfflNetSls1Amt) {
		this.lfflNetSls1Amt = lfflNetSls1Amt;
		return this;
	}

	public MosaicRewards withLfflNetSls2Amt(Double lfflNetSls2Amt) {
		this.lfflNetSls2Amt = lfflNetSls2Amt;
		return this;
	}

	public MosaicRewards withNextExpHeldReward(Integer nextExpHeldReward) {
		this.nextExpHeldReward = nextExpHeldReward;
		return this;
	}

	public MosaicRewards withNextExpHeldRewardDate(String nextExpHeldRewardDate) {
		this.nextExpHeldRewardDate = nextExpHeldRewardDate;
		return this;
	}

	public MosaicRewards withNextLevelDescription(String nextLevelDescription) {
		this.nextLevelDescription = nextLevelDescription;
		return this;
	}

	public MosaicRewards withNextLevelNo(Integer nextLevelNo) {
		this.nextLevelNo = nextLevelNo;
		return this;
	}

	public MosaicRewards withNextRewardsAmount(Double nextRewardsAmount) {
		this.nextRewardsAmount = nextRewardsAmount;
		return this;
	}

	public MosaicRewards withNextVipMessageDescription(String nextVipMessageDescription) {
		this.nextVipMessageDescription = nextVipMessageDescription;
		return this;
	}

	/**
	 * Writes through the pointsRequiredNextLevel holder and returns this for chaining.
	 */
	public MosaicRewards withPointsRequiredNextLevel(Integer integer) {
		pointsRequiredNextLevel.setInteger(integer);
		return this;
	}

	public MosaicRewards withPointsRequiredNextReward(Integer pointsRequiredNextReward) {
		this.pointsRequiredNextReward = pointsRequiredNextReward;
		return this;
	}

	/**
	 * Writes through the pointsToMaintainLevel holder. As with the other two holder fields, the
	 * field reference itself never changes.
	 */
	public MosaicRewards withPointsToMaintainLevel(Integer integer) {
		pointsToMaintainLevel.setInteger(integer);
		return this;
	}

	public MosaicRewards withRewardsName(String rewardsName) {
		this.rewardsName = rewardsName;
		return this;
	}

	public MosaicRewards withRewardsTransactionPopulated(Boolean rewardsTransactionPopulated) {
		this.rewardsTransactionPopulated = rewardsTransactionPopulated;
		return this;
	}

	public MosaicRewards withSpendRequiredNextLevel(Integer spendRequiredNextLevel) {
		this.spendRequiredNextLevel = spendRequiredNextLevel;
		return this;
	}

	public MosaicRewards withTotalPointsNextReward(Integer totalPointsNextReward) {
		this.totalPointsNextReward = totalPointsNextReward;
		return this;
	}

	public MosaicRewards withTotalPointsNextUpgrade(Integer totalPointsNextUpgrade) {
		this.totalPointsNextUpgrade = totalPointsNextUpgrade;
		return this;
	}

}
