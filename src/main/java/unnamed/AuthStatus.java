/*
 * Lists the three outcomes that a single fingerprint attempt can report.
 */
package unnamed;

/** Outcome of one fingerprint authentication attempt. */
public enum AuthStatus {
    AUTHENTICATED,
    FAILED,
    HELP
}
