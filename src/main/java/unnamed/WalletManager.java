/*
 * Contract for the saved-offers wallet: start loading it, watch its load state, load offers by tag
 * (all of them or only the valid ones) and ask whether a tag is held.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The member's saved offers (wallet): loaded offers by tag and their load state.
 */
public interface WalletManager {

    /** Starts loading the wallet. */
    void initialize();

    LiveData<ApiError> getOffersState();

    /** Loads the offers for the tags; false when nothing needs loading. */
    boolean loadOffers(List<ModuleTag> offerTags);

    /** Loads only the offers still valid for the tags; false when nothing needs loading. */
    boolean loadValidOffers(List<ModuleTag> offerTags);

    boolean containsOffer(ModuleTag offerTag);
}
