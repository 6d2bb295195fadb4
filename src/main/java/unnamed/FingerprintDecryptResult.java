/*
 * Extends an authentication result with a decrypted value. getDecryptedValue returns that value
 * only when isAuthenticated is true and otherwise throws IllegalAccessError.
 */
package unnamed;

public class FingerprintDecryptResult extends AuthResult {

    public final String decryptedValue;

    public FingerprintDecryptResult(AuthStatus status, String token, String decryptedValue){
        super(status, token);
        this.decryptedValue = decryptedValue;
    }

    public String getDecryptedValue(){
        if (isAuthenticated()){
            return decryptedValue;
        } else {
            throw new IllegalAccessError("Fingerprint authentication was not successful, cannot access decryption result");
        }
    }
}
