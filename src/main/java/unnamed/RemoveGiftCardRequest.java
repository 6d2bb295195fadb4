/*
 * Serializes to a JSON object with the single key cardNumber, holding the number as given.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** Body of POST payments/v5/giftcard/remove. */
public final class RemoveGiftCardRequest {
    @SerializedName("cardNumber")
    public final String cardNumber;

    public RemoveGiftCardRequest(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
