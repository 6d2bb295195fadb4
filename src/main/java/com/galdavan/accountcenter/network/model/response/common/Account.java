/*
 * Aggregates what is known about one account. Fields marked @Expose mirror the exchanged data,
 * while the five unmarked fields at the end are skipped by a Gson instance that honours only
 * @Expose, so they are filled through setters. setStatements and setTransactions sort incoming
 * lists in place by their natural order, so getStatements and getTransactions return ordered lists
 * unless someone reorders them later. Bank account lookups are delegated on each call to static
 * BankAccount helpers over the live bankAccounts list. The with methods mutate this object and
 * return it for chaining rather than making copies.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.account.statements.Statement;
import com.galdavan.accountcenter.network.model.response.account.van.VirtualCard;
import com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPayment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Java serialization writes every field here, exposed or not, because none is transient, so each
 * referenced type must itself be serializable or writing an Account fails. No serialVersionUID is
 * declared, so structural changes break reading of previously serialized instances.
 */
public class Account implements Serializable {

    @Expose
    public AccountAssureInsuranceData accountAssureInsuranceData;
    @Expose
    public AccountHandle accountHandle;
    @Expose
    public AccountHistoryData accountHistoryData;
    @Expose
    public List<AuthBuyer> authBuyers;
    @Expose
    public AutoPayData autoPayData;
    @Expose
    public BalanceTransfer balanceTransfer;
    /**
     * The only list that starts non-null: a new Account has an empty, mutable list here while the
     * other lists start null. setBankAccounts and withBankAccounts can still replace it with null
     * or with an unmodifiable list.
     */
    @Expose
    public List<BankAccount> bankAccounts = new ArrayList<>();
    @Expose
    public BusinessRules businessRules;
    @Expose
    public CreditLimit creditLimit;
    @Expose
    public List<LegalInsert> legalInserts;
    @Expose
    public MobileData mobileData;
    @Expose
    public MosaicRewards mosaicRewards;
    @Expose
    public List<Offer> offers;

    /**
     * Boxed Double, so it is null when absent; callers that unbox it into a double must handle
     * null or they get a NullPointerException.
     */
    @Expose
    public Double pendingTransactionTotal;
    @Expose
    public Profile profile;
    @Expose
    public List<Reward> rewards;
    @Expose
    public List<ScheduledPayment> scheduledPayments;
    @Expose
    public SecureMailBox secureMailBox;
    @Expose
    public SmartRewards smartRewards;
    @Expose
    public List<SubAccount> subAccounts;
    @Expose
    public WebUser webUser;
    /**
     * Kept as an unparsed String; nothing here enforces a format or checks it against
     * listTransactions.
     */
    public String lastDatesTransactionsRequest;
    public List<Statement> listStatements;
    public List<Transaction> listTransactions;
    public boolean networkFailure;
    public VirtualCard virtualCard;

    public AccountAssureInsuranceData getAccountAssureInsuranceData() {
        return accountAssureInsuranceData;
    }

    public AccountHandle getAccountHandle() {
        return accountHandle;
    }

    public AccountHistoryData getAccountHistoryData() {
        return accountHistoryData;
    }

    public List<AuthBuyer> getAuthBuyers() {
        return authBuyers;
    }

    public AutoPayData getAutoPayData() {
        return autoPayData;
    }

    public BalanceTransfer getBalanceTransfer() {
        return balanceTransfer;
    }

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public BusinessRules getBusinessRules() {
        return businessRules;
    }

    public CreditLimit getCreditLimit() {
        return creditLimit;
    }

    public String getLastDatesTransactionsRequest() {
        return lastDatesTransactionsRequest;
    }

    /**
     * Passes the current bankAccounts reference to BankAccount.findLatestBankAccount on every call
     * with no caching, so the answer always reflects the list as it is at call time.
     */
    public BankAccount getLastUpdatedBankAccount() {
        return BankAccount.findLatestBankAccount(bankAccounts);
    }

    /**
     * Same delegation as getLastUpdatedBankAccount, but through findLatestValidBankAccount, so
     * what counts as valid is decided inside BankAccount, not here.
     */
    public BankAccount getLastUpdatedValidBankAccount() {
        return BankAccount.findLatestValidBankAccount(bankAccounts);
    }

    public List<LegalInsert> getLegalInserts() {
        return legalInserts;
    }

    public MobileData getMobileData() {
        return mobileData;
    }

