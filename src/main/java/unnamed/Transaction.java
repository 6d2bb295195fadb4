/*
 * Gson model: the "amount" JSON key maps to the final amount field, which getAmount returns.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** One transaction of a PayPal payment: its amount. */
public final class Transaction {
    @SerializedName("amount")
    public final Amount amount;

    public Transaction(Amount amount) {
        this.amount = amount;
    }

    public final Amount getAmount() {
        return amount;
    }
}
