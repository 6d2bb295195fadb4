/*
 * Declares what a presenter calls on the offer tray: it reads the offers tied to the page, sets
 * the tray header, and shows the tray.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The offer tray as its presenter sees it: the offers tied to the page, the tray header, and
 * showing the tray with a list of offers.
 */
public interface OfferTrayContract {

    void showTray(@Nullable List<ModuleTag> associatedOffers);

    @Nullable
    List<ModuleTag> getAssociatedOffer();

    void setOfferTrayHeader(@Nullable String headerText);
}
