/*
 * Gathers the payment date, option, amounts and bank account of an online payment for the
 * payonline Request. The constructor converts the Date into a PaymentDate at once, so the object
 * keeps only day, month and year strings. The getters and setters read and replace the fields one
 * by one.
 */
package com.galdavan.accountcenter.network.model.request.payment.payonline;

import java.util.Date;

public class PayOnline {


    public PaymentDate paymentDate;
    public String option;
    public String pmtAmount;
    public String otherAmount;
    public BankAccount bankAccount;

  /**
   * The date must be non-null, since PaymentDate formats it right away; the amounts stay strings
   * and are not parsed.
   */
  public PayOnline(Date date, String option, String pmtAmount, String otherAmount, BankAccount bankAccount) {
      this.paymentDate = new PaymentDate(date);
      this.option = option;
      this.pmtAmount = pmtAmount;
      this.otherAmount = otherAmount;
      this.bankAccount = bankAccount;
  }


    public BankAccount getBankAccount() {
        return bankAccount;
    }


    public String getOption() {
        return option;
    }


    public String getOtherAmount() {
        return otherAmount;
    }


    public PaymentDate getPaymentDate() {
        return paymentDate;
    }


    public String getPmtAmount() {
        return pmtAmount;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }


    public void setOption(String option) {
        this.option = option;
    }


    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }


    public void setPaymentDate(PaymentDate paymentDate) {
        this.paymentDate = paymentDate;
    }


    public void setPmtAmount(String pmtAmount) {
        this.pmtAmount = pmtAmount;
    }

}
