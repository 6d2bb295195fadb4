/*
 * Validates the create-account form and submits it. validateFirstName, validateEmail and
 * validatePassword each report failures to the attached page and return a boolean, and validateAll
 * runs all three before choosing what to focus. The page is attached by register and detached by
 * release, and every call on the view field is preceded by a null check, so results that arrive
 * after release are dropped. submitAccount chains a session fetch, the account creation and the
 * profile load with RxJava, moves to the main thread and keeps the subscription in disposables, so
 * release can stop it. fingerprintEnabled is set by register and setFingerprintEnabled and read
 * once the account exists.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenia.libs.datakit.DataCryptoHelper;
import com.obnolix.vsaa.common.VSApplication;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The create-account page's presenter: checks the first name, e-mail and password rules as the
 * user types or leaves a field, creates the account on the shop API (session, account/create, then
 * the profile) and reports the result to the page ({@link ModalFragment}).
 */
public class AccountFormValidator {

    /**
     * Preference key that holds the string "true" once the user has turned the fingerprint toggle
     * off; setFingerprintEnabled writes it and register reads it.
     */
    public static final String FINGERPRINT_OFF = "DEFAULT_FINGERPRINT";

    public final KeyStoreCryptoProvider cryptoProvider;
    public final AccountApi accountRepository;
    public final AccountSessionView accountSession;
    public final KeyStoreCryptoProvider keyStore;
    public final DataCryptoHelper dataCrypto;
    public final ISessionManager sessionManager;
    public final FontManager profileRepository;
    public final LocalyticsAnalyticsTracker tracker;
    public final PreferenceStore preferences;
    /**
     * Holds the account-creation subscription; release clears it so a pending request stops before
     * the page is detached.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    public ModalFragment view;
    /**
     * Stays false until register finds a sensor while signed out, or the page calls
     * setFingerprintEnabled; submitAccount reads it after success.
     */
    public boolean fingerprintEnabled = false;

    public AccountFormValidator(@NonNull KeyStoreCryptoProvider cryptoProvider, @NonNull AccountApi accountRepository,
                                @NonNull AccountSessionView accountSession, @NonNull KeyStoreCryptoProvider keyStore,
                                @NonNull DataCryptoHelper dataCrypto, @NonNull ISessionManager sessionManager,
                                @NonNull FontManager profileRepository, @NonNull LocalyticsAnalyticsTracker tracker,
                                @NonNull PreferenceStore preferences) {
        this.cryptoProvider = cryptoProvider;
        this.accountRepository = accountRepository;
        this.accountSession = accountSession;
        this.keyStore = keyStore;
        this.dataCrypto = dataCrypto;
        this.sessionManager = sessionManager;
        this.profileRepository = profileRepository;
        this.tracker = tracker;
        this.preferences = preferences;
    }

    /** Attaches the page; with a fingerprint sensor the toggle is shown (off while no finger is enrolled). */
    public void register(@NonNull ModalFragment view) {
        this.view = view;
        // Only a signed-out user on a device with a sensor gets here; otherwise the toggle and
        // fingerprintEnabled are left as they are. wanted needs an enrolled key store and no
        // stored opt-out, e.g. enrolled with the preference "true" gives false.
        if (cryptoProvider.isFingerprintAvailable() && !sessionManager.isLoggedIn()) {
            boolean enrolled = keyStore.isAvailable();
            boolean wanted = enrolled && !"true".equals(preferences.getValue(FINGERPRINT_OFF));
            view.setFingerprintToggle(!wanted);
            fingerprintEnabled = wanted;
        }
    }

    public void release() {
        // Clearing disposes the pending request, so its callbacks never run against a page that is
        // gone; view is nulled afterwards.
        disposables.clear();
        view = null;
    }

    public boolean isFingerprintAvailable() {
        return cryptoProvider.isFingerprintAvailable();
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean enabled) {
        fingerprintEnabled = enabled;
        // Turning the toggle on with no enrolled finger asks the page to show the set-up prompt,
        // but the choice is still stored and tracked.
        if (enabled && !keyStore.isAvailable() && view != null) {
            view.showFingerprintSetupPrompt();
        }
        // Stored inverted: disabling writes "true", which register reads as an opt-out.
        preferences.setValue(FINGERPRINT_OFF, String.valueOf(!enabled));
        getAdobe().trackCreateAccountCta(enabled ? "use touchID active" : "use touchID inactive");
    }

