/*
 * Holds the three fields of a token endpoint reply, which Gson maps from access_token, expires_in
 * and token_type, with value equality over all three. The five-argument constructor treats its int
 * as a bit mask: each set bit (1, 2, 4) replaces the matching argument with null. So mask 7 yields
 * an all-null instance, as the no-argument constructor and the service's placeholders use.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    @Expose
    @SerializedName("access_token")
    public String accessToken;
    @Expose
    @SerializedName("expires_in")
    public String expiresIn;
    @Expose
    @SerializedName("token_type")
    public String tokenType;

    public TokenResponse() {
        this(null, null, null, 7, null);
    }

    public TokenResponse(String accessToken, String expiresIn, String tokenType) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TokenResponse) {
                TokenResponse tokenResponse = (TokenResponse) obj;
                // areEqual treats two nulls as equal, so two all-null placeholders compare equal.
                if (Intrinsics.areEqual(this.accessToken, tokenResponse.accessToken) && Intrinsics.areEqual(this.expiresIn, tokenResponse.expiresIn) && Intrinsics.areEqual(this.tokenType, tokenResponse.tokenType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accessToken;
        // The fields are combined as (a*31+b)*31+c, with 0 for null. Example: only accessToken
        // set, with hash h, gives 961h; all-null gives 0, consistent with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.expiresIn;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.tokenType;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenResponse(access_token=");
        sb.append(this.accessToken);
        sb.append(", expires_in=");
        sb.append(this.expiresIn);
        sb.append(", token_type=");
        sb.append(this.tokenType);
        sb.append(")");
        return sb.toString();
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getExpiresIn() {
        return this.expiresIn;
    }

    /**
     * The service uses these setters to refill its one shared cached instance before emitting it.
     */
    public final void setAccessToken(String str) {
        this.accessToken = str;
    }

    public final void setExpiresIn(String str) {
        this.expiresIn = str;
    }

    public TokenResponse(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 keeps str and nulls the other two, giving TokenResponse(str, null,
        // null).
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }
}
