/*
 * Gives access to the shop API client pieces: the base URL, the configured HTTP client, and the
 * account service built on it.
 */
package unnamed;

import androidx.annotation.NonNull;

/** The shop API client: its base URL, HTTP client and Retrofit services. */
public interface ShopApiLoader {

    @NonNull
    String getBaseUrl();

    @NonNull
    NetworkClient getNetworkClient();

    @NonNull
    AccountService getAccountService();
}
