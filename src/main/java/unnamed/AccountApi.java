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

    public SignInApi signInApi;

    /** The shop API's session, login and account calls; a login's token becomes the session's. */
    public synchronized @NonNull SignInApi getSignInApi() {
        if (signInApi == null) {
            com.obnolix.vsaa.common.VSApplication app = com.obnolix.vsaa.common.VSApplication.getInstance();
            signInApi = new SignInApi(app.getString(com.obnolix.vsaa.R.string.shop_api_url), new okhttp3.OkHttpClient(), app.getUserSession());
        }
        return signInApi;
    }
}