    public boolean validateFirstName(@Nullable String firstName) {
        // Null, empty or all-blank input gets the empty-field error; the later checks run on the
        // trimmed name.
        if (StringUtils.isEmpty(firstName) || firstName.trim().isEmpty()) {
            if (view != null) view.showFirstNameError();
            return false;
        }
        String name = firstName.trim();
        // Padding with spaces lets the word "and" match at either end too: "Ann and Bo" and a bare
        // "and" are refused, "Sandra" is not. The true argument marks this joined-names case.
        if (name.contains("&") || (" " + name.toLowerCase(Locale.US) + " ").contains(" and ")) {
            if (view != null) view.showFirstNameInvalidError(true);
            return false;
        }
        // Only letters of any script, spaces, periods, apostrophes and hyphens are allowed, so
        // "Jo3" gets the plain invalid error (false).
        if (!name.matches("[\\p{L} .'\\-]+")) {
            if (view != null) view.showFirstNameInvalidError(false);
            return false;
        }
        return true;
    }

    public boolean validateEmail(@Nullable String email) {
        if (StringUtils.isEmpty(email) || email.trim().isEmpty()) {
            if (view != null) view.showUsernameEmptyError();
            return false;
        }
        // The address is checked after trimming, matching the trimmed e-mail that submitAccount
        // sends.
        if (!EmailValidator.isValid(email.trim())) {
            if (view != null) view.showUsernameInvalidError();
            return false;
        }
        return true;
    }

    /**
     * Updates the six password rules and the strength meter. While typing only the rules and meter
     * change; on leaving the field a rule not met also shows the field error and is announced.
     */
    public boolean validatePassword(@Nullable String password, @Nullable String firstName, boolean typing) {
        // A null or empty password clears the rules and sets the meter to zero, with no field
        // error even when the user leaves the field.
        if (StringUtils.isEmpty(password)) {
            if (view != null) {
                view.resetRequirements();
                view.showPasswordStrength(0);
            }
            return false;
        }
        boolean length = password.length() >= 8;
        // A letter case counts as present when converting to the other case changes the string;
        // "abc1" is unchanged by toLowerCase, so upper is false.
        boolean upper = !password.equals(password.toLowerCase(Locale.US));
        boolean lower = !password.equals(password.toUpperCase(Locale.US));
        boolean number = password.matches(".*\\d.*");
        // With no first name this rule passes; otherwise the trimmed name may not appear anywhere
        // in the password, ignoring case, e.g. "Xmaria9" fails for "Maria".
        boolean noName = StringUtils.isEmpty(firstName) || firstName.trim().isEmpty()
                || !password.toLowerCase(Locale.US).contains(firstName.trim().toLowerCase(Locale.US));
        boolean noRepeat = !hasRepeat(password);
        boolean noSequence = !hasSequence(password);
        boolean met = length && upper && lower && number && noName && noRepeat && noSequence;
        // Without a page only the verdict is returned.
        if (view == null) {
            return met;
        }
        view.updateLengthRequirement(length);
        view.updateUppercaseRequirement(upper);
        view.updateLowercaseRequirement(lower);
        view.updateNumberRequirement(number);
        view.setRepeatRuleMet(noName);
        view.setRepeatRuleState(noRepeat && noSequence);
        // Strength is 1 while any rule fails, 3 for a passing password of 12 characters or more
        // and 2 otherwise; "Kq7xw9Zp" passes every rule with 8 characters, so it gets 2.
        view.showPasswordStrength(!met ? 1 : password.length() >= 12 ? 3 : 2);
        // Errors are shown and announced only on leaving the field, so a half-typed password is
        // never flagged while typing.
        if (!met && !typing) {
            view.showPasswordError();
            view.announcePasswordErrors(length, upper, lower, number, noName, noRepeat, noSequence);
        }
        return met;
    }

    /** Three of the same character in a row ("aaa", "111"). */
    public static boolean hasRepeat(@NonNull String text) {
        // Starting at index 2 compares each character with the two before it; strings shorter than
        // three never match.
        for (int i = 2; i < text.length(); i++) {
            if (text.charAt(i) == text.charAt(i - 1) && text.charAt(i) == text.charAt(i - 2)) {
                return true;
            }
        }
        return false;
    }

    /** Three letters or digits in sequence, up or down ("abc", "321"). */
    public static boolean hasSequence(@NonNull String text) {
        // Lower-casing first makes "aBc" a sequence. Triples with any character that is not a
        // letter or digit are skipped, and each step must be exactly one char code in one
        // direction, so "abc" and "cba" match but "ace" and "ab-c" do not.
        String lower = text.toLowerCase(Locale.US);
        for (int i = 2; i < lower.length(); i++) {
            char a = lower.charAt(i - 2), b = lower.charAt(i - 1), c = lower.charAt(i);
            if (!Character.isLetterOrDigit(a) || !Character.isLetterOrDigit(b) || !Character.isLetterOrDigit(c)) {
                continue;
            }
            if ((b - a == 1 && c - b == 1) || (a - b == 1 && b - c == 1)) {
                return true;
            }
        }
        return false;
    }

