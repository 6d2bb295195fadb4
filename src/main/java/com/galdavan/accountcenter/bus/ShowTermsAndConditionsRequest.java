// A card page shows its terms; the card screen hides its done button and dots and stops swiping.
package com.galdavan.accountcenter.bus;

public class ShowTermsAndConditionsRequest {
}
