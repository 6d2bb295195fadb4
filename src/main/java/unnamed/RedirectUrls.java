/*
 * An immutable pair of return and cancel URLs, serialized under the snake_case keys from the
 * SerializedName annotations and set only through the constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** Where PayPal sends the buyer back: after approving (return) or after cancelling. */
public final class RedirectUrls {
    @SerializedName("return_url")
    public final String returnUrl;
    @SerializedName("cancel_url")
    public final String cancelUrl;

    public RedirectUrls(String returnUrl, String cancelUrl) {
        this.returnUrl = returnUrl;
        this.cancelUrl = cancelUrl;
    }

    public final String getReturnUrl() {
        return returnUrl;
    }

    public final String getCancelUrl() {
        return cancelUrl;
    }
}
