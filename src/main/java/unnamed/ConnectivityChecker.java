/*
 * Abstracts the network check so that callers can be given any connectivity source.
 */
package unnamed;

/** Tells whether the device has a network connection. */
public interface ConnectivityChecker {
    boolean isConnected();
}
