/*
 * Dagger subcomponent exposing two network bindings: the session token qualified as
 * "sessionToken", and the key store provider.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Named;

import dagger.Subcomponent;

/**
 * The network part of {@link AppComponent}'s graph: the session token the API calls carry and the
 * key store that guards stored credentials.
 */
@Subcomponent
public interface NetworkComponent {

    /** The current session token, null while there is none. */
    @Nullable
    @Named("sessionToken")
    String getToken();

    /**
     * Declared non-null, so the graph has to bind a provider.
     */
    @NonNull
    KeyStoreCryptoProvider getKeyStore();
}
