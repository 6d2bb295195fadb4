/*
 * Gson writes the four final fields under the JSON names in their annotations, so a request is
 * fixed once constructed and is only serialised, never changed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of a PayPal payment creation (POST /v1/payments/payment). */
public final class PaymentAuthorizationRequest {
    /**
     * The payment intent, passed through exactly as given; this class checks none of the values it
     * holds.
     */
    @SerializedName("intent")
    public final String intent;
    @SerializedName("payer")
    public final Payer payer;
    /**
     * Each entry becomes one element of the transactions array, in list order.
     */
    @SerializedName("transactions")
    public final List<Transaction> transactions;
    @SerializedName("redirect_urls")
    public final RedirectUrls redirectUrls;

    public PaymentAuthorizationRequest(String intent, Payer payer, List<Transaction> transactions, RedirectUrls redirectUrls) {
        this.intent = intent;
        this.payer = payer;
        this.transactions = transactions;
        this.redirectUrls = redirectUrls;
    }

    public final String getIntent() {
        return intent;
    }

    public final Payer getPayer() {
        return payer;
    }

    public final List<Transaction> getTransactions() {
        return transactions;
    }

    public final RedirectUrls getRedirectUrls() {
        return redirectUrls;
    }
}
