/*
 * Describes an account handle: numeric identifiers, cycle and division data, reward type,
 * sub-account details and client name, each marked @Expose for Gson. AccountIdentifier carries
 * similar values as Strings, but here they are boxed Long and Integer, so moving values between
 * the two needs conversion. The only constructor takes the account number. Every other field is
 * filled through its setter or its public field.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;

public class AccountHandleTO {

    @Expose
    public Long accountNo;
    @Expose
    public Long accountUrlName;
    @Expose
    public Long authSeqNo;
    @Expose
    public Integer creditTermNo;
    @Expose
    public Integer cycleNo;
    @Expose
    public Integer division;
    /**
     * oldDivision is a separate field from division; setting one never changes the other.
     */
    @Expose
    public Integer oldDivision;
    @Expose
    public String rewardType;
    @Expose
    public String subAccNo;
    /**
     * Boxed Boolean: null means unset and differs from false.
     */
    @Expose
    public Boolean subaccount;
    @Expose
    public String clientName;

    /**
     * With no no-argument constructor, callers must supply an account number, which may itself be
     * null. All other fields start null.
     */
    public AccountHandleTO(Long accountNo){
        this.accountNo = accountNo;
    }

    public Long getAccountNo() {
        return accountNo;
    }

    public Long getAccountUrlName() {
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

    public void setAccountNo(final Long accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountUrlName(final Long accountUrlName) {
        this.accountUrlName = accountUrlName;
    }

    public void setAuthSeqNo(final Long authSeqNo) {
        this.authSeqNo = authSeqNo;
    }

    public void setClientName(final String clientName) {
        this.clientName = clientName;
    }

    public void setCreditTermNo(final Integer creditTermNo) {
        this.creditTermNo = creditTermNo;
    }

    public void setCycleNo(final Integer cycleNo) {
        this.cycleNo = cycleNo;
    }

    public void setDivision(final Integer division) {
        this.division = division;
    }

    public void setOldDivision(final Integer oldDivision) {
        this.oldDivision = oldDivision;
    }

    public void setRewardType(final String rewardType) {
        this.rewardType = rewardType;
    }

    public void setSubAccNo(final String subAccNo) {
        this.subAccNo = subAccNo;
    }

    public void setSubaccount(final Boolean subaccount) {
        this.subaccount = subaccount;
    }
}
