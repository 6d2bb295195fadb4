/*
 * Holds the user's choices for one payment in progress: the payment date, the amount, the funding
 * bank account, the step reached, and which kind of date and amount was picked. The two kind types
 * are defined by the payment fragment. Every field is public and also reached through plain
 * getters and setters, so any holder of the object can change it.
 */
package com.galdavan.accountcenter.model;

import com.galdavan.accountcenter.network.model.response.common.BankAccount;
import com.galdavan.accountcenter.ui.payments.PaymentFragment;

import java.util.Date;

public class PaymentTransaction {
	
	public Date paymentDate;
	public double paymentAmount;
	public BankAccount bankAccount;
	public int currentStep;
	public PaymentFragment.PaymentDateType paymentDateType;
	public PaymentFragment.PaymentAmountType paymentAmountType;

	/**
	 * Sets date, amount, account and step only; both kind fields stay null until their setters are
	 * called.
	 */
	public PaymentTransaction(Date paymentDate, double paymentAmount, BankAccount bankAccount, int currentStep){	
	this.paymentDate = paymentDate;
	this.paymentAmount = paymentAmount;
	this.bankAccount = bankAccount;
	this.currentStep = currentStep;
	}
	
	/**
	 * Leaves every field at its default: null references, 0.0 amount and step 0.
	 */
	public PaymentTransaction(){
	}
	    
	public BankAccount getBankAccount() {
		return bankAccount;
	}
	
	public int getCurrentStep() {
		return currentStep;
	}
	
	public double getPaymentAmount() {
		return paymentAmount;
	}
	
	public PaymentFragment.PaymentAmountType getPaymentAmountType() {
		return paymentAmountType;
	}
	
	public Date getPaymentDate() {
		return paymentDate;
	}
	
	public PaymentFragment.PaymentDateType getPaymentDateType() {
		return paymentDateType;
	}
	
	public void setBankAccount(BankAccount bankAccount) {
		
		this.bankAccount = bankAccount;
		
	}
	
	public void setCurrentStep(int currentStep) {
		
		this.currentStep = currentStep;
		
	}
	
	public void setPaymentAmount(double paymentAmount) {
		
		this.paymentAmount = paymentAmount;
		
	}
	
	public void setPaymentAmountType(PaymentFragment.PaymentAmountType paymentAmountType) {
		
		this.paymentAmountType = paymentAmountType;
		
	}
	
	public void setPaymentDate(Date paymentDate) {
		
		this.paymentDate = paymentDate;
		
	}
	
	public void setPaymentDateType(PaymentFragment.PaymentDateType paymentDateType) {
		
		this.paymentDateType = paymentDateType;
		
	}
}
