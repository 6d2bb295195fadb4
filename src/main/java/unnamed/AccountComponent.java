/*
 * A Dagger subcomponent whose two provision methods hand out the account repository and the
 * account service.
 */
package unnamed;

import androidx.annotation.NonNull;

import dagger.Subcomponent;

/**
 * The account part of {@link AppComponent}'s graph.
 */
@Subcomponent
public interface AccountComponent {

    @NonNull
    AccountApi getAccountRepository();

    @NonNull
    AccountService accountService();
}
