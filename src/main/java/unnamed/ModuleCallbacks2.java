/*
 * Contract a module card implements so the list and its presenters can read its bound ModuleData
 * and its state and drive it through list events and its reveal timer. Only getModuleItem and the
 * lifecycle methods must be implemented; the CTA methods default to doing nothing, so only offer
 * cards need to provide them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * What a module card offers the list and its presenters: its module, its state, and the events of
 * the list (shown, hidden, focused, scrolled) and of its reveal timer.
 */
public interface ModuleCallbacks2 {

    @NonNull
    ModuleData getModuleItem();

    /** The module the presenters work on: the bound one. */
    default ModuleData getModule() {
        // Delegates to getModuleItem, so overriding that one method changes both.
        return getModuleItem();
    }

    /** Whether the card may hide its shop CTA once the offers are loaded. */
    default boolean canHideCta() {
        // False unless a card opts in, so the CTA stays shown by default.
        return false;
    }

    boolean isLocked();

    MutableLiveData<ModuleState> getModuleState();

    void onBecameVisible();

    void onHidden();

    void showLoader();

    void onContentHidden();

    void startAutoRevealTimer();

    void cancelAutoRevealTimer();

    /** Offer modules: hide the CTA row (other modules have none to hide). */
    default void hideCta() {
    }

    /** Offer modules: show the shop CTA (withLink: it opens the shop link). */
    default void showShopCta(boolean animate, boolean withLink) {
    }

    /** Offer modules: show no CTA. */
    default void showNoCta(boolean animate) {
    }

    /** Offer modules: the save button in its locked look. */
    default void showLockedCta() {
    }

    /** Offer modules: show the "save offers" CTA. */
    default void showOffersCta(boolean animate) {
    }
}
