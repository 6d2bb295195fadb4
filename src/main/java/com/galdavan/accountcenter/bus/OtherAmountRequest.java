// The payment amount step asks for an amount of the user's own.
package com.galdavan.accountcenter.bus;

/**
 * Carries no data; subscribers react to its type alone.
 */
public class OtherAmountRequest {
}
