package unnamed;

import java.util.List;
import io.reactivex.Single;

/** The profile's gift cards on the shop API (GiftCardServiceImpl). */
public interface GiftCardService {
    Single<List<GiftCard>> fetchGiftCards();

    Single<Object> addGiftCard(String cardNumber, String pinNumber);

    Single<Object> removeGiftCard(String cardNumber);
}
