/*
 * Gson model of the shop profile, plus the app-wide session around it. The static instance holds
 * the current profile, starting as an empty anonymous one, and the Companion object forwards to
 * the static members and that instance. The signed-in and account-state labels come from guest,
 * email and accountId. Shop hosts and switches come from app resources through ShopConfig, and a
 * lazily made shopping cache is shared by all callers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.List;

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
    /**
     * Defaults to true so a fresh or anonymous profile is never signed in; Gson builds through the
     * no-argument constructor, so a reply without "guest" keeps true.
     */
    @SerializedName("guest") public boolean guest = true;
    /** When the profile was fetched (ms); not sent by the server. */
    @SerializedName("fetchedAt") public long fetchedAt;
    /** The profile's saved addresses. */
    @SerializedName("addresses") public List<Address2> addresses;
    /** Whether the shop asks this session for a reCAPTCHA token, and the site key its page uses. */
    @SerializedName("recaptchaRequired") public boolean recaptchaRequired;
    @SerializedName("recaptchaSiteKey") public String recaptchaSiteKey;

    /**
     * The login mode the app's session holds now (SessionManager keeps it current); the shopping
     * screens read the signed-in state, saved addresses and shop settings from it.
     */
    public static @NonNull UserSession instance = anonymous();
    /** Same session as {@link #instance}, for the callers that name it so. */
    public static final Companion Companion = new Companion();
    /**
     * INSTANCE is the very same object as Companion, so either name reaches the same members.
     */
    public static final Companion INSTANCE = Companion;

    private static ErrorReporter errorReporter;
    /**
     * Made on the first getShopCache call and reused after that.
     */
    private static ShoppingDataStorage shopCache;

    /** The session-wide members, as its callers name them. */
    public static final class Companion {
        private Companion() {}
        /**
         * Each getter reads the static instance when called, so once the session is replaced the
         * new profile is returned; no profile is kept here.
         */
        public @NonNull UserSession getInstance() { return instance; }
        public @Nullable ErrorReporter getErrorReporter() { return UserSession.getErrorReporter(); }
        public @NonNull ErrorLogger getErrorLogger() { return ErrorLogger.getInstance(); }
        public void logError(String tag, String message, Throwable throwable) { UserSession.logError(tag, message, throwable); }
        public @Nullable List<Address2> getSavedAddresses() { return instance.getSavedShippingAddresses(); }
        public @NonNull ShopConfig getEnvironment() { return instance.getConfig(); }
        public @NonNull ShoppingDataStorage getShopCache() { return UserSession.getShopCache(); }
    }

    /** The shop's hosts and switches, from the app's resources. */
    public static final class ShopConfig {
        /**
         * Reads through VSApplication.getInstance() on every call, so the values follow the
         * current resources and need the application to exist.
         */
        private static String string(int resId) {
            return VSApplication.getInstance().getString(resId);
        }
        /** The shop's web start page. */
        public @NonNull String getShopHomeUrl() { return string(R.string.shop_url); }
        /** The shop web host; a product page is this followed by the product id. */
        public @NonNull String baseUrl() { return string(R.string.shop_url) + "/"; }
        /**
         * A product page is shop_url, then "/", then the product id.
         */
        public @NonNull String getBaseUrl() { return baseUrl(); }
        public boolean isLiveChatEnabled() { return VSApplication.getInstance().getResources().getBoolean(R.bool.shop_live_chat_enabled); }
        /** How many offer codes one order may carry. */
        public int getMaxOffers() { return VSApplication.getInstance().getResources().getInteger(R.integer.shop_max_applied_offers); }
    }

    /** The reporter the app set, or null: callers then report nothing. */
    public static @Nullable ErrorReporter getErrorReporter() { return errorReporter; }
    public static void setErrorReporter(@Nullable ErrorReporter reporter) { errorReporter = reporter; }

    public static void logError(String tag, String message, Throwable throwable) {
        // The tag leads the message: tag "Cart" and message "failed" are logged as "Cart: failed"
        // along with the throwable.
        ErrorLogger.getInstance().logException(throwable, tag + ": " + message);
    }

    /**
     * Synchronized so two first calls on different threads can't each make a cache; after the
     * first call every caller gets the same one.
     */
    public static synchronized @NonNull ShoppingDataStorage getShopCache() {
        if (shopCache == null) shopCache = new ShoppingDataStorage(null);
        return shopCache;
    }

    /** The current session's {@link AccountState} label ("SignedIn", "Recognized", "Anonymous"). */
    public static @NonNull String getAccountState() { return instance.getAccountStatus(); }
    public static @NonNull String currentAccountState() { return getAccountState(); }

    /** This profile's {@link AccountState} label. */
    public @NonNull String getAccountStatus() {
        // Signed-in wins over the account id: a profile with guest false and an e-mail is
        // SIGNED_IN even with an accountId. Otherwise an accountId alone gives RECOGNIZED, and no
        // accountId gives ANONYMOUS.
        if (isSignedIn()) return AccountState.SIGNED_IN.toString();
        return accountId != null ? AccountState.RECOGNIZED.toString() : AccountState.ANONYMOUS.toString();
    }

    public @Nullable List<Address2> getSavedShippingAddresses() { return addresses; }

    /**
     * Returns a new ShopConfig on each call; it holds no state, since each getter reads the
     * resources.
     */
    public @NonNull ShopConfig getConfig() { return new ShopConfig(); }
    public @NonNull ShopConfig config() { return getConfig(); }

    public boolean isRecaptchaRequired() { return recaptchaRequired; }
    public @Nullable String getRecaptchaSiteKey() { return recaptchaSiteKey; }
    /** The PayPal client's Basic authorization for its token call. */
    public @NonNull String getPayPalAuthorization() { return VSApplication.getInstance().getString(R.string.paypal_client_authorization); }

    /** The login mode of a user nobody has signed in as. */
    public static @NonNull UserSession anonymous() {
        return new UserSession();
    }

    public boolean isSignedIn() {
        // Both conditions are needed: a non-guest without an e-mail, or a guest with one, counts
        // as not signed in.
        return !guest && email != null;
    }

    /** "SignedIn" for a signed-in member, otherwise "Anonymous". */
    public @NonNull String getLoginState() {
        // Only two states here: a recognized account with an accountId still reads "Anonymous",
        // unlike getStatus.
        return isSignedIn() ? "SignedIn" : "Anonymous";
    }

    public boolean isLinked() {
        // Depends only on loyaltyId being non-null, not on the signed-in state.
        return loyaltyId != null;
    }

    public @Nullable String getEmail() { return email; }
    public @Nullable String getFirstName() { return firstName; }
    public @Nullable String getLastName() { return lastName; }
    public @Nullable String getAccountId() { return accountId; }
    /** The user's id on the shop site: the account id. */
    public @Nullable String getUserId() { return accountId; }
    public @Nullable String getLoyaltyId() { return loyaltyId; }
    public int getPoints() { return points; }
    public @Nullable String getSignUpTime() { return signUpTime; }
    public long getFetchedAt() { return fetchedAt; }

    /** "Signed In", "Recognized" (known account, not signed in) or "Anonymous". */
    public @NonNull String getStatus() {
        // Same order of checks as getAccountStatus, with spaced labels of its own.
        if (isSignedIn()) return "Signed In";
        return accountId != null ? "Recognized" : "Anonymous";
    }

    public @NonNull String getLabel() {
        // A profile with an e-mail, guest true and an accountId gives "Recognized (" plus the
        // e-mail and ")"; without an e-mail it's the status alone.
        return email != null ? getStatus() + " (" + email + ")" : getStatus();
    }
}
