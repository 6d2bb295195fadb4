package com.galdavan.accountcenter.bus;

/**
 * Asks the views that show the account's credit figures to show them again.
 */
public class UpdateCreditLimitViewRequest {
}
