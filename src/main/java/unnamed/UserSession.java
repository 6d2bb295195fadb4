package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The login mode of the user: the shop profile ("profile" call of the shop API) as the session
 * stores it. A profile with an e-mail that is no guest is signed in; one with a loyalty id is
 * linked to the loyalty program.
 */
public class UserSession {

    @SerializedName("email") public String email;
    @SerializedName("firstName") public String firstName;
    @SerializedName("lastName") public String lastName;
    @SerializedName("accountId") public String accountId;
    @SerializedName("loyaltyId") public String loyaltyId;
    @SerializedName("points") public int points;
    @SerializedName("signUpTime") public String signUpTime;
    @SerializedName("guest") public boolean guest = true;
    /** When the profile was fetched (ms); not sent by the server. */
    @SerializedName("fetchedAt") public long fetchedAt;

    /** The login mode of a user nobody has signed in as. */
    public static @NonNull UserSession anonymous() {
        return new UserSession();
    }

    public boolean isSignedIn() {
        return !guest && email != null;
    }

    /** "SignedIn" for a signed-in member, otherwise "Anonymous". */
    public @NonNull String getLoginState() {
        return isSignedIn() ? "SignedIn" : "Anonymous";
    }

    public boolean isLinked() {
        return loyaltyId != null;
    }

    public @Nullable String getEmail() { return email; }
    public @Nullable String getFirstName() { return firstName; }
    public @Nullable String getLastName() { return lastName; }
    public @Nullable String getAccountId() { return accountId; }
    public @Nullable String getLoyaltyId() { return loyaltyId; }
    public int getPoints() { return points; }
    public @Nullable String getSignUpTime() { return signUpTime; }
    public long getFetchedAt() { return fetchedAt; }

    /** "Signed In", "Recognized" (known account, not signed in) or "Anonymous". */
    public @NonNull String getStatus() {
        if (isSignedIn()) return "Signed In";
        return accountId != null ? "Recognized" : "Anonymous";
    }

    public @NonNull String getLabel() {
        return email != null ? getStatus() + " (" + email + ")" : getStatus();
    }
}
