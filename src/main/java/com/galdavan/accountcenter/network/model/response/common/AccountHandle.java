/*
 * Identifies one account through its number, id and a set of numeric and text attributes, and
 * Account embeds it as accountHandle. Every field is a boxed or String type, so an attribute
 * missing from the data is null rather than zero or false. Setters and fluent with methods write
 * the same fields, and each with method returns this for chaining. csprmLevelIssue and username
 * can be set only through their setters.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Serializable because Account holds it and Account is serializable. No serialVersionUID is
 * declared, so altering members breaks reading of previously serialized instances.
 */
public class AccountHandle implements Serializable {

    /**
     * The only Long here; the other numeric attributes are Integer. Any of them can be null, and
     * unboxing a null into a primitive throws NullPointerException.
     */
    @Expose
    public Long accountId;

    /**
     * Kept as text, so leading zeros and any formatting in the account number survive exactly as
     * received.
     */
    @Expose
    public String accountNo;

    @Expose
    public String accountUrlName;

    @Expose
    public String channel;

    @Expose
    public String clientName;

    @Expose
    public Integer creditTermNo;

    /**
     * Has a getter and setter but no with method, so it cannot be set within a with chain.
     */
    @Expose
    public Integer csprmLevelIssue;

    @Expose
    public Integer cycleNo;

    @Expose
    public String deviceID;

    @Expose
    public Integer division;

    @Expose
    public Integer globalId;

    @Expose
    public Integer logo;

    /**
     * Stored as an unparsed String, so comparing or sorting open dates compares text, not calendar
     * dates.
     */
    @Expose
    public String openDate;

    @Expose
    public String portfolio;

    @Expose
    public String rewardType;

    /**
     * Three-valued Boolean: true, false or null. A check like if (handle.getSubaccount()) throws
     * on null, whereas Boolean.TRUE.equals(handle.getSubaccount()) treats null as false.
     */
    @Expose
    public Boolean subaccount;

    /**
     * Has no with method, so a builder chain cannot set it; call setUsername separately.
     */
    @Expose
    public String username;

    public Long getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountUrlName() {
        return accountUrlName;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getCreditTermNo() {
        return creditTermNo;
    }

    public Integer getCsprmLevelIssue() {
        return csprmLevelIssue;
    }

    public Integer getCycleNo() {
        return cycleNo;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public Integer getDivision() {
        return division;
    }

    public Integer getGlobalId() {
        return globalId;
    }

    public Integer getLogo() {
        return logo;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getPortfolio() {
        return portfolio;
    }

    public String getRewardType() {
        return rewardType;
    }

    public Boolean getSubaccount() {
        return subaccount;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountUrlName(String accountUrlName) {
        this.accountUrlName = accountUrlName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCreditTermNo(Integer creditTermNo) {
        this.creditTermNo = creditTermNo;
    }

    public void setCsprmLevelIssue(Integer csprmLevelIssue) {
        this.csprmLevelIssue = csprmLevelIssue;
    }

    public void setCycleNo(Integer cycleNo) {
        this.cycleNo = cycleNo;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public void setGlobalId(Integer globalId) {
        this.globalId = globalId;
    }

    public void setLogo(Integer logo) {
        this.logo = logo;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setPortfolio(String portfolio) {
        this.portfolio = portfolio;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setSubaccount(Boolean subaccount) {
        this.subaccount = subaccount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Mutates this handle and returns it, so new
     * AccountHandle().withAccountId(5L).withAccountNo("123") yields one object with accountId 5
     * and accountNo "123".
     */
    public AccountHandle withAccountId(Long accountId) {
        this.accountId = accountId;
        return this;
    }

    public AccountHandle withAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public AccountHandle withAccountUrlName(String accountUrlName) {
        this.accountUrlName = accountUrlName;
        return this;
    }

    public AccountHandle withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AccountHandle withClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public AccountHandle withCreditTermNo(Integer creditTermNo) {
        this.creditTermNo = creditTermNo;
        return this;
    }

    public AccountHandle withCycleNo(Integer cycleNo) {
        this.cycleNo = cycleNo;
        return this;
    }

    public AccountHandle withDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }

    /**
     * division is an Integer, so passing null clears it, just as the setter does.
     */
    public AccountHandle withDivision(Integer division) {
        this.division = division;
        return this;
    }

    public AccountHandle withGlobalId(Integer globalId) {
        this.globalId = globalId;
        return this;
    }

    public AccountHandle withLogo(Integer logo) {
        this.logo = logo;
        return this;
    }

    public AccountHandle withOpenDate(String openDate) {
        this.openDate = openDate;
        return this;
    }

    public AccountHandle withPortfolio(String portfolio) {
        this.portfolio = portfolio;
        return this;
    }

    public AccountHandle withRewardType(String rewardType) {
        this.rewardType = rewardType;
        return this;
    }

    /**
     * Returns this after the write, so null may be passed here to reset the flag to its unknown
     * state.
     */
    public AccountHandle withSubaccount(Boolean subaccount) {
        this.subaccount = subaccount;
        return this;
    }

}
