/*
 * Pairs an authentication status with an optional token. isAuthenticated is true only for
 * AUTHENTICATED, whatever the token holds.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AuthResult {

    public final AuthStatus status;
    public final String token;

    public AuthResult(AuthStatus status, String token) {
        this.status = status;
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public AuthStatus getStatus(){
        return status;
    }

    public boolean isAuthenticated(){
        return  status == AuthStatus.AUTHENTICATED;
    }

}
