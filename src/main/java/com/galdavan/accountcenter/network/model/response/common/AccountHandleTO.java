/*
 * Holds account-handle values in a shape separate from AccountHandle, adding a sequence number, a
 * previous division and a sub-account number. Every field is boxed or a String, so absent values
 * read as null.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

/**
 * Not Serializable, unlike AccountHandle, so a graph written with Java serialization cannot
 * include it. Its only fluent method is withDivision.
 */
public class AccountHandleTO {

    @Expose
    public String accountNo;
    @Expose
    public String accountUrlName;
    /**
     * Long, so it can be null; unboxing it to a long without a check throws NullPointerException.
     */
    @Expose
    public Long authSeqNo;
    @Expose
    public String clientName;
    @Expose
    public Integer creditTermNo;
    @Expose
    public Integer cycleNo;
    @Expose
    public Integer division;
    /**
     * Independent of division; nothing here keeps the two in step, and withDivision and
     * setDivision change division only.
     */
    @Expose
    public Integer oldDivision;
    @Expose
    public String rewardType;
    @Expose
    public String subAccNo;
    @Expose
    public Boolean subaccount;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountUrlName() {
        return accountUrlName;
    }

    public Long getAuthSeqNo() {
        return authSeqNo;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getCreditTermNo() {
        return creditTermNo;
    }

    public Integer getCycleNo() {
        return cycleNo;
    }

    public Integer getDivision() {
        return division;
    }

    public Integer getOldDivision() {
        return oldDivision;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getSubAccNo() {
        return subAccNo;
    }

    public Boolean getSubaccount() {
        return subaccount;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountUrlName(String accountUrlName) {
        this.accountUrlName = accountUrlName;
    }

    public void setAuthSeqNo(Long authSeqNo) {
        this.authSeqNo = authSeqNo;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCreditTermNo(Integer creditTermNo) {
        this.creditTermNo = creditTermNo;
    }

    public void setCycleNo(Integer cycleNo) {
        this.cycleNo = cycleNo;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public void setOldDivision(Integer oldDivision) {
        this.oldDivision = oldDivision;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setSubAccNo(String subAccNo) {
        this.subAccNo = subAccNo;
    }

    public void setSubaccount(Boolean subaccount) {
        this.subaccount = subaccount;
    }

    /**
     * Sets division and returns this, so it can be chained after construction; every other field
     * is set only through its setter.
     */
    public AccountHandleTO withDivision(Integer division) {
        this.division = division;
        return this;
    }

}
