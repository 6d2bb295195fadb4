/*
 * Six observer keys; their ordinal values follow the declaration order.
 */
package com.galdavan.accountcenter.bus;

public enum Observers {
    SCHEDULED_PAYMENTS,
    TRANSACTIONS,
    DELETE_PAYMENT,
    ADD_BANK_ACCOUNT,
    UPDATE_PAYMENT,
    MAKE_A_PAYMENT;
}
