/*
 * Wallet of saved offers, keyed by ModuleTag, that destroy can tear down.
 */
package unnamed;

/** The wallet of saved offers, released (and rebuilt on demand) when memory runs low. */
public interface CacheService extends WalletManager {

    void destroy();

    /** Takes the offer out of the wallet. */
    void removeOffer(ModuleTag offerTag);

    /** The offers in the wallet now. */
    java.util.List<ModuleTag> getSavedOffers();
}
