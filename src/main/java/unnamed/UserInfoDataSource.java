/*
 * Wraps the account service's account-id call: getAccountId reads the "accountId" string from the
 * reply and, on success, hands it to the session manager before emitting it.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Single;

/** The account id of the signed-in user, fetched from the shop API and kept in the session. */
public class UserInfoDataSource {

    public final AccountService accountService;
    public final DataKit dataKit;
    public final ISessionManager sessionManager;

    public UserInfoDataSource(@NonNull AccountService accountService, @NonNull DataKit dataKit, @NonNull ISessionManager sessionManager) {
        this.accountService = accountService;
        this.dataKit = dataKit;
        this.sessionManager = sessionManager;
    }

    public static @NonNull UserInfoDataSource newInstance(@NonNull AccountService accountService, @NonNull DataKit dataKit,
                                                         @NonNull ISessionManager sessionManager) {
        return new UserInfoDataSource(accountService, dataKit, sessionManager);
    }

    /** Fetches the account id and stores it in the session. */
    public @NonNull Single<String> getAccountId() {
        // doOnSuccess runs only after map succeeds, so a failed call or an unreadable reply leaves
        // the session's account id unchanged and reaches the subscriber as an error.
        return accountService.getAccountId()
                .map(json -> json.get("accountId").getAsString())
                .doOnSuccess(sessionManager::setAccountId);
    }
}
