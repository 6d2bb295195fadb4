// The bank account step asks to add a bank account.
package com.galdavan.accountcenter.bus;

/**
 * Carries no data; subscribers react to its type alone.
 */
public class AddNewBankAccountRequest {
}
