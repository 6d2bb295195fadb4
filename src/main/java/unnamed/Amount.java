/*
 * An immutable pair of Gson-mapped strings. The total stays text, so no number parsing or rounding
 * happens here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** A PayPal amount: the total as text ("12.50") and the currency code. */
public final class Amount {
    @SerializedName("total")
    public final String total;
    @SerializedName("currency")
    public final String currency;

    public Amount(String total, String currency) {
        this.total = total;
        this.currency = currency;
    }

    public final String getTotal() {
        return total;
    }

    public final String getCurrency() {
        return currency;
    }
}
