// Cancels what a running step would do next (the linking of accounts once its token arrives).
package com.galdavan.accountcenter.bus;

/**
 * Carries no data; subscribers react to its type alone.
 */
public class CancelDownstreamProcessingRequest {
}
