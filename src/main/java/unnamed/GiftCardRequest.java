package unnamed;

import com.google.gson.annotations.SerializedName;

/** Body of POST payments/v5/giftcard/add. */
public final class GiftCardRequest {
    @SerializedName("cardNumber")
    public final String cardNumber;
    @SerializedName("type")
    public final String type;
    @SerializedName("pin")
    public final String pin;
    @SerializedName("currency")
    public final String currency;

    public GiftCardRequest(String cardNumber, String type, String pin, String currency) {
        this.cardNumber = cardNumber;
        this.type = type;
        this.pin = pin;
        this.currency = currency;
    }
}
