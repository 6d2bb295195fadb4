package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Account transaction model. Its natural order, from compareTo, puts pending entries before posted
 * ones and newer tranDate before older. Java serialization of an instance holding an itemList or
 * location needs Item and Location to be Serializable too, or writing it throws
 * NotSerializableException.
 */
public class Transaction implements Serializable, Comparable<Transaction> {

    /**
     * Starts as false rather than null, so getEmptyOrDummy returns false unless the field is set.
     * A null passed to setEmptyOrDummy is stored as is.
     */
    @Expose
    public Boolean isEmptyOrDummy = false;

    /**
     * Same default as isEmptyOrDummy: false until set, and null only if a caller sets null.
     */
    @Expose
    public Boolean isNoTransaction = false;

    /**
     * Has no default, so it stays null unless set. compareTo reads it for every comparison.
     */
    @Expose
    public Boolean pending;

    @Expose
    public Double amount;

    @Expose
    public String nickname;

    @Expose
    public String description;

    @Expose
    public String category;

    /**
     * Has no default. compareTo calls compareTo on it whenever the two pending values match, so a
     * null here throws NullPointerException while sorting.
     */
    @Expose
    public Date tranDate;

    @Expose
    public Boolean primaryAccountHolder;

    @Expose
    public Boolean isCredit;

    @Expose
    public Date entryDate;

    @Expose
    public String transacteeName;

    @Expose
    public Integer authSeqNo;
    @Expose
    public Boolean payment;
    @Expose
    public Integer tranCd;
    @Expose
    public Double postage;
    @Expose
    public Double tax;
    @Expose
    public String invoiceNo;
    @Expose
    public String checkingAccNo;
    @Expose
    public String routingNo;
    @Expose
    public String checkingEndingIn;
    @Expose
    public Date postedDate;
    @Expose
    public List<Item> itemList;
    @Expose
    public String achStatus;
    @Expose
    public Boolean charge;
    @Expose
    public String poJobNo;
    @Expose
    public Boolean mailOrderTransaction;
    /**
     * Integer, while amount, tax and postage are Double.
     */
    @Expose
    public Integer amountFromItems;
    @Expose
    public Location location;
    @Expose
    public String sourceId;
    @Expose
    public Integer rewardsTotalPoints;
    @Expose
    public Integer planOption;
    @Expose
    public Double currencyConvertionFee;
    @Expose
    public Integer glOriginCd;
    @Expose
    public Integer postSeqNo;
    @Expose
    public Integer glTypeCode;


    /**
     * @return The authSeqNo
     */
    public Integer getAuthSeqNo() {
        return authSeqNo;
    }

    /**
     * @param authSeqNo The authSeqNo
     */
    public void setAuthSeqNo(Integer authSeqNo) {
        this.authSeqNo = authSeqNo;
    }

    /**
     * Returns the boxed field, which is null until set. Using the result directly in a condition
     * would throw NullPointerException.
     */
    public Boolean isPrimaryAccountHolder() {
        return primaryAccountHolder;
    }

    /**
     * Takes a primitive, so this setter can never store null. The field itself can still be null
     * if it is never set.
     */
    public void setPrimaryAccountHolder(boolean primaryAccountHolder) {
        this.primaryAccountHolder = primaryAccountHolder;
    }

    /**
     * @return The pending
     */
    public Boolean isPending() {
        return pending;
    }


    /**
     * @param isCredit The isCredit
     */
    public void setCredit(Boolean isCredit) {
        this.isCredit = isCredit;
    }

    /**
     * @return The isCredit
     */
    public Boolean getCredit() {
        return isCredit;
    }

    /**
     * @param pending The pending
     */
    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    /**
     * @return The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * @param amount The amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * @return The nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @param nickname The nickname
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category The category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return The tranDate
     */
    public Date getTranDate() {
        return tranDate;
    }

