// The OAuth form of CreditLimitIncreaseRequest (creditlimitincrease).
package com.galdavan.accountcenter.network.model.request.creditlimitincrease;

/**
 * Adds nothing to its abstract parent; it is the concrete class that can be instantiated.
 */
public class OAuthCreditLimitIncreaseRequest extends CreditLimitIncreaseRequest {
}
