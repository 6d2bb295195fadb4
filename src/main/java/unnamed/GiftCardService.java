package unnamed;

import java.util.List;

/** The profile's gift cards on the shop API (GiftCardServiceImpl). */
public interface GiftCardService {
    ApiObservable<List<GiftCard>> fetchGiftCards();

    ApiObservable<Object> addGiftCard(String cardNumber, String pinNumber);

    ApiObservable<Object> removeGiftCard(String cardNumber);
}
