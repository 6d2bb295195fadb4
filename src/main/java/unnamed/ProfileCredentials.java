/*
 * Adds an optional first name to StoredCredentials, passing the email, encrypted password and
 * cipher algorithm straight to the parent constructor and storing the name, which may be null, as
 * given.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Stored credentials together with the first name of the profile they belong to. */
public class ProfileCredentials extends StoredCredentials {

    public final String firstName;

    public ProfileCredentials(String email, String encryptedPassword, CipherAlgorithm algorithm, @Nullable String firstName) {
        super(email, encryptedPassword, algorithm);
        this.firstName = firstName;
    }

    public @Nullable String getFirstName() {
        return firstName;
    }
}
