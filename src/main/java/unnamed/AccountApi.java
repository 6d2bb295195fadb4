package unnamed;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The account repository: the account data sources of the shop API. */
@Singleton
public class AccountApi {

    public final UserInfoDataSource account;

    @Inject
    public AccountApi(@NonNull UserInfoDataSource account) {
        this.account = account;
    }

    public @NonNull UserInfoDataSource getAccount() {
        return account;
    }
}
