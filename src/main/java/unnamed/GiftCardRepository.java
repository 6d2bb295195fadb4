package unnamed;

import java.util.List;
import io.reactivex.Single;

/** The profile's gift cards for the More tab (GiftCardListViewModel). */
public class GiftCardRepository {
    private final GiftCardService service;

    public GiftCardRepository(GiftCardService service) {
        this.service = service;
    }

    public Single<List<GiftCard>> getGiftCards() {
        return service.fetchGiftCards();
    }
}
