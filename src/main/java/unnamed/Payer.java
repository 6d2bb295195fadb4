/*
 * A Payer is sent in a payment request with only the method set, and Gson reads it back in payment
 * details with the status filled.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The payer of a PayPal payment: how it pays ("paypal") and, once the buyer approved, its verification status. */
public final class Payer {
    @SerializedName("payment_method")
    public final String paymentMethod;
    /**
     * Not final and never set here, so it stays null unless Gson fills it from a response.
     */
    @SerializedName("status")
    public String status;

    public Payer(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final String getStatus() {
        return status;
    }
}