    /**
     * @param tranDate The tranDate
     */
    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
    }

    /**
     * @return The entryDate
     */
    public Date getEntryDate() {
        return entryDate;
    }

    /**
     * @param entryDate The entryDate
     */
    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * @return The transacteeName
     */
    public String getTransacteeName() {
        return transacteeName;
    }

    /**
     * @param transacteeName The transacteeName
     */
    public void setTransacteeName(String transacteeName) {
        this.transacteeName = transacteeName;
    }


    /**
     * @return The payment
     */
    public Boolean isPayment() {
        return payment;
    }

    /**
     * @param payment The payment
     */
    public void setPayment(Boolean payment) {
        this.payment = payment;
    }

    /**
     * @return The tranCd
     */
    public Integer getTranCd() {
        return tranCd;
    }

    /**
     * @param tranCd The tranCd
     */
    public void setTranCd(Integer tranCd) {
        this.tranCd = tranCd;
    }

    /**
     * @return The postage
     */
    public Double getPostage() {
        return postage;
    }

    /**
     * @param postage The postage
     */
    public void setPostage(Double postage) {
        this.postage = postage;
    }

    /**
     * @return The tax
     */
    public Double getTax() {
        return tax;
    }

    /**
     * @param tax The tax
     */
    public void setTax(Double tax) {
        this.tax = tax;
    }

    /**
     * @return The invoiceNo
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * @param invoiceNo The invoiceNo
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * @return The checkingAccNo
     */
    public String getCheckingAccNo() {
        return checkingAccNo;
    }

    /**
     * @param checkingAccNo The checkingAccNo
     */
    public void setCheckingAccNo(String checkingAccNo) {
        this.checkingAccNo = checkingAccNo;
    }

    /**
     * @return The routingNo
     */
    public String getRoutingNo() {
        return routingNo;
    }

    /**
     * @param routingNo The routingNo
     */
    public void setRoutingNo(String routingNo) {
        this.routingNo = routingNo;
    }

    /**
     * @return The checkingEndingIn
     */
    public String getCheckingEndingIn() {
        return checkingEndingIn;
    }

    /**
     * @param checkingEndingIn The checkingEndingIn
     */
    public void setCheckingEndingIn(String checkingEndingIn) {
        this.checkingEndingIn = checkingEndingIn;
    }

    /**
     * @return The postedDate
     */
    public Date getPostedDate() {
        return postedDate;
    }

    /**
     * @param postedDate The postedDate
     */
    public void setPostedDate(Date postedDate) {
        this.postedDate = postedDate;
    }

    /**
     * @return The itemList
     */
    public List<Item> getItemList() {
        return itemList;
    }

    /**
     * @param itemList The itemList
     */
    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    /**
     * @return The achStatus
     */
    public String getAchStatus() {
        return achStatus;
    }

    /**
     * @param achStatus The achStatus
     */
    public void setAchStatus(String achStatus) {
        this.achStatus = achStatus;
    }

    /**
     * @return The charge
     */
    public Boolean getCharge() {
        return charge;
    }

    /**
     * @param charge The charge
     */
    public void setCharge(Boolean charge) {
        this.charge = charge;
    }

    /**
     * @return The poJobNo
     */
    public String getPoJobNo() {
        return poJobNo;
    }

    /**
     * @param poJobNo The poJobNo
     */
    public void setPoJobNo(String poJobNo) {
        this.poJobNo = poJobNo;
    }

    /**
     * @return The mailOrderTransaction
     */
    public Boolean getMailOrderTransaction() {
        return mailOrderTransaction;
    }

    /**
     * @param mailOrderTransaction The mailOrderTransaction
     */
    public void setMailOrderTransaction(Boolean mailOrderTransaction) {
        this.mailOrderTransaction = mailOrderTransaction;
    }

    /**
     * @return The amountFromItems
     */
    public Integer getAmountFromItems() {
        return amountFromItems;
    }

    /**
     * @param amountFromItems The amountFromItems
     */
    public void setAmountFromItems(Integer amountFromItems) {
        this.amountFromItems = amountFromItems;
    }

    /**
     * @return The location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * @param location The location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * @return The sourceId
     */
    public String getSourceId() {
        return sourceId;
    }

    /**
     * @param sourceId The sourceId
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * @return The rewardsTotalPoints
     */
    public Integer getRewardsTotalPoints() {
        return rewardsTotalPoints;
    }

    /**
     * @param rewardsTotalPoints The rewardsTotalPoints
     */
    public void setRewardsTotalPoints(Integer rewardsTotalPoints) {
        this.rewardsTotalPoints = rewardsTotalPoints;
    }

    /**
     * @return The planOption
     */
    public Integer getPlanOption() {
        return planOption;
    }

    /**
     * @param planOption The planOption
     */
    public void setPlanOption(Integer planOption) {
        this.planOption = planOption;
    }

    /**
     * @return Foreign Currency Fee
     */
    public Double getCurrencyConvertionFee() {
        return currencyConvertionFee;
    }

    public void setCurrencyConvertionFee(Double currencyConvertionFee) {
        this.currencyConvertionFee = currencyConvertionFee;
    }


    public Integer getGlOriginCd() {
        return glOriginCd;
    }

    /**
     * @param glOriginCd The glOriginCd
     */
    public void setGlOriginCd(Integer glOriginCd) {
        this.glOriginCd = glOriginCd;
    }

    public Integer getPostSeqNo() {
        return postSeqNo;
    }

    /**
     * @param postSeqNo Setting Post Seq
     */
    public void setPostSeqNo(Integer postSeqNo) {
        this.postSeqNo = postSeqNo;
    }

    public Integer getGlTypeCode() {
        return glTypeCode;
    }

    /**
     * @param glTypeCode GL Type Code Setter
     */
    public void setGlTypeCode(Integer glTypeCode) {
        this.glTypeCode = glTypeCode;
    }

    /**
     * Returns the boxed field. It is false by default, but null if setEmptyOrDummy(null) was
     * called.
     */
    public Boolean getEmptyOrDummy() {
        return isEmptyOrDummy;
    }

    public void setEmptyOrDummy(Boolean emptyOrDummy) {
        isEmptyOrDummy = emptyOrDummy;
    }

    public Boolean getNoTransaction() {
        return isNoTransaction;
    }

    public void setNoTransaction(Boolean noTransaction) {
        isNoTransaction = noTransaction;
    }

    /**
     * Orders by pending first, then by tranDate, newest first. For example, a pending entry
     * against a posted one returns -1, so the pending entry comes first. Two posted entries dated
     * day 5 and day 3 put day 5 first. The argument must be non-null and have pending set.
     * tranDate must be set whenever the two pending values match.
     */
    @Override
    public int compareTo(@NonNull Transaction transaction) {

        //this is the target, compare pending first
        if (this.isPending() == transaction.isPending()) {
            // The operands are reversed (other compared to this), which makes the date order
            // descending.
            return transaction.getTranDate().compareTo(this.getTranDate());
        } else {
            // Boolean orders false before true. Comparing the other's value to this one's makes a
            // pending this return -1 against a posted one, so pending sorts first. If either side
            // is null here, this throws NullPointerException.
            return transaction.isPending().compareTo(this.isPending());
        }
    }
}
