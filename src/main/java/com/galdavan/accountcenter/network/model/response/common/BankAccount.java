/*
 * Holds one bank account from a JSON response and offers static helpers that pick an account out
 * of a list. Both finders first sort the caller's list in place with
 * sortBankAccountsByLastUpdated, newest lastUpdated first, and then read from the front, so the
 * list order has changed after either call.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.utility.Utility;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class BankAccount implements Serializable {

  @Expose public String accountEndingIn;
  @Expose public String bankAccountId;
  @Expose public Date lastUpdated;
  @Expose public String nickname;
  @Expose public String routingEndingIn;
  @Expose public String status;

  /**
   * Returns the first account after sorting, which is the one with the newest lastUpdated. Returns
   * null for a null or empty list, which also keeps get(0) from throwing
   * IndexOutOfBoundsException.
   */
  public static BankAccount findLatestBankAccount(List<BankAccount> bankAccounts) {
    if (bankAccounts == null || bankAccounts.size() <= 0) {
      return null;
    }
    sortBankAccountsByLastUpdated(bankAccounts);
    return bankAccounts.get(0);
  }

  /**
   * Like findLatestBankAccount, an in-place sort, but the newest account that can be paid from
   * (not a bad status, Utility.isItABadBankAccount); null for null or empty input, or when none can.
   */
  public static BankAccount findLatestValidBankAccount(List<BankAccount> bankAccounts) {
    if (bankAccounts == null || bankAccounts.size() <= 0) {
      return null;
    }
    sortBankAccountsByLastUpdated(bankAccounts);
    // Walks the sorted list in order, so the first account whose status is not bad is also the
    // newest such account.
    for (BankAccount bankAccount : bankAccounts) {
      if (!Utility.isItABadBankAccount(bankAccount.getStatus())) {
        return bankAccount;
      }
    }
    return null;
  }

  public static void sortBankAccountsByLastUpdated(List<BankAccount> bankAccounts) {
    // Within the list, sort latest account to first.
    Collections.sort(bankAccounts, new Comparator<BankAccount>() {
      @Override
      public int compare(BankAccount lhs, BankAccount rhs) {
        // Swaps the arguments to sort newest first. With lhs at 100 ms and rhs at 200 ms,
        // rhs.compareTo(lhs) is positive, so rhs is placed before lhs.
        if (lhs.getLastUpdated() != null && rhs.getLastUpdated() != null) {
          return rhs.getLastUpdated().compareTo(lhs.getLastUpdated());
        }

        // Reports any pair in which either date is null as equal, so the date never decides where
        // such an account goes.
        return 0;
      }
    });
  }

  public String getAccountEndingIn() {
    return accountEndingIn;
  }

  public String getBankAccountId() {
    return bankAccountId;
  }

  public Date getLastUpdated() {
    return lastUpdated;
  }

  public String getNickname() {
    return nickname;
  }

  public String getRoutingEndingIn() {
    return routingEndingIn;
  }

  public String getStatus() {
    return status;
  }

  public void setAccountEndingIn(String accountEndingIn) {
    this.accountEndingIn = accountEndingIn;
  }

  public void setBankAccountId(String bankAccountId) {
    this.bankAccountId = bankAccountId;
  }

  public void setLastUpdated(Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setRoutingEndingIn(String routingEndingIn) {
    this.routingEndingIn = routingEndingIn;
  }

  public void setStatus(String status) {
    this.status = status;
  }



}
