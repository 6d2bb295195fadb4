/*
 * State of a pay-online form: the chosen account index, a bank account, flags for terms and a
 * shown modal, the selected option, the amounts, progress, type, payment date and payee name. It
 * only holds values, with accessors for each field, and is nested inside the pay-online Response.
 * None of its fields carry Expose, and every field is a reference type that starts as null.
 */
package com.galdavan.accountcenter.network.model.response.payment.payonline;

public class PayOnline {
	
	/**
	 * The account index is stored as a String, not a number, so callers compare it as text.
	 */
	public String accountIndex;
    public BankAccount bankAccount;
    /**
     * The three flags are boxed Booleans, so each can be null as well as true or false, and
     * unboxing a null one throws NullPointerException.
     */
    public Boolean bankAccountsOnFile;
    public Boolean bpaTermsAgreed;
    public Boolean  paymentTodayModalAlreadyShown;
    public String option;
    /**
     * otherAmount stays as the raw text that was entered, while pmtAmount is a parsed Double;
     * nothing here keeps the two in sync.
     */
    public String otherAmount;
    public Double pmtAmount;
    /**
     * Progress is a Double here but an Integer in MobileData.
     */
    public Double progress;
	public String type;
    /**
     * The split month, day and year strings are built by PaymentDate's Date constructor.
     */
    public PaymentDate paymentDate;
    public String payeeFullName;

	public String getAccountIndex() { return accountIndex; }

	public BankAccount getBankAccount() {
		return bankAccount;
	}

	public Boolean getBankAccountsOnFile() {
		return bankAccountsOnFile;
	}

	public Boolean getBpaTermsAgreed() {
		return bpaTermsAgreed;
	}

	public String getOption() {
		return option;
	}

	public String getOtherAmount() {
		return otherAmount;
	}

	public Double getPmtAmount() {
		return pmtAmount;
	}

	public Double getProgress() {
		return progress;
	}

	public String getType() {
		return type;
	}

	public String getPayeeFullName() {
		return payeeFullName;
	}

	public PaymentDate getPaymentDate() {
		return paymentDate;
	}

	public Boolean getPaymentTodayModalAlreadyShown() {
		return paymentTodayModalAlreadyShown;
	}

	public void setAccountIndex(String accountIndex) { this.accountIndex = accountIndex; }

	public void setBankAccount(BankAccount bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setBankAccountsOnFile(Boolean bankAccountsOnFile) {
		this.bankAccountsOnFile = bankAccountsOnFile;
	}

	public void setBpaTermsAgreed(Boolean bpaTermsAgreed) {
		this.bpaTermsAgreed = bpaTermsAgreed;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public void setOtherAmount(String otherAmount) { this.otherAmount = otherAmount; }

	public void setPmtAmount(Double pmtAmount) {
		this.pmtAmount = pmtAmount;
	}

	public void setProgress(Double progress) {
		this.progress = progress;
	}

	public void setType(String type) { this.type = type; }

	public void setPayeeFullName(String payeeFullName) { this.payeeFullName = payeeFullName; }

	public void setPaymentDate(PaymentDate paymentDate) { this.paymentDate = paymentDate; }

	public void setPaymentTodayModalAlreadyShown(Boolean paymentTodayModalAlreadyShown) { this.paymentTodayModalAlreadyShown = paymentTodayModalAlreadyShown; }

}
