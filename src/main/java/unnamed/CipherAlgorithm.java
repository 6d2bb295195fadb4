package unnamed;

/**
 * An enum for representing supported algorithms for encryption/decryption.
 */
public enum CipherAlgorithm {
    /**
     * Represents AES.
     */
    AES,

    /**
     * Represents RSA.
     */
    RSA
}
