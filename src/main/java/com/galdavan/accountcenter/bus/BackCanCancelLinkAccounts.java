// Posted when the linking of accounts starts: from now on a back press may cancel it (CancelDownstreamProcessingRequest).
package com.galdavan.accountcenter.bus;

/**
 * Carries no data; receiving it is the whole signal.
 */
public class BackCanCancelLinkAccounts {
}
