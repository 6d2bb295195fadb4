package unnamed;

import java.util.List;

/** The profile's gift cards for the More tab (GiftCardListViewModel). */
public class GiftCardRepository {
    private final GiftCardService service;

    public GiftCardRepository(GiftCardService service) {
        this.service = service;
    }

    public ApiObservable<List<GiftCard>> getGiftCards() {
        return service.fetchGiftCards();
    }
}