    public MosaicRewards getMosaicRewards() {
        return mosaicRewards;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public Double getPendingTransactionTotal() {
        return pendingTransactionTotal;
    }

    public Profile getProfile() {
        return profile;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public List<ScheduledPayment> getScheduledPayments() {
        return scheduledPayments;
    }

    public SecureMailBox getSecureMailBox() {
        return secureMailBox;
    }

    public SmartRewards getSmartRewards() {
        return smartRewards;
    }

    /**
     * Returns the stored list itself, not a copy, so the order set by setStatements lasts only
     * while no caller sorts, adds to or removes from it.
     */
    public List<Statement> getStatements() {
        return listStatements;
    }

    public List<SubAccount> getSubAccounts() {
        return subAccounts;
    }

    /**
     * Returns the stored list itself. It is in natural order only if it arrived through
     * setTransactions and nobody has changed it since.
     */
    public List<Transaction> getTransactions() {
        return listTransactions;
    }

    public VirtualCard getVirtualCard() {
        return virtualCard;
    }

    public WebUser getWebUser() {
        return webUser;
    }

    public boolean isNetworkFailure() {
        return networkFailure;
    }

    public void setAccountAssureInsuranceData(AccountAssureInsuranceData accountAssureInsuranceData) {
        this.accountAssureInsuranceData = accountAssureInsuranceData;
    }

    public void setAccountHandle(AccountHandle accountHandle) {
        this.accountHandle = accountHandle;
    }

    public void setAccountHistoryData(AccountHistoryData accountHistoryData) {
        this.accountHistoryData = accountHistoryData;
    }

    public void setAuthBuyers(List<AuthBuyer> authBuyers) {
        this.authBuyers = authBuyers;
    }

    public void setAutoPayData(AutoPayData autoPayData) {
        this.autoPayData = autoPayData;
    }

    public void setBalanceTransfer(BalanceTransfer balanceTransfer) {
        this.balanceTransfer = balanceTransfer;
    }

    /**
     * Stores the reference without sorting or copying, so later changes to the caller's list show
     * up in getLastUpdatedBankAccount and getLastUpdatedValidBankAccount.
     */
    public void setBankAccounts(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setBusinessRules(BusinessRules businessRules) {
        this.businessRules = businessRules;
    }

    public void setCreditLimit(CreditLimit creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setLastDatesTransactionsRequest(String lastDatesTransactionsRequest) {
        this.lastDatesTransactionsRequest = lastDatesTransactionsRequest;
    }

    public void setLegalInserts(List<LegalInsert> legalInserts) {
        this.legalInserts = legalInserts;
    }

    public void setMobileData(MobileData mobileData) {
        this.mobileData = mobileData;
    }

    public void setMosaicRewards(MosaicRewards mosaicRewards) {
        this.mosaicRewards = mosaicRewards;
    }

    public void setNetworkFailure(boolean networkFailure) {
        this.networkFailure = networkFailure;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setPendingTransactionTotal(Double pendingTransactionTotal) {
        this.pendingTransactionTotal = pendingTransactionTotal;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setScheduledPayments(List<ScheduledPayment> scheduledPayments) {
        this.scheduledPayments = scheduledPayments;
    }

    public void setSecureMailBox(SecureMailBox secureMailBox) {
        this.secureMailBox = secureMailBox;
    }

    public void setSmartRewards(SmartRewards smartRewards) {
        this.smartRewards = smartRewards;
    }

    /**
     * Collections.sort reorders the caller's own list in place by Statement's natural order and is
     * stable, so equal statements keep their relative order. A null list is stored as null, an
     * empty list is stored unchanged, and an unmodifiable list throws
     * UnsupportedOperationException before anything is stored.
     */
    public void setStatements(List<Statement> listStatements) {
        if(listStatements != null) {
            Collections.sort(listStatements);
        }
        this.listStatements = listStatements;
    }

    public void setSubAccounts(List<SubAccount> subAccounts) {
        this.subAccounts = subAccounts;
    }

    /**
     * Sorts in place exactly as setStatements does, but by Transaction's natural order. The
     * caller's list is reordered too, and an unmodifiable list makes the call throw before the
     * field changes.
     */
    public void setTransactions(List<Transaction> listTransactions) {
        if(listTransactions != null) {
            Collections.sort(listTransactions);
        }
        this.listTransactions = listTransactions;
    }

    public void setVirtualCard(VirtualCard virtualCard) {
        this.virtualCard = virtualCard;
    }

    public void setWebUser(WebUser webUser) {
        this.webUser = webUser;
    }

    /**
     * Each with method sets one field and returns this same Account, so a chain such as new
     * Account().withProfile(p).withWebUser(u) builds one object holding both values.
     */
    public Account withAccountHandle(AccountHandle accountHandle) {
        this.accountHandle = accountHandle;
        return this;
    }

    public Account withAccountHistoryData(AccountHistoryData accountHistoryData) {
        this.accountHistoryData = accountHistoryData;
        return this;
    }

    /**
     * Unlike setStatements and setTransactions, this stores the list as given, unsorted and
     * uncopied, just like setBankAccounts.
     */
    public Account withBankAccounts(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
        return this;
    }

    public Account withBusinessRules(BusinessRules businessRules) {
        this.businessRules = businessRules;
        return this;
    }

    public Account withCreditLimit(CreditLimit creditLimit) {
        this.creditLimit = creditLimit;
        return this;
    }

    public Account withMobileData(MobileData mobileData) {
        this.mobileData = mobileData;
        return this;
    }

    public Account withMosaicRewards(MosaicRewards mosaicRewards) {
        this.mosaicRewards = mosaicRewards;
        return this;
    }

    public Account withProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    public Account withSmartRewards(SmartRewards smartRewards) {
        this.smartRewards = smartRewards;
        return this;
    }

    public Account withVirtualCard(VirtualCard virtualCard) {
        this.virtualCard = virtualCard;
        return this;
    }

    public Account withWebUser(WebUser webUser) {
        this.webUser = webUser;
        return this;
    }

}
