/*
 * Holds fingerprint sign-in data that cannot change: the three fields are final, set once in the
 * constructor, and readable either directly or through the getters.
 */
package unnamed;

/** The signed-in e-mail and its password encrypted with the fingerprint key, kept for fingerprint sign-in. */
public class StoredCredentials {
    public final String email;
    public final String encryptedPassword;
    /**
     * The cipher algorithm is kept together with the encrypted password it applies to.
     */
    public final CipherAlgorithm algorithm;

    public StoredCredentials(String email, String encryptedPassword, CipherAlgorithm algorithm) {
        this.email = email;
        this.encryptedPassword = encryptedPassword;
        this.algorithm = algorithm;
    }

    public String getEmail() {
        return email;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public CipherAlgorithm getAlgorithm() {
        return algorithm;
    }
}
