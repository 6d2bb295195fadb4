/*
 * Validates sign-in input and runs the sign-in request chain for a SignInView, reporting every
 * outcome through view methods. The view calls validateCredentials first and calls signIn only
 * when it returns true. signIn fetches a session token, logs in, loads the profile, the account id
 * and the user data, and delivers the result on the main thread. The fingerprint choice lives in
 * fingerprintEnabled and is stored inverted under DEFAULT_FINGERPRINT, which onViewAttached reads
 * back. Analytics calls accompany validation, toggle changes and navigation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.exception.GenericResponseException;

import java.net.ConnectException;
import java.net.HttpURLConnection;

import io.reactivex.Single;

public class SignInPresenter2 extends BasePresenter<SignInView> {
    public final SignInApi apiClient;
    public AccountSessionView session;
    public NetworkService biometricAuth;
    public final SettingsStore prefs;
    public ValueStore cmsCache;
    public LocalyticsAnalyticsTracker mapper;
    public final FontManager signInService;
    public final ShopRepository userRepo;
    public final UserInfoDataSource accountProvider;
    /**
     * Starts false, and stays false when isFingerprintAvailable fails, because onViewAttached then
     * never assigns it.
     */
    public boolean fingerprintEnabled = false;
    public AdobeAnalyticsTracker analytics;

    public SignInPresenter2(@NonNull NetworkService biometricAuth, @NonNull DataKit dataKit, @NonNull AccountSessionView session, @NonNull ShopRepository userRepo,
                            @NonNull SignInApi apiClient, @NonNull UserInfoDataSource accountProvider, @NonNull FontManager signInService, @NonNull LocalyticsAnalyticsTracker mapper,
                            @NonNull AdobeAnalyticsTracker analytics) {
        this.session = session;
        this.biometricAuth = biometricAuth;
        // Of dataKit, only the preferences and the memory cache are kept in fields.
        this.prefs = dataKit.getPreferences();
        dataKit.getDiskCache();
        this.cmsCache = dataKit.getMemoryCache();
        this.mapper = mapper;
        this.signInService = signInService;
        this.userRepo = userRepo;
        this.apiClient = apiClient;
        this.accountProvider = accountProvider;
        this.analytics = analytics;
    }

    public boolean validateCredentials(@Nullable String email, @Nullable String password){
        analytics.trackSignInPinkNation();
        // Both validators run even when a field is missing, so each field gets its inline error
        // before the summary goes to showFieldErrors. For example, with an empty email,
        // missingFields is true and emailOK false, so showFieldErrors(false, passOK, true) runs
        // and the result is false.
        boolean missingFields = (StringUtils.isEmpty(email) || StringUtils.isEmpty(password));
        boolean emailOK = validateUsername(email);
        boolean passOK = validatePassword(password);
        if (missingFields){
            view.showFieldErrors(emailOK, passOK,missingFields);
            return false;
        }
        if (!emailOK || !passOK){
            view.showFieldErrors(emailOK, passOK,missingFields);
            return false;
        }
        return true;
    }
    public boolean validatePassword(@Nullable String password){
        // Only emptiness is checked, as StringUtils.isEmpty judges it; any non-empty password
        // passes.
        if (StringUtils.isEmpty(password)){
            view.showPasswordEmptyError();
            return false;
        }
        return true;
    }

    public boolean validateUsername(@Nullable String username){
        // Emptiness is checked before format, so an empty name shows only the empty error;
        // EmailValidator decides every other case.
        if (StringUtils.isEmpty(username)){
            view.showUsernameEmptyError();
            return false;
        }else if (!EmailValidator.isValid(username)){
            view.showUsernameInvalidError();
            return false;
        }

        return true;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Show saved username if "Remember Me" checked.
        if (session.isRememberMe()) {
            view.showUsername(session.getUsername());
        }

        // If the Fingerprint Sensor is available then show user a prompt to setup the fingerprint.
        if (biometricAuth.isFingerprintAvailable()) {
            // The toggle defaults to on when the feature is available and no opt-out is stored; a
            // stored DEFAULT_FINGERPRINT of true means off.
            boolean fingerprintAvailable = biometricAuth.isAvailable() && !prefs.getBoolean("DEFAULT_FINGERPRINT");
            // A logged-in session gets no toggle, and fingerprintEnabled is forced to false.
            boolean canSaveCredentials = !session.isLoggedIn();
            if (canSaveCredentials) {
                view.setupFingerprintToggle(fingerprintAvailable);
                fingerprintEnabled = fingerprintAvailable;
            } else {
                fingerprintEnabled = false;
            }
        }
    }
    public void setFingerprintEnabled(boolean enabled) {
        fingerprintEnabled = enabled;
        // Enabling while the feature is unavailable asks the user to set it up. The value is still
        // kept and stored, and the fragment may switch the toggle back off later.
        if (fingerprintEnabled && !biometricAuth.isAvailable()) {
            view.promptFingerprintSetup();
        }

        // Stored inverted: enabling writes false and disabling writes true, which matches the read
        // in onViewAttached.
        prefs.putBooleanValue("DEFAULT_FINGERPRINT", !fingerprintEnabled);
        view.updateFingerprintLabel();

        // Track fingerprint toggle.
        if (fingerprintEnabled) {
            analytics.trackSignInCta("use touchID active");
        } else {
            analytics.trackSignInCta("use touchID inactive");
        }
    }

    @Nullable
    public String getPrivacyPolicyUrl() {
        if (cmsCache != null) {
            // Reads the cached config object stored under cms_urls_v2.json. A missing level, or a
            // first entry that firstOrNull reports as null, gives null.
            final AppConfigResponse appConfigResponse = (AppConfigResponse) cmsCache.get("cms_urls_v2.json");
            if (appConfigResponse != null &&
                appConfigResponse.getWebHooks() != null &&
                appConfigResponse.getWebHooks().getUrls() != null &&
                CommonUtils.firstOrNull(appConfigResponse.getWebHooks().getUrls()) != null) {
                return appConfigResponse.getWebHooks().getUrls()[0];
            }
        }

        return null;
    }

    public boolean isBiometricAvailable(){
        return biometricAuth.isFingerprintAvailable();
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    /**
     * Sign In and Start AppLoad Workflow.
     */
    public void signIn(@Nullable String username, @Nullable String password) {
        // Credentials are sent exactly as given; validation already took place in
        // validateCredentials.
        final LoginRequest2 loginRequest = new LoginRequest2();
        loginRequest.setPassword(password);
        loginRequest.setEmail(username);

        // The chain runs strictly in order and stops at the first failure. The token from
        // fetchSession becomes the auth header for login. Then the profile, the account id and the
        // user data load, remember-me is set, and results switch to the main thread before any
        // view call. The first name is passed to mapper between the profile and the account id
        // steps.
        disposables.add(

            apiClient.fetchSession()
                .flatMap(response -> apiClient.login(loginRequest, CommonUtils.toAuthHeader(response.getToken())))
                .flatMap(response -> {
                    // A null login response counts as success. Only a response with errors becomes
                    // a GenericResponseException, which skips the remaining steps and goes to the
                    // error handler.
                    if (response == null || !response.hasErrors()) {
                        return CommonUtils.loadProfile(signInService, session);
                    }
                    return Single.error(new GenericResponseException(response));
                })
                .doOnSuccess(response -> mapper.setCustomerFirstName(response.getFirstName()))
                .flatMap(account -> accountProvider.getAccountId())
                .flatMap((nil) -> CommonUtils.loadUserData(session, userRepo))
                .doOnSuccess(result -> session.setRememberMe(true))
                .observeOn(Schedulers.mainThread())
                .subscribe(result -> {
                    //Invalidate all the cached Offer Add Time stamps from the Preferences
                    prefs.remove2("ALL_OFFER_SERVICE_SAVE_DATE");
                    // These stored refresh dates are dropped on every successful sign-in.
                    prefs.remove2("OFFERS_REFRESH_DATE");
                    prefs.remove2("HOME_REFRESH_DATE");
                    prefs.remove2("NEW_DAY_FOR_GIFT_CARD");

                    // navigateHome runs only when the session holds no password, while
                    // onSignInSuccess is called in every success case.
                    if (StringUtils.isEmpty(session.getPassword())) {
                        view.navigateHome();
                    }

                    if (isFingerprintEnabled() && password != null) {
                        session.setUsername(password);
                    }

                    // Workflow completed successfully.
                    view.onSignInSuccess();
                }, error -> {
                    // Loading stops first for every failure, and then the first matching case
                    // below picks the message.
                    view.stopLoading();
                    // Sign In Failed. Handle different type of errors.
                    if (CommonUtils.isGenericResponseError(error)) {
                        view.showError(((GenericResponseException) error).getDisplayMessage());
                        return;
                    } else if (error instanceof ConnectException) {
                        // Connection Error.
                        view.showConnectionError(true);
                        return;
                    }

                    // Any other error is parsed into an ErrorResponse. If there is no response, no
                    // messages, or an empty first message, the generic service error is shown.
                    final ErrorResponse errorResponse = apiClient.parseError(error);

                    // Default Service Error.
                    if (errorResponse == null || errorResponse.getMessages() == null ||
                        errorResponse.getMessages().size() <= 0 || StringUtils.isEmpty(errorResponse.getMessages().get(0))) {
                        view.showConnectionError(false);
                        return;
                    }

                    // Status 400 and all unlisted codes show the first message. 403 also clears a
                    // remembered username, which re-enables the field for typing.
                    switch (errorResponse.getStatusCode()) {
                        case HttpURLConnection.HTTP_BAD_REQUEST:
                            view.showError(errorResponse.getMessages().get(0));
                            break;
                        case HttpURLConnection.HTTP_FORBIDDEN:
                            if (session.isRememberMe()) {
                                view.clearUsername();
                            }
                            view.showError(errorResponse.getMessages().get(0));
                            break;
                        default:
                            view.showError(errorResponse.getMessages().get(0));
                            break;
                    }
                }));
    }

    public void openJoinFlow() {
        // Does nothing, analytics included, when no view is attached. Otherwise the view's
        // clearFields opens the join screen.
        if (view != null){
            analytics.trackSignInCreateAccount();
            view.clearFields();
        }
    }

    public void openForgotPassword() {
        // Same null guard as openJoinFlow; returnFromSignUp leads the host to its forgot-password
        // screen.
        if (view != null){
            analytics.trackSignInForgotPassword();
            view.returnFromSignUp();
        }

    }
    public void saveErrorMessage(@Nullable String error){
        // Forwards the message to analytics; no other state changes.
        analytics.trackSignInError(error);
    }
}
