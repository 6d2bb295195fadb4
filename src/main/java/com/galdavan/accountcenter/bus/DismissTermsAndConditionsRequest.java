// The terms are closed; the card screen shows its done button and dots again.
package com.galdavan.accountcenter.bus;

/**
 * Carries no data; its type alone is the request.
 */
public class DismissTermsAndConditionsRequest {
}
