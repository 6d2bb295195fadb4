/*
 * An authentication result that carries an encrypted value and releases it only when
 * authenticated.
 */
package unnamed;

/** Result of an encryption after fingerprint authentication; the encrypted value is readable only when authenticated. */
public class FingerprintEncryptResult extends AuthResult {

    public final String encrypted;

    public FingerprintEncryptResult(AuthStatus status, String token, String encrypted) {
        super(status, token);
        this.encrypted = encrypted;
    }

    public String getEncrypted() {
        if (isAuthenticated()) {
            return encrypted;
        } else {
            // Throws IllegalAccessError, which is an Error and not an Exception, so callers must
            // check isAuthenticated before reading the value.
            throw new IllegalAccessError("Fingerprint authentication was not successful, cannot access encryption result");
        }
    }
}