    /** All three fields; on a failure the first invalid field gets focus and the banner. */
    public boolean validateAll(@Nullable String firstName, @Nullable String email, @Nullable String password) {
        // All three checks run, with no short-circuit, so each field shows its own error at once.
        boolean firstNameOK = validateFirstName(firstName);
        boolean emailOK = validateEmail(email);
        boolean passwordOK = validatePassword(password, firstName, false);
        if (firstNameOK && emailOK && passwordOK) {
            return true;
        }
        // missing tells the page whether a field was left empty rather than filled in wrongly.
        boolean missing = StringUtils.isEmpty(firstName) || StringUtils.isEmpty(email) || StringUtils.isEmpty(password);
        if (view != null) {
            view.focusFirstInvalidField(firstNameOK, emailOK, passwordOK, missing);
        }
        return false;
    }

    /**
     * Opens a session, creates the account (signed in under that session), loads its profile (the
     * session's e-mail) and remembers the e-mail; with the fingerprint toggle on it keeps the password
     * instead, for the fingerprint set-up to encrypt (as sign-in does).
     */
    public void submitAccount(@NonNull String firstName, @NonNull String email, @NonNull String password) {
        // The e-mail is trimmed once and used both for creation and for the saved credentials; the
        // first name is trimmed inside the call.
        getAdobe().trackCreateAccountSubmit();
        final SignInApi api = accountRepository.getSignInApi();
        final String trimmedEmail = email.trim();
        // Each step runs only after the one before it succeeds: the session token becomes
        // createAccount's auth header, and the profile result is mapped back to the creation
        // response, which is what reaches the subscriber.
        disposables.add(api.fetchSession()
                .flatMap(session -> api.createAccount(trimmedEmail, password, firstName.trim(), null,
                        CommonUtils.toAuthHeader(session.getToken())))
                .flatMap(response -> CommonUtils.loadProfile(profileRepository, accountSession).map(profile -> response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    accountSession.saveCredentials(trimmedEmail, true);
                    if (isFingerprintEnabled()) {
                        accountSession.setUsername(password);
                    }
                    // The tracker gets a first name only when the server response carries one.
                    if (response.getFirstName() != null) {
                        tracker.setCustomerFirstName(response.getFirstName());
                    }
                    if (view != null) {
                        view.stopLoading();
                        view.navigateToNextScreen();
                        view.onCreateAccountSuccess();
                    }
                }, error -> {
                    if (view == null) {
                        return;
                    }
                    view.stopLoading();
                    // Connection and unknown-host failures show the network error with true; an
                    // error with no readable first message shows it with false.
                    if (error instanceof ConnectException || error instanceof UnknownHostException) {
                        view.showNetworkError(true);
                        return;
                    }
                    ErrorResponse errorResponse = api.parseError(error);
                    if (errorResponse == null || errorResponse.getMessages() == null || errorResponse.getMessages().isEmpty()
                            || StringUtils.isEmpty(errorResponse.getMessages().get(0))) {
                        view.showNetworkError(false);
                        return;
                    }
                    // Known codes add a field error as well; every parsed message, including ones
                    // with unknown codes, is shown and tracked.
                    if ("ACCOUNT-EXISTS".equals(errorResponse.getCode())) {
                        view.showEmailInUseError();
                    } else if ("PASSWORD-WEAK".equals(errorResponse.getCode())) {
                        view.showPasswordRequirementError();
                    }
                    view.showError(errorResponse.getMessages().get(0));
                    trackError(errorResponse.getMessages().get(0));
                }));
    }

    /** The privacy policy link of the CMS URLs config, when loaded. */
    @Nullable
    public String getPrivacyUrl() {
        // Reads the CMS URLs config from the app's memory cache; returns null if the cache, the
        // config, its web hooks or the URL list is absent, otherwise the first URL.
        ValueStore cache = VSApplication.getInstance().getAppConfig().getMemoryCache();
        if (cache != null) {
            AppConfigResponse config = (AppConfigResponse) cache.get("cms_urls_v2.json");
            if (config != null && config.getWebHooks() != null && config.getWebHooks().getUrls() != null) {
                return CommonUtils.firstOrNull(config.getWebHooks().getUrls());
            }
        }
        return null;
    }

    public void trackError(@Nullable String message) {
        getAdobe().trackCreateAccountError(message);
    }

    public void trackScreen(@NonNull String screenName) {
        tracker.trackScreenViewed(screenName);
    }

    public void onCancelledFlow() {
        getAdobe().trackCreateAccountBack();
    }

    @NonNull
    public AdobeAnalyticsTracker getAdobe() {
        return VSApplication.getInstance().getOrCreateCacheWarmer();
    }
}
