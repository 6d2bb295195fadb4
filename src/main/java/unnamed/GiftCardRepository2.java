package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

/**
 * Gift cards of the checkout: the ones saved on the profile (payments/v5/giftcard) and the ones applied to the order.
 */
public class GiftCardRepository2 {
    public final Object itemConfig;
    public final Object noticeConfig;
    public final Object cartConfig;
    private final CheckoutRepository checkoutRepository;

    public GiftCardRepository2(Object itemConfig, Object noticeConfig, Object cartConfig) {
        this.itemConfig = itemConfig;
        this.noticeConfig = noticeConfig;
        this.cartConfig = cartConfig;
        this.checkoutRepository = new CheckoutRepository(cartConfig, noticeConfig);
    }

    public Single<List<GiftCard>> getProfileGiftCards() {
        return ShopHttp.get("payments/v5/giftcard", new TypeToken<List<GiftCard>>() { }.getType());
    }

    /** The saved gift cards (the checkout page offers these to apply). */
    public Single<List<GiftCard>> getGiftCards() {
        return getProfileGiftCards();
    }

    /** Applies a card entered by number and PIN to the order; the reCAPTCHA token goes with it. */
    public Single<AddCardResponse> addGiftCard(String cardNumber, String pin, String recaptchaToken) {
        return checkoutRepository.applyGiftCard(cardNumber, pin, recaptchaToken).map(order -> {
            AddCardResponse response = new AddCardResponse();
            List<GiftCard> cards = order.getCancellation() != null ? order.getCancellation().getGiftCards() : null;
            for (GiftCard card : cards != null ? cards : Collections.<GiftCard>emptyList()) {
                if (cardNumber.equals(card.getNumber())) response.card = card;
            }
            return response;
        });
    }

    /** Saves a card entered by number and PIN on the profile. */
    public Single<AddCardResponse> addGiftCardToProfile(String cardNumber, String pin) {
        return ShopHttp.<List<GiftCard>>post("payments/v5/giftcard/add", new GiftCardRequest(cardNumber, "giftcard", pin, "USD"),
                new TypeToken<List<GiftCard>>() { }.getType()).map(cards -> {
            AddCardResponse response = new AddCardResponse();
            for (GiftCard card : cards) {
                if (cardNumber.equals(card.getNumber())) response.card = card;
            }
            return response;
        });
    }

    public Single<List<GiftCard>> removeGiftCard(String uuid) {
        return ShopHttp.post("payments/v5/giftcard/remove", new RemoveGiftCardRequest(uuid), new TypeToken<List<GiftCard>>() { }.getType());
    }

    /** Applies a saved card to the order, or takes it off. */
    public Single<SimpleCheckoutOrderDetail> setApplied(GiftCard card, boolean applied) {
        return applied ? checkoutRepository.applyGiftCard(card.getNumber(), card.getPin(), null) : checkoutRepository.removeGiftCard(card.getNumber());
    }
}
