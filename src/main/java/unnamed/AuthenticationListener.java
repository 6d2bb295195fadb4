/*
 * Implementations begin authentication and push every result through the given callback.
 */
package unnamed;

/** Starts a fingerprint authentication that reports through the callback. */
public interface AuthenticationListener<T> {
    void authenticate2(AuthCallback<T> authCallback);
}
