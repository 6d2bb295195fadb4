/*
 * Declares the session objects that the Dagger subcomponent exposes. The sessionManager and
 * getSessionManager accessors return the same binding of ISessionManager.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alvenia.libs.datakit.DataCryptoHelper;

import dagger.Subcomponent;

/**
 * The session part of {@link AppComponent}'s graph: the one session manager and the data crypto
 * helper.
 */
@Subcomponent
public interface SessionComponent {

    @NonNull
    ISessionManager sessionManager();

    @NonNull
    ISessionManager getSessionManager();

    @NonNull
    SessionManager getUserSession();

    @NonNull
    DataCryptoHelper getCryptoProvider();
}
